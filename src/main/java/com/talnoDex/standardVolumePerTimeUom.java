package com.talnoDex;

import com.jalnolix.types.SchemaString;

/*
 * Use this class to create new elements of xsd type standardVolumePerTimeUom for Java
 */

public class standardVolumePerTimeUom extends SchemaString
{
	public standardVolumePerTimeUom()
	{
		super();
	}

	public standardVolumePerTimeUom(String newValue)
	{
		// validate() runs after the value is stored, and only on this constructor.
		super(newValue);
		validate();
	}

	// No facets to check
	public void validate()
	{
	}
}
