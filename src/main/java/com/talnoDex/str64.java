/*
 * Schema string limited to 64 characters (0x40), checked on String construction.
 */
package com.talnoDex;

import com.jalnolix.xml.XmlException;

public class str64 extends com.jalnolix.types.SchemaString
{
	public str64()
	{
	}

	public str64(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
		if (value != null)
		{
			// Only the upper bound applies; 65 characters throws Too long, and null is accepted.
			if (this.length() > this.getMaxLength())
			{
				throw new XmlException("Too long");
			}
		}
	}

	public int getMaxLength()
	{
		return 0x40;
	}
}
