/*
 * Unit string for vertical coordinates whose value constructor enforces a length of 1 to 24
 * characters.
 */
package com.talnoDex;

import com.jalnolix.xml.XmlException;

public class verticalCoordinateUom extends abstractUomEnum
{
	public verticalCoordinateUom()
	{
	}

	public verticalCoordinateUom(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
	// A null value skips both checks; a 25-character value passes the first test, fails the second
	// and throws "Too long".
	if (value != null && length() < getMinLength())
		throw new XmlException("Too short");
	if (value != null && length() > getMaxLength())
		throw new XmlException("Too long");
	}
	public int getMinLength() {return 1;}
	public int getMaxLength() {return 24;}

}
