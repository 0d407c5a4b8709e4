package com.talnoDex;

import com.jalnolix.types.SchemaString;

/*
 * Use this class to create new elements of xsd type standardVolumePerVolumeUom for Java
 */

public class standardVolumePerVolumeUom extends SchemaString
{
	public standardVolumePerVolumeUom()
	{
		super();
	}

	public standardVolumePerVolumeUom(String newValue)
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
