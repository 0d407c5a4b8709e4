/*
 * String subtype for uom values whose validate hook does nothing.
 */
package com.talnoDex;

public class molePerAreaUom extends com.jalnolix.types.SchemaString
{
	public molePerAreaUom()
	{
	}

	public molePerAreaUom(java.lang.String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
