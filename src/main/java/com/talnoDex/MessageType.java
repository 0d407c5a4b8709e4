/*
 * String value type whose validate adds no restriction of its own.
 */
package com.talnoDex;

public class MessageType extends com.jalnolix.types.SchemaString
{
	public MessageType()
	{
	}
	public MessageType(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
