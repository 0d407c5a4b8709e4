/*
 * Unit-of-measure string checked at String construction against a 1 to 24 character range.
 */
package com.talnoDex;

import com.jalnolix.xml.XmlException;

public class stdVolumicConcentrationUom extends abstractUomEnum
{
	public stdVolumicConcentrationUom()
	{
	}

	public stdVolumicConcentrationUom(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
		// A null value passes; a length below 1 throws Too short, and above 24 throws Too long.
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
