/*
 * Holds a unit string; the String constructor calls validate, which checks nothing.
 */
package com.talnoDex;

public class operationsPerTimeUom extends com.jalnolix.types.SchemaString
{
	public operationsPerTimeUom()
	{
	}

	public operationsPerTimeUom(String newValue)
	{
		super(newValue);
		validate();
	}


	public void validate()
	{
	}
}
