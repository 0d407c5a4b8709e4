/*
 * A SchemaString subclass that types unit strings; the string constructor stores the value, then
 * calls validate.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

/**
 * simpleType extension:electricPolarizationUom 
 **/
public class electricPolarizationUom extends SchemaString  {
	public electricPolarizationUom() {}
	public electricPolarizationUom(String newValue) {
		super(newValue);
		validate();
	}
	public void validate()
	{
	}
}
