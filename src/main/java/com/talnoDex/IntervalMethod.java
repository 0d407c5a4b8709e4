/*
 * Holds a string value; validate is empty, so construction adds no check.
 */
package com.talnoDex;

public class IntervalMethod extends com.jalnolix.types.SchemaString
{
	public IntervalMethod()
	{
	}
	public IntervalMethod(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
