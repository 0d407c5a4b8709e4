/*
 * Holds a unit as a SchemaString; validate here accepts any text.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class quantityOfLightUom extends SchemaString {
    public quantityOfLightUom() {
    }

    public quantityOfLightUom(String newValue) {
        super(newValue);
        validate();
    }

    public void validate() {
    }
}
