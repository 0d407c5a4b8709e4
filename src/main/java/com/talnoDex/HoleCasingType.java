/*
 * Holds a string value that validate() rejects with an XmlException when it is non-null and its
 * length is below 1 or above 40.
 */
package com.talnoDex;

public class HoleCasingType extends com.talnoDex.abstractTypeEnum
{
	public HoleCasingType()
	{
	}
	public HoleCasingType(String newValue)
	{
		super(newValue);
		// Checking here makes a bad string fail in the constructor; the no-argument constructor
		// skips this check.
		validate();
	}

	public void validate()
	{
		if (value != null && length() < getMinLength())
			throw new com.jalnolix.xml.XmlException("Too short");
		if (value != null && length() > getMaxLength())
			throw new com.jalnolix.xml.XmlException("Too long");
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
