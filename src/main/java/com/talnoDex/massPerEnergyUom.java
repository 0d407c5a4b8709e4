/*
 * String-valued schema type whose value constructor calls validate once the superclass has the
 * string.
 */
package com.talnoDex;

public class massPerEnergyUom extends com.jalnolix.types.SchemaString {
	public massPerEnergyUom() {
		super();
	}

	public massPerEnergyUom(String newValue) {
		super(newValue);

		validate();
	}

	public void validate() {

	}

}
