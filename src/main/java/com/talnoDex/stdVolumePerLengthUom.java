/*
 * Unit-of-measure string; building it from a String runs validate, which throws XmlException on a
 * bad length.
 */
package com.talnoDex;

import com.jalnolix.xml.XmlException;

public class stdVolumePerLengthUom extends abstractUomEnum
{
	public stdVolumePerLengthUom()
	{
	}

	public stdVolumePerLengthUom(String newValue)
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
		// 0x18 is 24, the largest length validate accepts, so a 24-character value passes and 25
		// does not.
		return 0x18;
	}
}
