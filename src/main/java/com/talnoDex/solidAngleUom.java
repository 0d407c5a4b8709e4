/*
 * Holds a uom string; the value constructor passes the value to SchemaString, then calls validate.
 */
package com.talnoDex;

public class solidAngleUom extends com.jalnolix.types.SchemaString {

	public solidAngleUom() {
	}
	
	public solidAngleUom(String newValue) {
		super(newValue);
		validate();
	}

	



	public void validate() {



	}

}
