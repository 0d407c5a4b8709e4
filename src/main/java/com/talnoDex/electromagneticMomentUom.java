/*
 * Types the unit string of electromagneticMomentMeasure's uom child; the string constructor stores
 * it, then calls validate.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

/**
 * simpleType extension:electromagneticMomentUom 
 **/
public class electromagneticMomentUom extends SchemaString  {
	public electromagneticMomentUom() {}
	public electromagneticMomentUom(String newValue) {
		super(newValue);
		validate();
	}
	public void validate()
	{
	}
}
