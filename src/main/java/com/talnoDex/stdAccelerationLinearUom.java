/*
 * Unit string on abstractUomEnum; building from a String calls validate(), so a length() of 0
 * throws "Too short", 25 throws "Too long", and a null value is not checked.
 */
package com.talnoDex;

public class stdAccelerationLinearUom extends abstractUomEnum {
    public stdAccelerationLinearUom() {
        super();
    }

    public stdAccelerationLinearUom(String newValue) {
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
