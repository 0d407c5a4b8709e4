/*
 * Wraps a string value; validate is empty, so the constructor adds no checks.
 */
package com.talnoDex;

public class LogIndexDirection extends com.jalnolix.types.SchemaString
{
	public LogIndexDirection()
	{
	}
	public LogIndexDirection(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
