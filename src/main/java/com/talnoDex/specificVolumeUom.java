package com.talnoDex;

import com.jalnolix.types.SchemaString;

/*
 * Use this class to create new elements of xsd type specificVolumeUom for Java
 */

public class specificVolumeUom extends SchemaString
{
	public specificVolumeUom()
	{
		super();
	}

	public specificVolumeUom(String newValue)
	{
		// validate() runs only on this path, after the value is set.
		super(newValue);
		validate();
	}

	// No facets to check
	public void validate()
	{
	}
}
