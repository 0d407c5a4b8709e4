/*
 * Requires 1 to 255 characters, checking the upper bound first. A 256-character value throws "Too
 * long", an empty one throws "Too short", and null passes both checks.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;
import com.jalnolix.xml.XmlException;

@SuppressWarnings("serial")
public class abstractAnyURI extends SchemaString
{
	public abstractAnyURI()
	{
	}
	
	public abstractAnyURI(String newValue)
	{
		super(newValue);
		validate();
	}
	
	public void validate()
	{
		if (value != null && length() > getMaxLength())
			throw new XmlException("Too long");
		if (value != null && length() < getMinLength())
			throw new XmlException("Too short");
	}
	public int getMaxLength()
	{
		return 255;
	}
	
	public int getMinLength()
	{
		return 1;
	}
}
