/*
 * String value used as a uom; the constructor calls validate, and because validate is empty any
 * text is accepted.
 */
package com.talnoDex;

public class unitProductivityIndexUom extends com.jalnolix.types.SchemaString
{
	public unitProductivityIndexUom()
	{
		super();
	}

	public unitProductivityIndexUom(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}

} // unitProductivityIndexUom
