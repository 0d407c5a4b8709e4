/*
 * String unit wrapper whose constructor calls validate(), which performs no checks.
 */
package com.talnoDex;

public class gammaRayApiUnitUom extends com.jalnolix.types.SchemaString {
	public gammaRayApiUnitUom() {
	}

	public gammaRayApiUnitUom(String newValue) {
		super(newValue);
		this.validate();
	}

	public void validate() {
	}
}
