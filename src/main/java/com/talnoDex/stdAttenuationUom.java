/*
 * Unit string stored via abstractUomEnum; building from a String calls validate(), which throws
 * XmlException below length 1 or above 24 and leaves a null value unchecked.
 */
package com.talnoDex;

public class stdAttenuationUom extends abstractUomEnum {
    public stdAttenuationUom() {
        super();
    }

    public stdAttenuationUom(String newValue) {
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
