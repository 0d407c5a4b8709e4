/*
 * Holds a unit as a SchemaString; validate here accepts any text.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class relativePowerUom extends SchemaString {
    public relativePowerUom() {
    }

    public relativePowerUom(String newValue) {
        super(newValue);
        validate();
    }

    public void validate() {
    }
}
