/*
 * Holds a linear density unit string; validate, called by the string constructor, checks nothing.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class linearDensityUom extends SchemaString
{
		

	public linearDensityUom()
	{
	}
	
	public linearDensityUom(String newValue)
	{
		super(newValue);
		validate();
	}
	
	public void validate()
	{

	}
	
}
