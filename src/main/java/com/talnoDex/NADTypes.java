/*
 * Holds a string value; the constructor's validate call checks nothing.
 */
package com.talnoDex;

public class NADTypes extends com.jalnolix.types.SchemaString
{
	public NADTypes()
	{
	}
	public NADTypes(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
