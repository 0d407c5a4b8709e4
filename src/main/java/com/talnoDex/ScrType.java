/*
 * Holds a string value; the constructor's validate call checks nothing.
 */
package com.talnoDex;

public class ScrType extends com.jalnolix.types.SchemaString
{
	public ScrType()
	{
	}
	public ScrType(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
