/*
 * Passes the uom text to SchemaString, then runs validate once per new value.
 */
package com.talnoDex;

public class permeabilityLengthUom extends com.jalnolix.types.SchemaString
{
	public permeabilityLengthUom()
	{
	}
	public permeabilityLengthUom(String newValue)
	{
		super(newValue);
		validate();
	}
	public void validate()
	{
	}
}
