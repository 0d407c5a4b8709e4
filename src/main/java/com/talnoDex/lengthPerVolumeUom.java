/*
 * Holds a length-per-volume unit string; validate, run by the string constructor, performs no
 * checks.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class lengthPerVolumeUom extends SchemaString
{
		

	public lengthPerVolumeUom()
	{
	}
	
	public lengthPerVolumeUom(String newValue)
	{
		super(newValue);
		validate();
	}
	
	public void validate()
	{

	}
	
}
