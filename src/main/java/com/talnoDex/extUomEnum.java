/*
 * Schema string subtype whose value constructor calls validate after storing it.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class extUomEnum extends SchemaString {
	public extUomEnum() {
	}

	public extUomEnum(String newValue) {
		super(newValue);
		validate();
	}

	public void validate() {
	}
}
