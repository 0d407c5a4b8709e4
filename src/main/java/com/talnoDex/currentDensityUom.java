/*
 * Holds the uom text for currentDensityMeasure as a SchemaString; validate adds no checks of its
 * own.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class currentDensityUom extends SchemaString {
	// Constructors
	public currentDensityUom() { }
	public currentDensityUom(String newValue) { super(newValue); validate(); }

	public void validate()
	{
	}

}
