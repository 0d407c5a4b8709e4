/*
 * String value type for this unit; the String constructor calls validate, whose empty body raises
 * nothing.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class massPerVolumePerLengthUom extends SchemaString {
	public massPerVolumePerLengthUom() {}
	public massPerVolumePerLengthUom(String newValue) {
		super(newValue);
		validate();
	}
	public void validate() {
	}
}
