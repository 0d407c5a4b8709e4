/*
 * Schema string for a unit; the value constructor calls validate once the value is stored.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class exposureRadioactivityUom extends SchemaString {
	public exposureRadioactivityUom() {
	}

	public exposureRadioactivityUom(String newValue) {
		super(newValue);
		validate();
	}

	public void validate() {
	}
}
