/*
 * URI string limited to 1 to 255 characters, checked by validate from the String constructor; the
 * upper bound is tested first, so 256 characters throw "Too long" and an empty string throws "Too
 * short".
 */
package com.talnoDex;

public class uriString extends abstractAnyURI
{
	public uriString()
	{
		super();
	}

	public uriString(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
		if ((value!=null) && (length()>getMaxLength()))
			throw new com.jalnolix.xml.XmlException("Too long");
		if ((value!=null) && (length()<getMinLength()))
			throw new com.jalnolix.xml.XmlException("Too short");
	}

	public int getMaxLength()
	{
		return 255;
	}

	public int getMinLength()
	{
		return 1;
	}
	
} // uriString
