/*
 * Holds a unit string via the abstractUomEnum base; validate(), run from the String constructor,
 * accepts length() 1 through 24 and throws XmlException for values outside it, skipping null.
 */
package com.talnoDex;

public class stdChargeDensityUom extends abstractUomEnum {
    public stdChargeDensityUom() {
        super();
    }

    public stdChargeDensityUom(String newValue) {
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
