/*
 * Schema string of at most 2 characters, which the String constructor validates.
 */
package com.talnoDex;

import com.jalnolix.xml.XmlException;

public class str2 extends com.jalnolix.types.SchemaString
{
	public str2()
	{
	}

	public str2(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
		// No lower bound is tested; a 3-character value throws Too long, and null passes.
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
		return 0x2;
	}
}
