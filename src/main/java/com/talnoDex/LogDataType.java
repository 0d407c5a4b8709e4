/*
 * String value type; validate is empty, so any value passes it.
 */
package com.talnoDex;

public class LogDataType extends com.jalnolix.types.SchemaString
{
	public LogDataType()
	{
	}
	public LogDataType(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
