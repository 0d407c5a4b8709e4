/*
 * String unit wrapper whose constructor calls validate(), which performs no checks.
 */
package com.talnoDex;

public class heatCapacityUom extends com.jalnolix.types.SchemaString {
	public heatCapacityUom() {
	}

	public heatCapacityUom(String newValue) {
		super(newValue);
		this.validate();
	}

	public void validate() {
	}
}
