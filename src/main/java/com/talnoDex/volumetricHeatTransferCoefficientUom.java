/*
 * Unit string for volumetricHeatTransferCoefficientMeasure; validate() is empty, so the String
 * constructor accepts any value.
 */
package com.talnoDex;

public class volumetricHeatTransferCoefficientUom extends com.jalnolix.types.SchemaString {

    public volumetricHeatTransferCoefficientUom() {
    }

    public volumetricHeatTransferCoefficientUom(String newValue) {
        super(newValue);
        validate();
    }

    public void validate() {
    }
}
