/*
 * Holds a unit as a SchemaString; validate here accepts any text at all.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class radiantIntensityUom extends SchemaString {
    public radiantIntensityUom() {
    }

    public radiantIntensityUom(String newValue) {
        super(newValue);
        validate();
    }

    public void validate() {
    }
}
