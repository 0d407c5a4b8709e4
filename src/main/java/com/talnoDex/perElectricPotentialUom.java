/*
 * Unit string type; the String constructor calls validate, whose body is empty.
 */
package com.talnoDex;

public class perElectricPotentialUom extends com.jalnolix.types.SchemaString
{
	public perElectricPotentialUom()
	{
	}

	public perElectricPotentialUom(String newValue)
	{
		super(newValue);
		validate();
	}


	public void validate()
	{
	}
}
