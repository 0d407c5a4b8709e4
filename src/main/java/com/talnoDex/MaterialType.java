/*
 * String value type; its validate method checks nothing.
 */
package com.talnoDex;

public class MaterialType extends com.jalnolix.types.SchemaString
{
	public MaterialType()
	{
	}
	public MaterialType(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
