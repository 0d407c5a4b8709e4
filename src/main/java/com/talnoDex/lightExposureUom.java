/*
 * Holds a light exposure unit string; validate, called by the string constructor, checks nothing.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class lightExposureUom extends SchemaString
{
		

	public lightExposureUom()
	{
	}
	
	public lightExposureUom(String newValue)
	{
		super(newValue);
		validate();
	}
	
	public void validate()
	{

	}
	
}
