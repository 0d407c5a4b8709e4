/*
 * Unit-of-measure string whose String constructor validates the length right after super stores
 * it.
 */
package com.talnoDex;

import com.jalnolix.xml.XmlException;

public class stdVolumetricThermalExpansionUom extends abstractUomEnum
{
	public stdVolumetricThermalExpansionUom()
	{
	}

	public stdVolumetricThermalExpansionUom(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
		// Only non-null values are measured; for example, length 24 passes and 25 throws Too long.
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
