/*
 * Schema string of at most 8 characters, validated by the String constructor.
 */
package com.talnoDex;

import com.jalnolix.xml.XmlException;

public class str8 extends com.jalnolix.types.SchemaString
{
	public str8()
	{
	}

	public str8(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
		if (value != null)
		{
			// No minimum is enforced; a 9-character value throws Too long, and null passes.
			if (this.length() > this.getMaxLength())
			{
				throw new XmlException("Too long");
			}
		}
	}

	public int getMaxLength()
	{
		return 0x8;
	}
}
