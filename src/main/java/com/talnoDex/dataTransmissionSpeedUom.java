/*
 * Holds the uom text for dataTransmissionSpeedMeasure as a SchemaString; validate adds no checks
 * of its own.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class dataTransmissionSpeedUom extends SchemaString {
	// Constructors
	public dataTransmissionSpeedUom() { }
	public dataTransmissionSpeedUom(String newValue) { super(newValue); validate(); }

	public void validate()
	{
	}

}
