/*
 * Uom string for frequencyIntervalMeasure; its String constructor calls validate, which checks
 * nothing.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class frequencyIntervalUom extends SchemaString
{
	public frequencyIntervalUom() {
	}

	public frequencyIntervalUom(String newValue) {
		super(newValue);
		validate();
	}

	public void validate() {
	}

}
