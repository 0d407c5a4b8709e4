/*
 * Holds a string value; validate is empty and rejects nothing.
 */
package com.talnoDex;

public class PumpType extends com.jalnolix.types.SchemaString
{
	public PumpType()
	{
	}
	public PumpType(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
