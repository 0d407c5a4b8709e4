/*
 * Unit string for volume flow rates; the value constructor calls validate once the value is
 * stored.
 */
package com.talnoDex;

public class volumeFlowRateUom extends com.jalnolix.types.SchemaString
{
	public volumeFlowRateUom()
	{
	}

	public volumeFlowRateUom(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}

}
