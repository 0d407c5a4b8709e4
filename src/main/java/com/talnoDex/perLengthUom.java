/*
 * Passes the uom text to SchemaString, then calls validate.
 */
package com.talnoDex;

public class perLengthUom extends com.jalnolix.types.SchemaString
{
	public perLengthUom()
	{
	}
	public perLengthUom(String newValue)
	{
		super(newValue);
		validate();
	}
	public void validate()
	{
	}
}
