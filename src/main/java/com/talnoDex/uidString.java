/*
 * String value whose validate, run by the String constructor, requires 1 to 64 characters when not
 * null: an empty string throws "Too short" and 65 characters throw "Too long".
 */
package com.talnoDex;

public class uidString extends abstractString
{
	public uidString()
	{
		super();
	}

	public uidString(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
		if ((value!=null) && (length()<getMinLength()))
			throw new com.jalnolix.xml.XmlException("Too short");
		if ((value!=null) && (length()>getMaxLength()))
			throw new com.jalnolix.xml.XmlException("Too long");
	}

	public int getMinLength()
	{
		return 1;
	}

	public int getMaxLength()
	{
		return 64;
	}
	
} // uidString
