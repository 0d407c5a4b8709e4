/*
 * Keeps a unit string in the abstractUomEnum base; the String constructor runs validate(), which
 * throws XmlException when a non-null length() is 0 or exceeds 24, for example 25.
 */
package com.talnoDex;

public class stdConcentrationOfBUom extends abstractUomEnum {
    public stdConcentrationOfBUom() {
        super();
    }

    public stdConcentrationOfBUom(String newValue) {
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
