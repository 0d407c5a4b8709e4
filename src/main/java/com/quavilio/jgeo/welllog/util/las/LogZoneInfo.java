/*
 * Holds one named zone: a vertical index range, the unit of that range and a description; toString
 * returns the name.
 */
package com.quavilio.jgeo.welllog.util.las;

import com.quavilio.jgeo.welllog.util.cgLogVerticalIndexRange;

import java.io.Serializable;

public class LogZoneInfo implements Serializable {
	private String _zoneName = "";
	private String _zoneRangeUnit = "";
	private cgLogVerticalIndexRange _zoneRange = null;
	private String _zoneDesc = "";

	public LogZoneInfo(String name, String unit,
			cgLogVerticalIndexRange range, String desc) {
		// Arguments are stored as given, so a null argument replaces the empty-string default and
		// its getter then returns null.
		_zoneName = name;
		_zoneRangeUnit = unit;
		_zoneRange = range;
		_zoneDesc = desc;
	}

	public String getName() {
		return (_zoneName);
	}

	public String getUnit() {
		return (_zoneRangeUnit);
	}

	public cgLogVerticalIndexRange getRange() {
		return (_zoneRange);
	}

	public String getDescription() {
		return (_zoneDesc);
	}

	public String toString() {
		return (_zoneName);
	}
}
