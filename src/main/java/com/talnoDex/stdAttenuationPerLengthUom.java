/*
 * Keeps a unit string on the abstractUomEnum base; the String constructor validates that a
 * non-null value has length() 1 to 24, throwing "Too short" or "Too long" otherwise, as for 0 or
 * 25.
 */
package com.talnoDex;

public class stdAttenuationPerLengthUom extends abstractUomEnum {
    public stdAttenuationPerLengthUom() {
        super();
    }

    public stdAttenuationPerLengthUom(String newValue) {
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
