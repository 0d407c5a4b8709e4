/*
 * Unit text kept as a SchemaString; the String constructor calls validate after storing it.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class accelerationLinearUom extends SchemaString 
{
	public accelerationLinearUom()
	{
	}

	public accelerationLinearUom(String newValue)
	{
		super(newValue);
		this.validate();
	}

	public void validate()
	{
	}

}
