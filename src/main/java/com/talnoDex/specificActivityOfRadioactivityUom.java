/*
 * Holds a uom string for this measure type; the value constructor hands the value to SchemaString,
 * then calls validate.
 */
package com.talnoDex;

public class specificActivityOfRadioactivityUom extends com.jalnolix.types.SchemaString {

	public specificActivityOfRadioactivityUom() {
	}
	
	public specificActivityOfRadioactivityUom(String newValue) {
		super(newValue);
		validate();
	}

	



	public void validate() {



	}

}
