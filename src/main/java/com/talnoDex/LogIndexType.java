/*
 * String wrapper whose constructor calls an empty validate method.
 */
package com.talnoDex;

public class LogIndexType extends com.jalnolix.types.SchemaString
{
	public LogIndexType()
	{
	}
	public LogIndexType(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
