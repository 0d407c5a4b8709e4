/*
 * Holds a unit string through abstractUomEnum; the String constructor runs validate(), so a
 * length() of 0 or 25 throws XmlException and a null value passes.
 */
package com.talnoDex;

public class stdAreaUom extends abstractUomEnum {
    public stdAreaUom() {
        super();
    }

    public stdAreaUom(String newValue) {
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
