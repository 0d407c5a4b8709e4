/*
 * String value held to a length of 1 to 40. validate() runs only from the String constructor.
 */
package com.talnoDex;

import com.jalnolix.xml.XmlException;

/**
 * String value restricted to a length between 1 and 40.
 */
public class CompletionComponentKindEnum extends abstractTypeEnum {
    public CompletionComponentKindEnum() {
    }

    public CompletionComponentKindEnum(String newValue) {
        super(newValue);
        validate();
    }

    public void validate() {
        // A null value skips both checks. Otherwise length 0 throws "Too short" and length 41
        // throws "Too long".
        if (value == null) {
            return;
        }
        if (length() < getMinLength()) {
            throw new XmlException("Too short");
        }
        if (length() > getMaxLength()) {
            throw new XmlException("Too long");
        }
    }

    public int getMinLength() {
        return 1;
    }

    public int getMaxLength() {
        return 40;
    }
}
