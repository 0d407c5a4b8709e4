/*
 * Holds a uom string for volumePerStandardVolume measures; its validate step accepts every value
 * unchanged.
 */
package com.talnoDex;

public class volumePerStandardVolumeUom extends com.jalnolix.types.SchemaString {
    public volumePerStandardVolumeUom () {}
    public volumePerStandardVolumeUom (String newValue) { super(newValue); validate();}
        public void validate() {
        }
}
