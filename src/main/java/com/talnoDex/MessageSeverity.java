/*
 * Wraps a string value; validate is empty and rejects no input.
 */
package com.talnoDex;

public class MessageSeverity extends com.jalnolix.types.SchemaString
{
	public MessageSeverity()
	{
	}
	public MessageSeverity(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
