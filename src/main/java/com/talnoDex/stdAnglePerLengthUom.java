/*
 * Carries a unit string on abstractUomEnum; the String constructor runs validate(), which accepts
 * a length() of 1 through 24, throws XmlException otherwise, and passes a null value unchecked.
 */
package com.talnoDex;

public class stdAnglePerLengthUom extends abstractUomEnum {
    public stdAnglePerLengthUom() {
        super();
    }

    public stdAnglePerLengthUom(String newValue) {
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
