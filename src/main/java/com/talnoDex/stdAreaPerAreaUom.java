/*
 * Wraps a unit string on abstractUomEnum; the String constructor validates it, throwing
 * XmlException "Too short" for length 0 or "Too long" past 24, while null passes both checks.
 */
package com.talnoDex;

public class stdAreaPerAreaUom extends abstractUomEnum {
    public stdAreaPerAreaUom() {
        super();
    }

    public stdAreaPerAreaUom(String newValue) {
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
