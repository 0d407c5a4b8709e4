/*
 * Holds a string value; validate performs no check on it.
 */
package com.talnoDex;

public class Projection extends com.jalnolix.types.SchemaString
{
	public Projection()
	{
	}
	public Projection(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
