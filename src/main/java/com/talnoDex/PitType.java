/*
 * String value type; its validate method checks nothing.
 */
package com.talnoDex;

public class PitType extends com.jalnolix.types.SchemaString
{
	public PitType()
	{
	}
	public PitType(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
