/*
 * Uom string type for doseEquivalentMeasure; its empty validate accepts any text.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class doseEquivalentUom extends SchemaString {

	public doseEquivalentUom() {
	}
	public doseEquivalentUom(String newValue) {
		super(newValue);
		validate();
	}

	public void validate() {
	}

}
