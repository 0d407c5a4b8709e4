/*
 * Length-checked unit-of-measure string. The String constructor validates the value immediately;
 * the no-argument constructor does not.
 */
package com.talnoDex;

import com.jalnolix.xml.XmlException;

public class stdVolumeFlowRateUom extends abstractUomEnum
{
	public stdVolumeFlowRateUom()
	{
	}

	public stdVolumeFlowRateUom(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
		// A null value skips both tests; allowed lengths run 1 to 24, so 25 characters throws Too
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
