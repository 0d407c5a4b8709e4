/*
 * String wrapper; the constructor calls validate, which performs no check.
 */
package com.talnoDex;

public class MessageProbability extends com.jalnolix.types.SchemaString
{
	public MessageProbability()
	{
	}
	public MessageProbability(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
