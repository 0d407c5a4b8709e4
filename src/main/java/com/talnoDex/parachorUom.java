/*
 * Unit string whose validate, run by the String constructor, checks nothing.
 */
package com.talnoDex;

public class parachorUom extends com.jalnolix.types.SchemaString
{
	public parachorUom()
	{
	}

	public parachorUom(String newValue)
	{
		super(newValue);
		validate();
	}


	public void validate()
	{
	}
}
