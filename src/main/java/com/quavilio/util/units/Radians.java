package com.quavilio.util.units;

/**
 * This class implements the Unit Interface to define the Radians unit  
 */
public class Radians extends AbstractUnits {
	
	/**
	 * equals compares only this name; UnitsFactory also matches it case-insensitively.
	 */
	private static final String _LONG_NAME = "radians";
	private static final String _ABBREV = "rad";

	@Override
	public String getLongName() {
		return _LONG_NAME;
	}

	@Override
	public String getAbbreviation() {
		return _ABBREV;
	}
	
	

}
