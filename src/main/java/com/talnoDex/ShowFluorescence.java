/*
 * Wraps a schema string. The value constructor calls validate, whose empty body rejects no input.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

// Any string
@SuppressWarnings("serial")
public class ShowFluorescence extends SchemaString
{
	public ShowFluorescence()
	{
	}
	
	public ShowFluorescence(String newValue)
	{
		super(newValue);
		validate();
	}
	
	public void validate()
	{
	}
}
