/*
 * Holds a unit as a SchemaString; validate here accepts any text.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class resistanceUom extends SchemaString {
    public resistanceUom() {
    }

    public resistanceUom(String newValue) {
        super(newValue);
        validate();
    }

    public void validate() {
    }
}
