/*
 * Unit text as a SchemaString; the String constructor calls validate after storing it.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class anglePerLengthUom extends SchemaString 
{
	public anglePerLengthUom()
	{
	}

	public anglePerLengthUom(String newValue)
	{
		super(newValue);
		this.validate();
	}

	public void validate()
	{
	}

}
