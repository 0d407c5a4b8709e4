/*
 * Unit string for workMeasure; validate() is empty, so no value is rejected.
 */
package com.talnoDex;

public class workUom extends com.jalnolix.types.SchemaString {

    public workUom() {
    }

    public workUom(String newValue) {
        super(newValue);
        validate();
    }

    public void validate() {
    }
}
