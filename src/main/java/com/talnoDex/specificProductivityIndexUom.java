package com.talnoDex;

import com.jalnolix.types.SchemaString;

/*
 * Use this class to create new elements of xsd type specificProductivityIndexUom for Java
 */

public class specificProductivityIndexUom extends SchemaString
{
	public specificProductivityIndexUom()
	{
		super();
	}

	public specificProductivityIndexUom(String newValue)
	{
		// validate() runs after the value is stored. The no-argument constructor never calls it.
		super(newValue);
		validate();
	}

	// No facets to check
	public void validate()
	{
	}
}
