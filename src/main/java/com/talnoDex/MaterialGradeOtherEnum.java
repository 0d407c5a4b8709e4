/*
 * Wraps a string value; validate is empty, so the constructor imposes no check.
 */
package com.talnoDex;

public class MaterialGradeOtherEnum extends com.jalnolix.types.SchemaString
{
	public MaterialGradeOtherEnum()
	{
	}
	public MaterialGradeOtherEnum(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
