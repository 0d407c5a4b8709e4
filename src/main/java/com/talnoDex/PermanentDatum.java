/*
 * Wraps a string value; validate is empty, so construction adds no check.
 */
package com.talnoDex;

public class PermanentDatum extends com.jalnolix.types.SchemaString
{
	public PermanentDatum()
	{
	}
	public PermanentDatum(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
