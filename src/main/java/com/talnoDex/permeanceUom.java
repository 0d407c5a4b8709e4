/*
 * Hands the uom text to SchemaString, then calls validate.
 */
package com.talnoDex;

public class permeanceUom extends com.jalnolix.types.SchemaString
{
	public permeanceUom()
	{
	}
	public permeanceUom(String newValue)
	{
		super(newValue);
		validate();
	}
	public void validate()
	{
	}
}
