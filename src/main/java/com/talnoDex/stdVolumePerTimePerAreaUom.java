/*
 * Holds a unit-of-measure string and, when built from a String, checks its length at once through
 * validate.
 */
package com.talnoDex;

import com.jalnolix.xml.XmlException;

public class stdVolumePerTimePerAreaUom extends abstractUomEnum
{
	public stdVolumePerTimePerAreaUom()
	{
	}

	public stdVolumePerTimePerAreaUom(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
		// With a null value nothing is checked; for example, length 0 throws Too short and length
		// 24 passes.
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
