/*
 * A string whose validate throws "Too short" below 1 character or "Too long" above 80 when the
 * value is non-null; only the String constructor runs it.
 */
package com.talnoDex;

public class identifierString extends abstractString
{
	public identifierString() {}
	public identifierString(String newValue) {
		super(newValue);
		validate();
	}
	public void validate() {
		if (value != null && length() < getMinLength()) throw new com.jalnolix.xml.XmlException("Too short");
		if (value != null && length() > getMaxLength()) throw new com.jalnolix.xml.XmlException("Too long");
	}
	public int getMinLength() { return 1; }
	public int getMaxLength() { return 80; }
}
