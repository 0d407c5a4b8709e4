/*
 * Unit-of-measure string whose String constructor calls validate, so an out-of-range length fails
 * construction with XmlException.
 */
package com.talnoDex;

import com.jalnolix.xml.XmlException;

public class stdVolumePerStandardVolumeUom extends abstractUomEnum
{
	public stdVolumePerStandardVolumeUom()
	{
	}

	public stdVolumePerStandardVolumeUom(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
		// Null passes untested; the minimum is checked before the maximum, with bounds 1 and 24
		// inclusive.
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
