/*
 * Stores a unit string in abstractUomEnum; the String constructor calls validate(), which allows a
 * length() of 1 to 24, throws XmlException for 0 or 25, and skips a null value.
 */
package com.talnoDex;

public class stdAngularAccelerationUom extends abstractUomEnum {
    public stdAngularAccelerationUom() {
        super();
    }

    public stdAngularAccelerationUom(String newValue) {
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
