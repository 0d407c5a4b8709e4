/*
 * Holds a unit string on the abstractUomEnum base; the String constructor runs validate(), which
 * lets null pass and throws XmlException when length() is below 1 or above 24, for example 0 or
 * 25.
 */
package com.talnoDex;

public class stdAbsorbedDoseUom extends abstractUomEnum {
    public stdAbsorbedDoseUom() {
        super();
    }

    public stdAbsorbedDoseUom(String newValue) {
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
