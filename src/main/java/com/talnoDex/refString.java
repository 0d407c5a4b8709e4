/*
 * Holds a uidString value whose length, when present, must lie between 1 and 64, checked on
 * construction from a string.
 */
package com.talnoDex;

import com.jalnolix.xml.XmlException;

public class refString extends uidString {
    public refString() {
    }

    public refString(String newValue) {
        super(newValue);
        validate();
    }

    /**
     * A null value skips both checks; otherwise a length of 0 throws Too short and a length of 65
     * throws Too long.
     */
    public void validate() {
        if ((value != null) && (length() < getMinLength()))
            throw new XmlException("Too short");
        if ((value != null) && (length() > getMaxLength()))
            throw new XmlException("Too long");
    }

    public int getMinLength() {
        return 1;
    }

    public int getMaxLength() {
        return 64;
    }

}
