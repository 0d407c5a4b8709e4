/*
 * String type for uom values; validate has an empty body.
 */
package com.talnoDex;

public class molarVolumeUom extends com.jalnolix.types.SchemaString
{
	public molarVolumeUom()
	{
	}

	public molarVolumeUom(java.lang.String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
