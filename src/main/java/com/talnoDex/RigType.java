/*
 * String value type; validate is empty, so any value passes.
 */
package com.talnoDex;

public class RigType extends com.jalnolix.types.SchemaString
{
	public RigType()
	{
	}
	public RigType(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
