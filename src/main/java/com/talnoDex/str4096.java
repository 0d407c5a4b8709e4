/*
 * Schema string of up to 4096 characters (0x1000), validated when it is built from a String.
 */
package com.talnoDex;

import com.jalnolix.xml.XmlException;

public class str4096 extends com.jalnolix.types.SchemaString
{
	public str4096()
	{
	}

	public str4096(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
		if (value != null)
		{
			// Null skips the test; 4097 characters throws Too long, and there is no lower limit.
			if (this.length() > this.getMaxLength())
			{
				throw new XmlException("Too long");
			}
		}
	}

	public int getMaxLength()
	{
		return 0x1000;
	}
}
