/*
 * Wraps a string; construction calls validate, whose empty body rejects nothing.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class molePerTimeUom extends SchemaString
{
	public molePerTimeUom()
	{
	}

	public molePerTimeUom(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}

}
