/*
 * Holds one parameter line: mnemonic, unit, value, description, format, raw association text and a
 * line index. The constructor turns each null string into an empty one, so the string getters
 * never return null. getAssociations splits the stored association text anew on every call.
 */
package com.quavilio.jgeo.welllog.util.las;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

public class LogParameterInfo implements Serializable {
	private String _mnem = "";
	private String _unit = "";
	private String _value = "";
	private String _desc = "";
	private String _format = "";
	private String _assoc = "";
	private int _lines;

	public LogParameterInfo(String name, String unit, String value,
			String description, String format, String associations, int lines) {
		if (name != null)
			_mnem = name;
		if (unit != null)
			_unit = unit;
		if (value != null)
			_value = value;
		if (description != null)
			_desc = description;
		if (format != null)
			_format = format;
		if (associations != null)
			_assoc = associations;
		_lines = lines;
	}

	public String getName() {
		return (_mnem);
	}

	public String getUnit() {
		return (_unit);
	}

	public String getValue() {
		return (_value);
	}

	public String getDescription() {
		return (_desc);
	}

	public String getFormat() {
		return (_format);
	}

	public Iterator<String> getAssociations() {
		ArrayList<String> list = new ArrayList<String>(0);
		// Empty association text gives an empty iterator rather than one empty token.
		if (_assoc.length() != 0) {
			// A run of commas, semicolons, tabs or spaces counts as one separator, so "A, B;C"
			// gives A, B and C; a leading separator still yields an empty first token.
			String delims = "[,;\t ]+";
			String[] associations = _assoc.split(delims);
			list.ensureCapacity(associations.length);
			for (int i = 0; i < associations.length; i++) {
				list.add(associations[i]);
			}
		}
		return (list.iterator());
	}

	public int getLineIndex() {
		return (_lines);
	}

	public String toString() {
		return (_mnem);
	}
}
