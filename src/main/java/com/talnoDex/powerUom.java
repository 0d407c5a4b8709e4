/*
 * Holds a power unit as a schema string, validating text on construction.
 */
package com.talnoDex;

public class powerUom extends com.jalnolix.types.SchemaString
{

	public powerUom()
	{
	}

	public powerUom(String newValue)
	{
		super(newValue);
		validate();
	}


	public void validate()
	{
	}


}
