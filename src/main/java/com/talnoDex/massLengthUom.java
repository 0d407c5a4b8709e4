/*
 * String-valued schema type; its value constructor calls validate after passing the string to the
 * superclass.
 */
package com.talnoDex;

public class massLengthUom extends com.jalnolix.types.SchemaString {
	public massLengthUom() {
		super();
	}

	public massLengthUom(String newValue) {
		super(newValue);

		validate();
	}

	public void validate() {

	}

}
