/*
 * Holds a length-per-temperature unit string; validate, called by the string constructor, performs
 * no checks.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class lengthPerTemperatureUom extends SchemaString
{
		

	public lengthPerTemperatureUom()
	{
	}
	
	public lengthPerTemperatureUom(String newValue)
	{
		super(newValue);
		validate();
	}
	
	public void validate()
	{

	}
	
}
