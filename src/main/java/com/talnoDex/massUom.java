/*
 * String value type whose String constructor runs validate, which imposes no check.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class massUom extends SchemaString {
	public massUom() {}
	public massUom(String newValue) {
		super(newValue);
		validate();
	}
	public void validate() {
	}
}
