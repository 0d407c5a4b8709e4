/*
 * Unit string for waveNumberMeasure; its empty validate() accepts any value.
 */
package com.talnoDex;

public class waveNumberUom extends com.jalnolix.types.SchemaString {

    public waveNumberUom() {
    }

    public waveNumberUom(String newValue) {
        super(newValue);
        validate();
    }

    public void validate() {
    }
}
