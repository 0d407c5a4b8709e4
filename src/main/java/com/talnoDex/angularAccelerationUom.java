/*
 * Unit text held as a SchemaString; the String constructor calls validate after storing the value.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class angularAccelerationUom extends SchemaString 
{
	public angularAccelerationUom()
	{
	}

	public angularAccelerationUom(String newValue)
	{
		super(newValue);
		this.validate();
	}

	public void validate()
	{
	}

}
