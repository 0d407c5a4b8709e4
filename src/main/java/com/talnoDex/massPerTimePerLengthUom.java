/*
 * String-valued schema type; its value constructor calls validate once the superclass constructor
 * has taken the string.
 */
package com.talnoDex;

public class massPerTimePerLengthUom extends com.jalnolix.types.SchemaString {
	public massPerTimePerLengthUom() {
		super();
	}

	public massPerTimePerLengthUom(String newValue) {
		super(newValue);

		validate();
	}

	public void validate() {

	}

}
