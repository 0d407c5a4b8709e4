/*
 * Stores a compressibility unit string; validate is empty, so no value is rejected.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class compressibilityUom extends SchemaString  { 

	public compressibilityUom() {
	}
	public compressibilityUom(String newValue) {
		super(newValue);
		validate();
	}
	public void validate() {
	}
}
