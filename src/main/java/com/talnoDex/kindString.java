package com.talnoDex;

public class kindString extends com.talnoDex.abstractTypeEnum
{
	public kindString()
	{
	}

	public kindString(String newValue)
	{
		super(newValue);
		validate();
	}

	public void validate()
	{
		// A null value skips both checks. Otherwise the length must be 1 to 40, so "" throws Too
		// short and a 41-character string throws Too long.
		if (value != null && length() < getMinLength())
			throw new com.jalnolix.xml.XmlException("Too short");

		if (value != null && length() > getMaxLength())
			throw new com.jalnolix.xml.XmlException("Too long");

	}

	// Returns minimum length limit of datatype
	public int getMinLength()
	{
		return 1;
	}

	// Returns maximum length limit of datatype
	public int getMaxLength()
	{
		return 40;
	}

}
