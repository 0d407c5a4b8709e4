/*
 * Holds a string value; validate performs no check, so construction only stores it.
 */
package com.talnoDex;

public class LogTraceState extends com.jalnolix.types.SchemaString
{
	public LogTraceState()
	{
	}
	public LogTraceState(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
