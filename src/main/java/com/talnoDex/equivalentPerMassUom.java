/*
 * Wraps a uom string as a SchemaString value.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class equivalentPerMassUom extends SchemaString
{
	public equivalentPerMassUom() { super(); }

	public equivalentPerMassUom(String newValue) 
	{ 
		super(newValue); 
		
		// Runs after super stores newValue, but validate's empty body lets any string through.
		validate();
	}

	public void validate()
	{
	}
	
}
