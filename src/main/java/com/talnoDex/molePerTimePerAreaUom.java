/*
 * String value type whose string constructor calls validate; the empty body accepts any text.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class molePerTimePerAreaUom extends SchemaString
{
	public molePerTimePerAreaUom()
	{
	}

	public molePerTimePerAreaUom(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}

}
