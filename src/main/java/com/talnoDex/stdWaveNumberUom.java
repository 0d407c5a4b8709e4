/*
 * Unit-of-measure string; the String constructor runs validate, and the empty constructor does
 * not.
 */
package com.talnoDex;

import com.jalnolix.xml.XmlException;

public class stdWaveNumberUom extends abstractUomEnum
{
	public stdWaveNumberUom()
	{
	}

	public stdWaveNumberUom(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
		// Null is exempt; otherwise a length of 1 through 24 is accepted, else XmlException is
		// thrown.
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
