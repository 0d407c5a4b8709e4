/*
 * String subtype for uom values; its string constructor runs an empty validate.
 */
package com.talnoDex;

public class molarHeatCapacityUom extends com.jalnolix.types.SchemaString
{
	public molarHeatCapacityUom()
	{
	}

	public molarHeatCapacityUom(java.lang.String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
