/*
 * Unit string; the String constructor runs validate, which has no checks.
 */
package com.talnoDex;

public class perAreaUom extends com.jalnolix.types.SchemaString
{
	public perAreaUom()
	{
	}

	public perAreaUom(String newValue)
	{
		super(newValue);
		validate();
	}


	public void validate()
	{
	}
}
