/*
 * Holds a uom string; the value constructor passes the value to SchemaString, then calls validate.
 */
package com.talnoDex;

public class specificEnergyUom extends com.jalnolix.types.SchemaString {

	public specificEnergyUom() {
	}
	
	public specificEnergyUom(String newValue) {
		super(newValue);
		validate();
	}

	



	public void validate() {



	}

}
