/*
 * Holds a linear electric current density unit string; validate, run by the string constructor,
 * performs no checks.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class linearElectricCurrentDensityUom extends SchemaString
{
		

	public linearElectricCurrentDensityUom()
	{
	}
	
	public linearElectricCurrentDensityUom(String newValue)
	{
		super(newValue);
		validate();
	}
	
	public void validate()
	{

	}
	
}
