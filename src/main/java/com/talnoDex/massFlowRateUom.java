/*
 * String-valued schema type whose value constructor calls validate right after the superclass
 * receives the string.
 */
package com.talnoDex;

public class massFlowRateUom extends com.jalnolix.types.SchemaString {
	public massFlowRateUom() {
		super();
	}

	public massFlowRateUom(String newValue) {
		super(newValue);

		validate();
	}

	public void validate() {

	}

}
