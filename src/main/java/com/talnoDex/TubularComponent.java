/*
 * Wraps a schema string value. The empty validate accepts every string at construction.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

@SuppressWarnings("serial")
public class TubularComponent extends SchemaString
{
	public TubularComponent()
	{
	}
	
	public TubularComponent(String newValue)
	{
		super(newValue);
		validate();
	}
	
	public void validate()
	{
	}
}
