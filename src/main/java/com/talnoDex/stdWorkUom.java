/*
 * Unit-of-measure string that validate length-checks when it is built from a String.
 */
package com.talnoDex;

import com.jalnolix.xml.XmlException;

public class stdWorkUom extends abstractUomEnum
{
	public stdWorkUom()
	{
	}

	public stdWorkUom(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
		// Null is not checked; lengths outside 1 to 24 throw Too short or Too long.
		if (value != null)
		{
			if (this.length() < this.getMinLength())
			{
				throw new XmlException("Too short");
			}
			if (this.length() > this.getMaxLength())
			{
				throw new XmlException("Too long");
			}
		}
	}

	public int getMinLength()
	{
		return 0x1;
	}

	public int getMaxLength()
	{
		return 0x18;
	}
}
