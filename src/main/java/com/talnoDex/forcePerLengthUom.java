/*
 * Uom string for forcePerLengthMeasure; its String constructor calls validate, which checks
 * nothing.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class forcePerLengthUom extends SchemaString
{
	public forcePerLengthUom() {
	}

	public forcePerLengthUom(String newValue) {
		super(newValue);
		validate();
	}

	public void validate() {
	}

}
