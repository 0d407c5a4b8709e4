/*
 * Holds a uom string for absorbedDoseMeasure. validate is empty, so any text is accepted.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

@SuppressWarnings("serial")
public class absorbedDoseUom extends SchemaString
{
	public absorbedDoseUom()
	{
	}
	
	public absorbedDoseUom(String newValue)
	{
		super(newValue);
		validate();
	}
	
	public void validate()
	{
	}
}
