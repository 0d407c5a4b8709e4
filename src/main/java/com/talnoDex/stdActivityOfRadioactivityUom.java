/*
 * Stores one unit string through abstractUomEnum; the String constructor calls validate(), which
 * throws XmlException "Too short" below length 1 or "Too long" above 24, and ignores a null value.
 */
package com.talnoDex;

public class stdActivityOfRadioactivityUom extends abstractUomEnum {
    public stdActivityOfRadioactivityUom() {
        super();
    }

    public stdActivityOfRadioactivityUom(String newValue) {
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
