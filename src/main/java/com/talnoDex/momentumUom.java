/*
 * String wrapper; the string constructor calls an empty validate that accepts any text.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class momentumUom extends SchemaString
{
	public momentumUom()
	{
	}

	public momentumUom(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}

}
