/*
 * Holds a unit string via abstractUomEnum; validate() runs only from the String constructor and
 * throws "Too short" at length 0 or "Too long" at 25, leaving null alone.
 */
package com.talnoDex;

public class stdAnglePerVolumeUom extends abstractUomEnum {
    public stdAnglePerVolumeUom() {
        super();
    }

    public stdAnglePerVolumeUom(String newValue) {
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
