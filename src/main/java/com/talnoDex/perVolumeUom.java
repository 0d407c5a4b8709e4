/*
 * Hands the uom text to SchemaString, then runs validate.
 */
package com.talnoDex;

public class perVolumeUom extends com.jalnolix.types.SchemaString
{
	public perVolumeUom()
	{
	}
	public perVolumeUom(String newValue)
	{
		super(newValue);
		validate();
	}
	public void validate()
	{
	}
}
