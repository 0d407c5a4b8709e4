/*
 * Wraps volumePerVolume unit text; the String constructor calls validate, which accepts any value.
 */
package com.talnoDex;

public class volumePerVolumeUom extends com.jalnolix.types.SchemaString {
    public volumePerVolumeUom () {}
    public volumePerVolumeUom (String newValue) { super(newValue); validate();}
        public void validate() {
        }
}
