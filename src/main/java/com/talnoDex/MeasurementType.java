/*
 * Holds a string value; validate is empty, so construction adds no check.
 */
package com.talnoDex;

public class MeasurementType extends com.jalnolix.types.SchemaString
{
	public MeasurementType()
	{
	}
	public MeasurementType(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
