/*
 * Holds a schema string. The value constructor calls validate, whose empty body accepts all
 * values.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

// Any string
@SuppressWarnings("serial")
public class WellStatus extends SchemaString
{
	public WellStatus()
	{
	}
	
	public WellStatus(String newValue)
	{
		super(newValue);
		validate();
	}
	
	public void validate()
	{
	}
}
