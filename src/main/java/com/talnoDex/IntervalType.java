/*
 * String value type whose validate adds no restriction of its own.
 */
package com.talnoDex;

public class IntervalType extends com.jalnolix.types.SchemaString
{
	public IntervalType()
	{
	}
	public IntervalType(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
