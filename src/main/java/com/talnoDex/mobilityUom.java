/*
 * String type for uom values, calling an empty validate after construction.
 */
package com.talnoDex;

public class mobilityUom extends com.jalnolix.types.SchemaString
{
	public mobilityUom()
	{
	}

	public mobilityUom(java.lang.String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
