/*
 * Unit text held as a SchemaString; the String constructor calls validate after storing it.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class anglePerTimeUom extends SchemaString 
{
	public anglePerTimeUom()
	{
	}

	public anglePerTimeUom(String newValue)
	{
		super(newValue);
		this.validate();
	}

	public void validate()
	{
	}

}
