/*
 * Holds a length-per-length unit string; validate, called by the string constructor, checks
 * nothing.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class lengthPerLengthUom extends SchemaString
{
		

	public lengthPerLengthUom()
	{
	}
	
	public lengthPerLengthUom(String newValue)
	{
		super(newValue);
		validate();
	}
	
	public void validate()
	{

	}
	
}
