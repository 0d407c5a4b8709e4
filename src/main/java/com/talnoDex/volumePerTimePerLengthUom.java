/*
 * Wraps volumePerTimePerLength unit text as a SchemaString; the String constructor runs validate,
 * which imposes no checks.
 */
package com.talnoDex;

public class volumePerTimePerLengthUom extends com.jalnolix.types.SchemaString {
    public volumePerTimePerLengthUom () {}
    public volumePerTimePerLengthUom (String newValue) { super(newValue); validate();}
        public void validate() {
        }
}
