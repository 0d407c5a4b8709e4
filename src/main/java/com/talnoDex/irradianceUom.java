/*
 * String type for irradiance units; constructing it with a value calls validate, which checks
 * nothing.
 */
package com.talnoDex;

public class irradianceUom extends com.jalnolix.types.SchemaString
{
	public irradianceUom()
	{
	}

	public irradianceUom(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}

}
