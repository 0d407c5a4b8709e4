/*
 * String type for forceMeasure's uom child; the String constructor calls validate, which checks
 * nothing.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class forceUom extends SchemaString
{
	public forceUom() {
	}

	public forceUom(String newValue) {
		super(newValue);
		validate();
	}

	public void validate() {
	}

}
