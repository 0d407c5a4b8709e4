/*
 * Unit string kept by the abstractUomEnum base; building from a String checks that a non-null
 * length() lies in 1..24, so for example 25 fails with "Too long".
 */
package com.talnoDex;

public class stdAngularVelocityUom extends abstractUomEnum {
    public stdAngularVelocityUom() {
        super();
    }

    public stdAngularVelocityUom(String newValue) {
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
