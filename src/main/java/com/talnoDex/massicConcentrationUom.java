/*
 * String value type whose String constructor calls validate; validate has an empty body and throws
 * nothing.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class massicConcentrationUom extends SchemaString {
	public massicConcentrationUom() {}
	public massicConcentrationUom(String newValue) {
		super(newValue);
		validate();
	}
	public void validate() {
	}
}
