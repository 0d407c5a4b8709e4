/*
 * Rejects, in its String constructor, a non-null value whose length() is under 1 or over 24 by
 * throwing XmlException; a null value passes.
 */
package com.talnoDex;

import com.jalnolix.xml.XmlException;

public class measuredDepthUom extends abstractUomEnum {
	public measuredDepthUom() {}
	public measuredDepthUom(String newValue) {
		super(newValue);
		validate();
	}
	/**
	 * Both checks are skipped when value is null, and the no-argument constructor never calls
	 * validate.
	 */
	public void validate() {
		if (value != null && length() < getMinLength())
			throw new XmlException("Too short");
		if (value != null && length() > getMaxLength())
			throw new XmlException("Too long");
	}
	public int getMinLength() {
		return 1;
	}
	public int getMaxLength() {
		return 24;
	}
}
