/*
 * Holds a string value; its constructor calls validate, whose empty body adds no check to the
 * value.
 */
package com.talnoDex;

public class ProjectionVariantsTransverseMercator extends com.jalnolix.types.SchemaString
{
	public ProjectionVariantsTransverseMercator()
	{
	}
	public ProjectionVariantsTransverseMercator(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
