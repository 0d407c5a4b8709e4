/*
 * Requires 1 to 24 characters. validate throws "Too short" on an empty string and "Too long" at 25
 * characters, and skips both checks for null.
 */
package com.talnoDex;

import com.jalnolix.xml.XmlException;

@SuppressWarnings("serial")
public class abstractUomEnum extends abstractString
{
	public abstractUomEnum()
	{
	}
	
	public abstractUomEnum(String newValue)
	{
		super(newValue);
		validate();
	}
	
	public void validate()
	{
		if (value != null && length() < getMinLength())
			throw new XmlException("Too short");
		if (value != null && length() > getMaxLength())
			throw new XmlException("Too long");
	}
	public int getMinLength()
	{
		return 1;
	}
	
	public int getMaxLength()
	{
		return 24;
	}
}
