/*
 * Holds the uom text for deltaTemperatureMeasure as a SchemaString; validate adds no check of its
 * own.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class deltaTemperatureUom extends SchemaString {
	// Constructors
	public deltaTemperatureUom() { }
	public deltaTemperatureUom(String newValue) { super(newValue); validate(); }

	public void validate()
	{
	}

}
