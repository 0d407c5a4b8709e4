/*
 * Carries the unit string of electricalResistivityMeasure's uom child; constructing from a string
 * stores it and calls validate.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

/**
 * simpleType extension:electricalResistivityUom 
 **/
public class electricalResistivityUom extends SchemaString  {
	public electricalResistivityUom() {}
	public electricalResistivityUom(String newValue) {
		super(newValue);
		validate();
	}
	public void validate()
	{
	}
}
