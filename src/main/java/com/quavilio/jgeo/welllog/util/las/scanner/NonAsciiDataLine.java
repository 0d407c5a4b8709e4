/*
 * Mutable holder for the fields of one parsed header line, exposed as protected fields; print
 * writes them to standard output for debugging.
 */
package com.quavilio.jgeo.welllog.util.las.scanner;

public class NonAsciiDataLine {
	protected String mnem = null;
	protected String unit = null;
	protected String value = null;
	/**
	 * NaN and -1 are the values until assigned; print shows neither this field nor line_num.
	 */
	protected double numerical_value = Double.NaN;
	protected String description = null;
	protected String format = null;
	protected String associations = null;
	protected int line_num = -1;

	public void print() {
		System.out.println("        mnem=(" + mnem + ") unit=(" + unit
				+ ") value=(" + value + ") description=(" + description
				+ ") format=(" + format + ") associations=(" + associations
				+ ")");
	}
}
