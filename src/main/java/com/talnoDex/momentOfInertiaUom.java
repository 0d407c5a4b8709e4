/*
 * Typed string; the string constructor calls validate, which is empty and accepts any value.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class momentOfInertiaUom extends SchemaString
{
	public momentOfInertiaUom()
	{
	}

	public momentOfInertiaUom(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}

}
