/*
 * Wraps a string; the string constructor runs validate, whose body is empty, so any text passes.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class momentOfSectionUom extends SchemaString
{
	public momentOfSectionUom()
	{
	}

	public momentOfSectionUom(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}

}
