/*
 * Holds a level-of-power-intensity unit string; validate, called by the string constructor,
 * performs no checks.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class levelOfPowerIntensityUom extends SchemaString
{
		

	public levelOfPowerIntensityUom()
	{
	}
	
	public levelOfPowerIntensityUom(String newValue)
	{
		super(newValue);
		validate();
	}
	
	public void validate()
	{

	}
	
}
