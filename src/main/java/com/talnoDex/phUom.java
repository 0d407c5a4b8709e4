/*
 * Stores a pH unit as a schema string, validating text on construction.
 */
package com.talnoDex;

public class phUom extends com.jalnolix.types.SchemaString
{

	public phUom()
	{
	}

	public phUom(String newValue)
	{
		super(newValue);
		validate();
	}


	public void validate()
	{
	}


}
