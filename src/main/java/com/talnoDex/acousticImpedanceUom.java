/*
 * Unit text held as a SchemaString; the String constructor runs validate after storing the text.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class acousticImpedanceUom extends SchemaString 
{
	public acousticImpedanceUom()
	{
	}

	public acousticImpedanceUom(String newValue)
	{
		super(newValue);
		this.validate();
	}

	public void validate()
	{
	}

}
