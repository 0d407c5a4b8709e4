/*
 * Typed string wrapper for volumePerLength uom values; construction runs an empty validate, so any
 * string is accepted.
 */
package com.talnoDex;

public class volumePerLengthUom extends com.jalnolix.types.SchemaString {
    public volumePerLengthUom () {}
    public volumePerLengthUom (String newValue) { super(newValue); validate();}
        public void validate() {
        }
}
