/*
 * Hands the uom text to SchemaString, then calls validate on it.
 */
package com.talnoDex;

public class perMassUom extends com.jalnolix.types.SchemaString
{
	public perMassUom()
	{
	}
	public perMassUom(String newValue)
	{
		super(newValue);
		validate();
	}
	public void validate()
	{
	}
}
