/*
 * String unit wrapper whose constructor calls validate(), which performs no checks.
 */
package com.talnoDex;

public class frequencyUom extends com.jalnolix.types.SchemaString {
	public frequencyUom() {
	}

	public frequencyUom(String newValue) {
		super(newValue);
		this.validate();
	}

	public void validate() {
	}
}
