/*
 * String type for diffusionCoefficientMeasure uom values; validate is empty, so any text passes.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class diffusionCoefficientUom extends SchemaString {

	public diffusionCoefficientUom() {
	}
	public diffusionCoefficientUom(String newValue) {
		super(newValue);
		validate();
	}

	public void validate() {
	}

}
