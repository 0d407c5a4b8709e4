/*
 * Holds a string value; the constructor's validate call performs no check.
 */
package com.talnoDex;

public class JarType extends com.jalnolix.types.SchemaString
{
	public JarType()
	{
	}
	public JarType(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
