/*
 * Unit-of-measure string; constructing it from a String triggers validate, so lengths outside 1 to
 * 24 throw XmlException.
 */
package com.talnoDex;

import com.jalnolix.xml.XmlException;

public class stdVolumetricHeatTransferCoefficientUom extends abstractUomEnum
{
	public stdVolumetricHeatTransferCoefficientUom()
	{
	}

	public stdVolumetricHeatTransferCoefficientUom(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
		// Null skips validation; the lower bound is tested before the upper, and each has its own
		// message.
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
