/*
 * Base string type requiring at least one character. validate throws XmlException "Too short" on
 * an empty string and skips the check when the value is null.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;
import com.jalnolix.xml.XmlException;

@SuppressWarnings("serial")
public class abstractString extends SchemaString
{
	public abstractString()
	{
	}
	
	public abstractString(String newValue)
	{
		super(newValue);
		validate();
	}
	
	public void validate()
	{
		if (value != null && length() < getMinLength())
			throw new XmlException("Too short");
	}
	public int getMinLength()
	{
		return 1;
	}
}
