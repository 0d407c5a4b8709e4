/*
 * Wraps a schema string. The empty validate lets any value through construction.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

@SuppressWarnings("serial")
public class TankType extends SchemaString
{
	public TankType()
	{
	}
	
	public TankType(String newValue)
	{
		super(newValue);
		validate();
	}
	
	public void validate()
	{
	}
}
