package com.talnoDex;

import com.jalnolix.types.SchemaString;

/*
 * Use this class to create new elements of xsd type standardVolumePerAreaUom for Java
 */

public class standardVolumePerAreaUom extends SchemaString
{
	public standardVolumePerAreaUom()
	{
		super();
	}

	public standardVolumePerAreaUom(String newValue)
	{
		// validate() runs after the value is stored. The no-argument constructor skips it.
		super(newValue);
		validate();
	}

	// No facets to check
	public void validate()
	{
	}
}
