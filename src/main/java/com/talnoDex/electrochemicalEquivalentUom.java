/*
 * Types the unit text of electrochemicalEquivalentMeasure's uom child; the string constructor
 * stores the value, then calls validate.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

/**
 * simpleType extension:electrochemicalEquivalentUom 
 **/
public class electrochemicalEquivalentUom extends SchemaString  {
	public electrochemicalEquivalentUom() {}
	public electrochemicalEquivalentUom(String newValue) {
		super(newValue);
		validate();
	}
	public void validate()
	{
	}
}
