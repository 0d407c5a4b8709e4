/*
 * Passes the uom text to SchemaString, then calls validate on it.
 */
package com.talnoDex;

public class permeabilityRockUom extends com.jalnolix.types.SchemaString
{
	public permeabilityRockUom()
	{
	}
	public permeabilityRockUom(String newValue)
	{
		super(newValue);
		validate();
	}
	public void validate()
	{
	}
}
