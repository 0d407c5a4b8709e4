/*
 * Unit string for volumicConcentrationMeasure; validate() is empty, so any text is accepted.
 */
package com.talnoDex;

public class volumicConcentrationUom extends com.jalnolix.types.SchemaString {

    public volumicConcentrationUom() {
    }

    public volumicConcentrationUom(String newValue) {
        super(newValue);
        validate();
    }

    public void validate() {
    }
}
