/*
 * Holds a uom string; validate is empty, so any value is accepted.
 */
package com.talnoDex;

public class illuminanceUom extends com.jalnolix.types.SchemaString
{
	public illuminanceUom() {}
	public illuminanceUom(String newValue) {
		super(newValue);
		validate();
	}
	public void validate() {
	}
}
