/*
 * Constrains a code string to a length of 1 to 16, checked when built from a String; a null value
 * passes both checks.
 */
package com.talnoDex;

import com.jalnolix.xml.XmlException;

public class codeString extends abstractCodeEnum  { 

	public codeString() {
	}
	public codeString(String newValue) {
		super(newValue);
		validate();
	}
	public void validate() {
		if ((value != null) && (length() < getMinLength())) throw new XmlException("Too short");
		// A 17-character value exceeds getMaxLength and throws "Too long".
		if ((value != null) && (length() > getMaxLength())) throw new XmlException("Too long");
	}
	public int getMinLength() {
		return 1;
	}
	public int getMaxLength() {
		return 16;
	}
}
