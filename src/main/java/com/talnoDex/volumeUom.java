/*
 * String wrapper for volume units whose validate step accepts any text.
 */
package com.talnoDex;

public class volumeUom extends com.jalnolix.types.SchemaString {
    public volumeUom () {}
    public volumeUom (String newValue) { super(newValue); validate();}
        public void validate() {
        }
}
