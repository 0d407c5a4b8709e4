/*
 * String-valued schema type whose value constructor calls validate after the superclass
 * constructor receives the string.
 */
package com.talnoDex;

public class massPerTimePerAreaUom extends com.jalnolix.types.SchemaString {
	public massPerTimePerAreaUom() {
		super();
	}

	public massPerTimePerAreaUom(String newValue) {
		super(newValue);

		validate();
	}

	public void validate() {

	}

}
