/*
 * Wraps a string; its constructor calls validate, which checks nothing.
 */
package com.talnoDex;

public class ItemState extends com.jalnolix.types.SchemaString
{
	public ItemState()
	{
	}
	public ItemState(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
