/*
 * Unit-of-measure string that rejects, at String construction, values whose length falls outside
 * the range below.
 */
package com.talnoDex;

import com.jalnolix.xml.XmlException;

public class stdVolumePerTimePerTimeUom extends abstractUomEnum
{
	public stdVolumePerTimePerTimeUom()
	{
	}

	public stdVolumePerTimePerTimeUom(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
		// Null is skipped; for example, a 30-character value passes the first test and fails the
		// second with Too long.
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
