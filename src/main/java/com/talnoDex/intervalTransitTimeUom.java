/*
 * String type for interval transit time units; its value constructor calls validate, which adds no
 * checks.
 */
package com.talnoDex;

public class intervalTransitTimeUom extends com.jalnolix.types.SchemaString
{
	public intervalTransitTimeUom()
	{
	}

	public intervalTransitTimeUom(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}

}
