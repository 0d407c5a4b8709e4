/*
 * Holds a unit as a SchemaString; validate here accepts any text.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class radianceUom extends SchemaString {
    public radianceUom() {
    }

    public radianceUom(String newValue) {
        super(newValue);
        validate();
    }

    public void validate() {
    }
}
