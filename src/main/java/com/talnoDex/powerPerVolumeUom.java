/*
 * Stores a power-per-volume unit as a schema string, validated on construction from text.
 */
package com.talnoDex;

public class powerPerVolumeUom extends com.jalnolix.types.SchemaString
{

	public powerPerVolumeUom()
	{
	}

	public powerPerVolumeUom(String newValue)
	{
		super(newValue);
		validate();
	}


	public void validate()
	{
	}


}
