/*
 * Holds a length unit string; validate, run by the string constructor, checks nothing.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class lengthUom extends SchemaString
{
		

	public lengthUom()
	{
	}
	
	public lengthUom(String newValue)
	{
		super(newValue);
		validate();
	}
	
	public void validate()
	{

	}
	
}
