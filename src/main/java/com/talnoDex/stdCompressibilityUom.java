/*
 * Stores a unit string through abstractUomEnum; only construction from a String is validated,
 * requiring a non-null length() between 1 and 24, so 25 throws XmlException.
 */
package com.talnoDex;

public class stdCompressibilityUom extends abstractUomEnum {
    public stdCompressibilityUom() {
        super();
    }

    public stdCompressibilityUom(String newValue) {
        super(newValue);
        validate();
    }

    public void validate() {
        if (value != null && length() < getMinLength())
            throw new com.jalnolix.xml.XmlException("Too short");

        if (value != null && length() > getMaxLength())
            throw new com.jalnolix.xml.XmlException("Too long");

    }

    public int getMinLength() {
        return 1;
    }

    public int getMaxLength() {
        return 24;
    }

}
