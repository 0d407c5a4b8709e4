/*
 * Carries a charge density unit string with no checks, since validate has an empty body.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class chargeDensityUom extends SchemaString  { 

	public chargeDensityUom() {
	}
	public chargeDensityUom(String newValue) {
		super(newValue);
		validate();
	}
	public void validate() {
	}
}
