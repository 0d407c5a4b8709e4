/*
 * Wraps a unit string; the value constructor runs validate right after storing the value.
 */
package com.talnoDex;

public class velocityUom extends com.jalnolix.types.SchemaString
{
	public velocityUom()
	{
	}

	public velocityUom(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}

}
