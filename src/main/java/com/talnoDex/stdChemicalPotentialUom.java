/*
 * Unit string on abstractUomEnum; the String constructor calls validate(), which for a non-null
 * value throws "Too short" at length 0 and "Too long" at 25 or more.
 */
package com.talnoDex;

public class stdChemicalPotentialUom extends abstractUomEnum {
    public stdChemicalPotentialUom() {
        super();
    }

    public stdChemicalPotentialUom(String newValue) {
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
