/*
 * Wraps a schema string value. validate has no checks, so every string is accepted.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

@SuppressWarnings("serial")
public class SupportCraft extends SchemaString
{
	public SupportCraft()
	{
	}
	
	public SupportCraft(String newValue)
	{
		super(newValue);
		validate();
	}
	
	public void validate()
	{
	}
}
