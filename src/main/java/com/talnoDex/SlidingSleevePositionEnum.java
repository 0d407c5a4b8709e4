/*
 * Holds a string of 1 to 40 characters. validate, run by the value constructor, throws
 * XmlException "Too short" on an empty string and "Too long" at 41 characters, while null skips
 * both checks.
 */
package com.talnoDex;

import com.jalnolix.xml.XmlException;

@SuppressWarnings("serial")
public class SlidingSleevePositionEnum extends abstractTypeEnum
{
	public SlidingSleevePositionEnum()
	{
	}
	
	public SlidingSleevePositionEnum(String newValue)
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
