/*
 * String value type whose validate adds no restriction of its own.
 */
package com.talnoDex;

public class SampleType extends com.jalnolix.types.SchemaString
{
	public SampleType()
	{
	}
	public SampleType(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
