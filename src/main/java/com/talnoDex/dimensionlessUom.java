/*
 * Uom string type for dimensionlessMeasure; its validate is empty, so any text passes.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class dimensionlessUom extends SchemaString {

	public dimensionlessUom() {
	}
	public dimensionlessUom(String newValue) {
		super(newValue);
		validate();
	}

	public void validate() {
	}

}
