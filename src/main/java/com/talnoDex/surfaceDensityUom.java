/*
 * String type for surface density units; validate is empty, so the String constructor accepts any
 * value.
 */
package com.talnoDex;

public class surfaceDensityUom extends com.jalnolix.types.SchemaString
{
	public surfaceDensityUom()
	{
	}

	public surfaceDensityUom(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
