/*
 * Unit text kept as a SchemaString; the String constructor runs validate after storing it.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class anglePerVolumeUom extends SchemaString 
{
	public anglePerVolumeUom()
	{
	}

	public anglePerVolumeUom(String newValue)
	{
		super(newValue);
		this.validate();
	}

	public void validate()
	{
	}

}
