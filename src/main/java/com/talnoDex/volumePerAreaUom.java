/*
 * Unit string for volume per area; the value constructor calls validate once the value is stored.
 */
package com.talnoDex;

public class volumePerAreaUom extends com.jalnolix.types.SchemaString
{
	public volumePerAreaUom()
	{
	}

	public volumePerAreaUom(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}

}
