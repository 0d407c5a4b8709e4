/*
 * Unit-of-measure string validated when built from a String; the no-argument constructor skips
 * validate.
 */
package com.talnoDex;

import com.jalnolix.xml.XmlException;

public class stdVolumePerTimePerLengthUom extends abstractUomEnum
{
	public stdVolumePerTimePerLengthUom()
	{
	}

	public stdVolumePerTimePerLengthUom(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
		// Non-null values must have a length between getMinLength and getMaxLength, 1 and 24;
		// otherwise XmlException is thrown.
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
