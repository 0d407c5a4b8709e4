/*
 * Unit string held by the abstractUomEnum base; constructing from a String validates that a
 * non-null value has a length() between 1 and 24, so 0 or 25 throws XmlException.
 */
package com.talnoDex;

public class stdAmountOfSubstanceUom extends abstractUomEnum {
    public stdAmountOfSubstanceUom() {
        super();
    }

    public stdAmountOfSubstanceUom(String newValue) {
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
