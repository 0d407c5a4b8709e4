/*
 * Wraps a uom string as a SchemaString value.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class energyLengthPerTimeAreaTemperatureUom extends SchemaString
{
	public energyLengthPerTimeAreaTemperatureUom() { super(); }

	public energyLengthPerTimeAreaTemperatureUom(String newValue) 
	{ 
		super(newValue); 
		
		// Called once super has stored newValue; the empty validate body rejects no string.
		validate();
	}

	public void validate()
	{
	}
	
}
