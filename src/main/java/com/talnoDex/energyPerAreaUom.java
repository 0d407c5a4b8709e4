/*
 * Wraps a uom string as a SchemaString value.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class energyPerAreaUom extends SchemaString
{
	public energyPerAreaUom() { super(); }

	public energyPerAreaUom(String newValue) 
	{ 
		super(newValue); 
		
		// Runs after super stores newValue, but validate's empty body lets any string through.
		validate();
	}

	public void validate()
	{
	}
	
}
