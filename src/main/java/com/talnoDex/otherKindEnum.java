/*
 * Text value checked on construction: a non-null value of length 0 throws XmlException "Too
 * short", "a" passes, and null skips the check.
 */
package com.talnoDex;

public class otherKindEnum extends abstractString
{
	public otherKindEnum()
	{
	}

	public otherKindEnum(String newValue)
	{
		super(newValue);
		validate();
	}


	public void validate()
	{
		if (value != null)
		{
			if (length() < getMinLength())
				throw new com.jalnolix.xml.XmlException("Too short");
		}
	}
	public int getMinLength()
	{
		return 1;
	}
}
