/*
 * Holds a uom string for this measure; the value constructor passes the value to SchemaString,
 * then calls validate.
 */
package com.talnoDex;

public class specificHeatCapacityUom extends com.jalnolix.types.SchemaString {

	public specificHeatCapacityUom() {
	}
	
	public specificHeatCapacityUom(String newValue) {
		super(newValue);
		validate();
	}

	



	public void validate() {



	}

}
