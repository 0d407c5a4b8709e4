/*
 * Unit string; the String constructor runs an empty validate.
 */
package com.talnoDex;

public class perForceUom extends com.jalnolix.types.SchemaString
{
	public perForceUom()
	{
	}

	public perForceUom(String newValue)
	{
		super(newValue);
		validate();
	}


	public void validate()
	{
	}
}
