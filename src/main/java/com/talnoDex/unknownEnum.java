package com.talnoDex;

public class unknownEnum extends abstractString
{
	public unknownEnum()
	{
		super();
	}

	public unknownEnum(String newValue)
	{
		super(newValue);
		validate();
	}

	/**
	 * Lower bound only. Null passes, an empty string throws, and any longer length is accepted.
	 */
	public void validate()
	{
		if ((value!=null) && (length()<getMinLength()))
			throw new com.jalnolix.xml.XmlException("Too short");
	}

	public int getMinLength()
	{
		return 1;
	}
	
} // unknownEnum
