/*
 * Carries volumePerTimePerVolume unit text as a SchemaString; constructing from a String calls
 * validate, which has an empty body.
 */
package com.talnoDex;

public class volumePerTimePerVolumeUom extends com.jalnolix.types.SchemaString {
    public volumePerTimePerVolumeUom () {}
    public volumePerTimePerVolumeUom (String newValue) { super(newValue); validate();}
        public void validate() {
        }
}
