/*
 * SchemaString subtype for uom text. Constructing it from a String calls validate right after the
 * base constructor stores the value.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class rotationalFrequencyUom extends SchemaString {

	public rotationalFrequencyUom(){
		super();
	}

	public rotationalFrequencyUom(String newValue) {
		super(newValue);
		validate();
	}

	//--------------------------------------------
	// Validate this instance
	//--------------------------------------------
	public void validate() {
	}
}
