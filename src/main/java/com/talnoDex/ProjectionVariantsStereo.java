/*
 * String value type; validate is empty, so the constructor imposes no restriction.
 */
package com.talnoDex;

public class ProjectionVariantsStereo extends com.jalnolix.types.SchemaString
{
	public ProjectionVariantsStereo()
	{
	}
	public ProjectionVariantsStereo(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
