/*
 * Holds a short integer parsed from text and rejects any value below 1 when built from a string.
 */
package com.talnoDex;

import com.jalnolix.xml.XmlException;

public class positiveCount extends com.jalnolix.types.SchemaShort
{

	public positiveCount()
	{
	}

	public positiveCount(String newValue)
	{
		super(newValue);
		validate();
	}


	/**
	 * Compares against the minimum of 1: "0" compares below and throws XmlException("Out of
	 * range"), while "1" or "7" pass.
	 */
	public void validate()
	{
		if (compareTo(getMinInclusive()) < 0)
			throw new XmlException("Out of range");
	}

		/**
		 * Returns a fresh SchemaShort of 1 on each call.
		 */
		public com.jalnolix.types.SchemaShort getMinInclusive()
		{
			return new com.jalnolix.types.SchemaShort("1");
		}


}
