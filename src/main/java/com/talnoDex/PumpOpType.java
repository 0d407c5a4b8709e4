/*
 * String wrapper whose validate adds no restriction of its own.
 */
package com.talnoDex;

public class PumpOpType extends com.jalnolix.types.SchemaString
{
	public PumpOpType()
	{
	}
	public PumpOpType(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
