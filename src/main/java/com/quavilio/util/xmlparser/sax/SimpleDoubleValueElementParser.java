/*
 * Converts an element's collected text to a double for setDoubleValue, and raises a SAXException
 * naming the element when the text is not a number.
 */
package com.quavilio.util.xmlparser.sax;

import org.xml.sax.SAXException;

public abstract class SimpleDoubleValueElementParser<E> 
	extends SimpleTextElementParser<E>
{

	public void parseCharacters(String chars) throws SAXException 
	{
		if (chars != null && (chars.length() >= 1)) 
		{
			try 
			{
				Double value = new Double(chars);
				setDoubleValue(value.doubleValue());
			}
			catch (NumberFormatException num_ex) 
			{
				throw new SAXException(
					getElementName() + 
					" does not recognize the following as a valid double value: " +
					chars);
			}
		} 
		else 
		{
			// Empty element content is rejected rather than read as zero.
			throw new SAXException(
				getElementName() + " requires a double value ");
		}
	}

	protected abstract void setDoubleValue(double value);

}
