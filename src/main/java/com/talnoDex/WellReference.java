/*
 * Wraps a schema string value. validate checks nothing, so any string is accepted.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

@SuppressWarnings("serial")
public class WellReference extends SchemaString
{
	public WellReference()
	{
	}
	
	public WellReference(String newValue)
	{
		super(newValue);
		validate();
	}
	
	public void validate()
	{
	}
}
