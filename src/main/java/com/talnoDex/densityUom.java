/*
 * Holds the uom text for densityMeasure as a SchemaString; validate adds no checks of its own.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class densityUom extends SchemaString {
	// Constructors
	public densityUom() { }
	public densityUom(String newValue) { super(newValue); validate(); }

	public void validate()
	{
	}

}
