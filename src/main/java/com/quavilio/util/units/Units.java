package com.quavilio.util.units;

/*
 * Interface that all Units types should implement
 * Enforces naming of units types 
 */
public interface Units {

	/**
	 * Gets the full length name for the units  
	 * 
	 * @return- string for the full length name of the units
	 */
	public String getLongName();

	/**
	 * Gets the abbreviated name for the units
	 * 
	 * @return- abbreviated name of the units instance
	 */
	public String getAbbreviation();
}
