/*
 * Holds a permittivity unit as a schema string, running validate() when built from text.
 */
package com.talnoDex;

public class permittivityUom extends com.jalnolix.types.SchemaString
{

	public permittivityUom()
	{
	}

	public permittivityUom(String newValue)
	{
		super(newValue);
		validate();
	}


	public void validate()
	{
	}


}
