/*
 * Unit-of-measure string that the String constructor validates right after storing the value.
 */
package com.talnoDex;

import com.jalnolix.xml.XmlException;

public class stdVolumePerAreaUom extends abstractUomEnum
{
	public stdVolumePerAreaUom()
	{
	}

	public stdVolumePerAreaUom(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
		// Only a non-null value is checked: a length under 1 gives Too short, over 24 gives Too
		// long.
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
