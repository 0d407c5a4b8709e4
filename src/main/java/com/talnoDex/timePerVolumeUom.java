/*
 * String value used as a uom; the constructor calls validate, which is empty, so any text passes.
 */
package com.talnoDex;

public class timePerVolumeUom extends com.jalnolix.types.SchemaString
{
	public timePerVolumeUom()
	{
		super();
	}

	public timePerVolumeUom(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}

} // timePerVolumeUom
