/*
 * Types unit strings for electricPotentialMeasure's uom child; the string constructor stores the
 * value and then calls validate.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

/**
 * simpleType extension:electricPotentialUom 
 **/
public class electricPotentialUom extends SchemaString  {
	public electricPotentialUom() {}
	public electricPotentialUom(String newValue) {
		super(newValue);
		validate();
	}
	public void validate()
	{
	}
}
