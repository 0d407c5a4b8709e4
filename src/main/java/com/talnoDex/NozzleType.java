/*
 * String wrapper; validate is empty, so any value passes it.
 */
package com.talnoDex;

public class NozzleType extends com.jalnolix.types.SchemaString
{
	public NozzleType()
	{
	}
	public NozzleType(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
