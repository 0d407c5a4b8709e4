package com.quavilio.util.units;

/**
 * This class implements the Unit Interface to define the Meters unit  
 */
public class Meters extends AbstractUnits {
	
	/**
	 * equals compares only this name; UnitsFactory also matches it case-insensitively.
	 */
	private static final String _LONG_NAME = "meters";
	private static final String _ABBREV = "m";

	@Override
	public String getLongName() {
		return _LONG_NAME;
	}

	@Override
	public String getAbbreviation() {
		return _ABBREV;
	}
	
	

}
