package com.quavilio.util.units;

/**
 * This class implements the Unit Interface to define the Millimeters unit  
 */
public class Millimeters extends AbstractUnits {
	
	/**
	 * equals compares only this name; UnitsFactory also matches it case-insensitively.
	 */
	private static final String _LONG_NAME = "millimeters";
	private static final String _ABBREV = "mm";

	@Override
	public String getLongName() {
		return _LONG_NAME;
	}

	@Override
	public String getAbbreviation() {
		return _ABBREV;
	}
	
	

}
