/*
 * String wrapper for volumePerTimePerTime units; validate runs on construction from text but
 * checks nothing.
 */
package com.talnoDex;

public class volumePerTimePerTimeUom extends com.jalnolix.types.SchemaString {
    public volumePerTimePerTimeUom () {}
    public volumePerTimePerTimeUom (String newValue) { super(newValue); validate();}
        public void validate() {
        }
}
