/*
 * Holds a schema string. validate performs no checks, accepting any value given.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

@SuppressWarnings("serial")
public class TubularAssembly extends SchemaString
{
	public TubularAssembly()
	{
	}
	
	public TubularAssembly(String newValue)
	{
		super(newValue);
		validate();
	}
	
	public void validate()
	{
	}
}
