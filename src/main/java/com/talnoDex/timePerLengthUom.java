/*
 * String value used as a uom; the constructor calls validate, which is empty, so any text is
 * accepted.
 */
package com.talnoDex;

public class timePerLengthUom extends com.jalnolix.types.SchemaString
{
	public timePerLengthUom()
	{
		super();
	}

	public timePerLengthUom(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}

} // timePerLengthUom
