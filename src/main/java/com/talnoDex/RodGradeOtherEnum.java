/*
 * Wraps a string value; validate is empty, so construction adds no check.
 */
package com.talnoDex;

public class RodGradeOtherEnum extends com.jalnolix.types.SchemaString
{
	public RodGradeOtherEnum()
	{
	}
	public RodGradeOtherEnum(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
