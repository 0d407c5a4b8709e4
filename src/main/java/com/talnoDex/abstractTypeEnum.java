/*
 * Requires 1 to 40 characters. An empty string throws "Too short", a 41-character one throws "Too
 * long", and null passes. SlidingSleevePositionEnum repeats these limits.
 */
package com.talnoDex;

import com.jalnolix.xml.XmlException;

@SuppressWarnings("serial")
public class abstractTypeEnum extends abstractString
{
	public abstractTypeEnum()
	{
	}
	
	public abstractTypeEnum(String newValue)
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
		return 40;
	}
}
