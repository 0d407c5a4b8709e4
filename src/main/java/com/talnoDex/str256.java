/*
 * Schema string capped at 256 characters (0x100), enforced at String construction.
 */
package com.talnoDex;

import com.jalnolix.xml.XmlException;

public class str256 extends com.jalnolix.types.SchemaString
{
	public str256()
	{
	}

	public str256(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
		// Null is unchecked and there is no minimum; 257 characters throws Too long.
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
		return 0x100;
	}
}
