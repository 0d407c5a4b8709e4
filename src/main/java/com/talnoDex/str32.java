/*
 * Schema string with a 32-character maximum, validated by the String constructor.
 */
package com.talnoDex;

import com.jalnolix.xml.XmlException;

public class str32 extends com.jalnolix.types.SchemaString
{
	public str32()
	{
	}

	public str32(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
		if (value != null)
		{
			// Only the maximum is enforced; a 33-character value throws, and a null one does not.
			if (this.length() > this.getMaxLength())
			{
				throw new XmlException("Too long");
			}
		}
	}

	public int getMaxLength()
	{
		return 0x20;
	}
}
