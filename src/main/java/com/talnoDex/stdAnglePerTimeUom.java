/*
 * Unit string on the abstractUomEnum base; the no-arg constructor skips validation, while the
 * String one rejects a non-null length() under 1 or over 24 with XmlException.
 */
package com.talnoDex;

public class stdAnglePerTimeUom extends abstractUomEnum {
    public stdAnglePerTimeUom() {
        super();
    }

    public stdAnglePerTimeUom(String newValue) {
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
