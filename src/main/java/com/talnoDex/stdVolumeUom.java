/*
 * Unit-of-measure string with a length check that the String constructor runs immediately.
 */
package com.talnoDex;

import com.jalnolix.xml.XmlException;

public class stdVolumeUom extends abstractUomEnum
{
	public stdVolumeUom()
	{
	}

	public stdVolumeUom(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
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
		// 0x18, that is 24, is the maximum length; the minimum above is 1.
		return 0x18;
	}
}
