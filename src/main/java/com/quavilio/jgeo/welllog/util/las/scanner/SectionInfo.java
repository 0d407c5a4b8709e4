/*
 * Mutable record of one parsed section: its type flag, id, optional group and index, starting
 * line, and content held either as header lines or as data rows. The type constants are distinct
 * powers of two, each a single bit. contentSize picks which of the two lists to count, and the
 * accessors return null instead of throwing on an index that is out of range.
 */
package com.quavilio.jgeo.welllog.util.las.scanner;

import java.util.ArrayList;

public class SectionInfo {
	protected int type = -1;
	protected String section_id = null;
	protected String associated_section_id = null;
	protected String group_name = null;
	protected int index = -1;
	protected int line_num;
	protected boolean isReferencedByOthers = false;
	protected SectionInfo associated_def = null;
	protected ArrayList<NonAsciiDataLine> lines = new ArrayList<NonAsciiDataLine>();
	protected ArrayList<Object[]> data_lines = null; // rows of a data section
	/**
	 * Stays null until something outside these constructors assigns it.
	 */
	protected ArrayList<las30Scanner.formatWizard> data_formats;

	public static final int _SectionTypeVersion = 1;
	public static final int _SectionTypeWell = 2;
	public static final int _SectionTypeParameter = 4;
	public static final int _SectionTypeDefinition = 8;
	public static final int _SectionTypeData = 16;
	public static final int _SectionTypeInvalid = 32;
	public static final int _SectionTypeOthers = 64;
	public static final int _SectionTypeNonStrictLas30 = 128;

	/**
	 * With this constructor group_name stays null and index stays -1.
	 */
	public SectionInfo(int my_type, String name, int line_number) {
		type = my_type;
		section_id = name;
		line_num = line_number;
	}

	public SectionInfo(int my_type, String my_group, String name,
			int line_number) {
		type = my_type;
		group_name = my_group;
		section_id = name;
		line_num = line_number;
	}

	public SectionInfo(int my_type, String my_group, int indx, String name,
			int line_number) {
		type = my_type;
		group_name = my_group;
		index = indx;
		section_id = name;
		line_num = line_number;
	}

	/**
	 * Only a data section whose row list exists reports its row count; every other case, including
	 * a data section whose rows are still null, reports the header-line count.
	 */
	public int contentSize() {
		if (data_lines != null && type == _SectionTypeData) {
			return (data_lines.size());
		} else {
			return (lines.size());
		}
	}

	/**
	 * Null covers both a missing row list and n out of range, e.g. n = 3 when three rows exist.
	 */
	public Object[] getDataLineAt(int n) {
		if (data_lines != null && n >= 0 && n < data_lines.size()) {
			return (data_lines.get(n));
		} else {
			return (null);
		}
	}

	public NonAsciiDataLine getLineAt(int n) {
		if (n >= 0 && n < lines.size()) {
			return (lines.get(n));
		} else {
			return (null);
		}
	}

	/**
	 * A null result means either n is out of range or that line's mnem was never set.
	 */
	public String getMnemIdAt(int n) {
		if (n >= 0 && n < lines.size()) {
			return (lines.get(n).mnem);
		} else {
			return (null);
		}
	}

	/**
	 * As with getMnemIdAt, null may come from an out-of-range n or from an unset unit.
	 */
	public String getUnitIdAt(int n) {
		if (n >= 0 && n < lines.size()) {
			return (lines.get(n).unit);
		} else {
			return (null);
		}
	}
}
