/*
 * Wraps a chemical potential unit string; its validate does nothing, so every value is accepted.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class chemicalPotentialUom extends SchemaString  { 

	public chemicalPotentialUom() {
	}
	public chemicalPotentialUom(String newValue) {
		super(newValue);
		validate();
	}
	public void validate() {
	}
}
