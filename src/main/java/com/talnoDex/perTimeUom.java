/*
 * Passes the uom text to SchemaString, then calls validate.
 */
package com.talnoDex;

public class perTimeUom extends com.jalnolix.types.SchemaString
{
	public perTimeUom()
	{
	}
	public perTimeUom(String newValue)
	{
		super(newValue);
		validate();
	}
	public void validate()
	{
	}
}
