package com.quavilio.util.units;

/**
 * This class implements the Unit Interface to define the Centimeters unit  
 */
public class Centimeters extends AbstractUnits {
	
	/**
	 * equals compares only this name; UnitsFactory also matches it case-insensitively.
	 */
	private static final String _LONG_NAME = "centimeters";
	private static final String _ABBREV = "cm";

	@Override
	public String getLongName() {
		return _LONG_NAME;
	}

	@Override
	public String getAbbreviation() {
		return _ABBREV;
	}
	
	

}
