/*
 * Holds the uom text for darcyFlowCoefficientMeasure as a SchemaString; validate adds no check of
 * its own.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class darcyFlowCoefficientUom extends SchemaString {
	// Constructors
	public darcyFlowCoefficientUom() { }
	public darcyFlowCoefficientUom(String newValue) { super(newValue); validate(); }

	public void validate()
	{
	}

}
