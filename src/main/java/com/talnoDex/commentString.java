/*
 * Limits a comment string to 1 through 4000 characters when built from a String; the no-argument
 * constructor and a null value skip the checks.
 */
package com.talnoDex;

import com.jalnolix.xml.XmlException;

public class commentString extends abstractString  { 

	public commentString() {
	}
	public commentString(String newValue) {
		super(newValue);
		validate();
	}
	public void validate() {
		if ((value != null) && (length() < getMinLength())) throw new XmlException("Too short");
		if ((value != null) && (length() > getMaxLength())) throw new XmlException("Too long");
	}
	public int getMinLength() {
		return 1;
	}
	public int getMaxLength() {
		return 4000;
	}
}
