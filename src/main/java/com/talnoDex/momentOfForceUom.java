/*
 * String wrapper whose string constructor runs validate, an empty method that accepts anything.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class momentOfForceUom extends SchemaString
{
	public momentOfForceUom()
	{
	}

	public momentOfForceUom(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}

}
