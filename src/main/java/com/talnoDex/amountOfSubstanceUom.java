/*
 * Unit text stored as a SchemaString; the String constructor runs validate after storing it.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class amountOfSubstanceUom extends SchemaString 
{
	public amountOfSubstanceUom()
	{
	}

	public amountOfSubstanceUom(String newValue)
	{
		super(newValue);
		this.validate();
	}

	public void validate()
	{
	}

}
