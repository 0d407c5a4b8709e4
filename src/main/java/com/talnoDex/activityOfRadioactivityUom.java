/*
 * Unit text carried as a SchemaString; the String constructor calls validate once the value is
 * stored.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class activityOfRadioactivityUom extends SchemaString 
{
	public activityOfRadioactivityUom()
	{
	}

	public activityOfRadioactivityUom(String newValue)
	{
		super(newValue);
		this.validate();
	}

	public void validate()
	{
	}

}
