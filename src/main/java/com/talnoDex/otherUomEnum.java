/*
 * Non-empty text value: the String constructor validates at once, so "" throws XmlException while
 * null and any one-character value pass.
 */
package com.talnoDex;

public class otherUomEnum extends abstractString
{
	public otherUomEnum()
	{
	}

	public otherUomEnum(String newValue)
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
