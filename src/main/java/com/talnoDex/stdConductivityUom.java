/*
 * Unit string held by abstractUomEnum; building from a String triggers validate(), which accepts a
 * length() from 1 to 24, throws XmlException for 0 or 25, and lets null through.
 */
package com.talnoDex;

public class stdConductivityUom extends abstractUomEnum {
    public stdConductivityUom() {
        super();
    }

    public stdConductivityUom(String newValue) {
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
