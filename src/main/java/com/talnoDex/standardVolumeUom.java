package com.talnoDex;

import com.jalnolix.types.SchemaString;

/*
 * Use this class to create new elements of xsd type standardVolumeUom for Java
 */

public class standardVolumeUom extends SchemaString
{
	public standardVolumeUom()
	{
		super();
	}

	public standardVolumeUom(String newValue)
	{
		// validate() runs only here, after the value is set.
		super(newValue);
		validate();
	}

	// No facets to check
	public void validate()
	{
	}
}
