/*
 * Uom string for forceAreaMeasure; its String constructor calls validate, which adds no check.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class forceAreaUom extends SchemaString
{
	public forceAreaUom() {
	}

	public forceAreaUom(String newValue) {
		super(newValue);
		validate();
	}

	public void validate() {
	}

}
