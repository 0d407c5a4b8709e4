/*
 * Wraps a string value; the constructor calls validate, which is empty and rejects nothing.
 */
package com.talnoDex;

public class ProjectionVariantsObliqueMercator extends com.jalnolix.types.SchemaString
{
	public ProjectionVariantsObliqueMercator()
	{
	}
	public ProjectionVariantsObliqueMercator(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
