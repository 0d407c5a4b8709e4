/*
 * Holds a unit as a SchemaString; validate here accepts any text.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class relativeTimeUom extends SchemaString {
    public relativeTimeUom() {
    }

    public relativeTimeUom(String newValue) {
        super(newValue);
        validate();
    }

    public void validate() {
    }
}
