/*
 * String type for isothermal compressibility units; its value constructor stores the text, then
 * calls validate, which adds no checks.
 */
package com.talnoDex;

public class isothermalCompressibilityUom extends com.jalnolix.types.SchemaString
{
	public isothermalCompressibilityUom()
	{
	}

	public isothermalCompressibilityUom(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}

}
