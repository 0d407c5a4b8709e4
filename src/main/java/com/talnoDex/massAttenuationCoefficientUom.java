/*
 * String-valued schema type; the value constructor calls validate after handing the string to the
 * superclass.
 */
package com.talnoDex;

public class massAttenuationCoefficientUom extends com.jalnolix.types.SchemaString {
	public massAttenuationCoefficientUom() {
		super();
	}

	public massAttenuationCoefficientUom(String newValue) {
		super(newValue);

		validate();
	}

	public void validate() {

	}

}
