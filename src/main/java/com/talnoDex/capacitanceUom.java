/*
 * Holds a capacitance unit string; validate is empty, so the String constructor accepts any value
 * unchanged.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class capacitanceUom extends SchemaString  { 

	public capacitanceUom() {
	}
	public capacitanceUom(String newValue) {
		super(newValue);
		validate();
	}
	public void validate() {
	}
}
