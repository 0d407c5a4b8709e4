/*
 * Schema string limited to 16 characters, checked when it is built from a String.
 */
package com.talnoDex;

import com.jalnolix.xml.XmlException;

public class str16 extends com.jalnolix.types.SchemaString
{
	public str16()
	{
	}

	public str16(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
		// Null passes; only the upper bound is tested, so 17 characters throws Too long.
		if (value != null)
		{
			if (this.length() > this.getMaxLength())
			{
				throw new XmlException("Too long");
			}
		}
	}

	public int getMaxLength()
	{
		return 0x10;
	}
}
