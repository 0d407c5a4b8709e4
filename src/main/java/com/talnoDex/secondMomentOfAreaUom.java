/*
 * Wraps uom text as a SchemaString subtype. The String constructor calls validate after super
 * stores the value, and the empty constructor does not.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class secondMomentOfAreaUom extends SchemaString {

	public secondMomentOfAreaUom(){
		super();
	}

	public secondMomentOfAreaUom(String newValue) {
		super(newValue);
		validate();
	}

	//--------------------------------------------
	// Validate this instance
	//--------------------------------------------
	public void validate() {
	}
}
