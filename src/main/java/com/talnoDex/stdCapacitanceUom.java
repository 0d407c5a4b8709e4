/*
 * Wraps a unit string in abstractUomEnum; the no-arg constructor does no checking, while the
 * String constructor rejects a non-null length() of 0 or of 25 and more.
 */
package com.talnoDex;

public class stdCapacitanceUom extends abstractUomEnum {
    public stdCapacitanceUom() {
        super();
    }

    public stdCapacitanceUom(String newValue) {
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
