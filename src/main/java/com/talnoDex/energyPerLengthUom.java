/*
 * Wraps a uom string as a SchemaString value.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class energyPerLengthUom extends SchemaString
{
	public energyPerLengthUom() { super(); }

	public energyPerLengthUom(String newValue) 
	{ 
		super(newValue); 
		
		// Runs after super stores newValue, but validate's empty body lets any string through.
		validate();
	}

	public void validate()
	{
	}
	
}
