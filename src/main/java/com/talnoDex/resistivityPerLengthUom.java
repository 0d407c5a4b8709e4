/*
 * SchemaString subtype used for uom values. The String constructor stores the value and then calls
 * validate, while the no-argument constructor skips validate.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class resistivityPerLengthUom extends SchemaString {

	public resistivityPerLengthUom(){
		super();
	}

	public resistivityPerLengthUom(String newValue) {
		super(newValue);
		validate();
	}

	//--------------------------------------------
	// Validate this instance
	//--------------------------------------------
	public void validate() {
	}
}
