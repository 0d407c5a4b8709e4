/*
 * Unit-of-measure string; its String constructor stores the value via super and then validates the
 * length.
 */
package com.talnoDex;

import com.jalnolix.xml.XmlException;

public class stdVolumePerTimePerVolumeUom extends abstractUomEnum
{
	public stdVolumePerTimePerVolumeUom()
	{
	}

	public stdVolumePerTimePerVolumeUom(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
		// Bounds come from the two getters below, 1 and 24; null values are not checked.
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
