/*
 * Keeps a plane-angle unit as a schema string, validating text when constructed.
 */
package com.talnoDex;

public class planeAngleUom extends com.jalnolix.types.SchemaString
{

	public planeAngleUom()
	{
	}

	public planeAngleUom(String newValue)
	{
		super(newValue);
		validate();
	}


	public void validate()
	{
	}


}
