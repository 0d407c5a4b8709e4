/*
 * Unit string held in abstractUomEnum; only the String constructor calls validate(), which accepts
 * a non-null length() between 1 and 24 and throws XmlException outside that range.
 */
package com.talnoDex;

public class stdAreaPerVolumeUom extends abstractUomEnum {
    public stdAreaPerVolumeUom() {
        super();
    }

    public stdAreaPerVolumeUom(String newValue) {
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
