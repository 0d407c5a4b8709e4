/*
 * Length-bounded string: the string constructor checks that non-null text has 1 to 80 characters,
 * or it throws XmlException.
 */
package com.talnoDex;

import com.jalnolix.xml.XmlException;

public class nameString extends abstractString
{
	public nameString()
	{
	}

	public nameString(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
		// A null value skips both checks; an 81-character value fails with "Too long".
		if (value != null && length() < getMinLength())
		{
			throw new XmlException("Too short");
		}
		if (value != null && length() > getMaxLength())
		{
			throw new XmlException("Too long");
		}
	}

	public int getMinLength()
	{
		return 1;
	}

	public int getMaxLength()
	{
		return 80;
	}

}
