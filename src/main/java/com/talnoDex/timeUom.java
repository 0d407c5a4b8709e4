/*
 * String value used as a uom; validate runs from the constructor but is empty, so any text passes.
 */
package com.talnoDex;

public class timeUom extends com.jalnolix.types.SchemaString
{
	public timeUom()
	{
		super();
	}

	public timeUom(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}

} // timeUom
