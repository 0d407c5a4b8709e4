/*
 * String subtype for uom values; validate runs after construction and has an empty body.
 */
package com.talnoDex;

public class modulusOfCompressionUom extends com.jalnolix.types.SchemaString
{
	public modulusOfCompressionUom()
	{
	}

	public modulusOfCompressionUom(java.lang.String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	}
}
