/*
 * Holds a unit as a SchemaString; validate here accepts any text.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class reluctanceUom extends SchemaString {
    public reluctanceUom() {
    }

    public reluctanceUom(String newValue) {
        super(newValue);
        validate();
    }

    public void validate() {
    }
}
