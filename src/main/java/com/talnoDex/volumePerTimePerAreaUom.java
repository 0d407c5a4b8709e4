/*
 * Typed string for volumePerTimePerArea units; construction calls validate, whose empty body
 * accepts any text.
 */
package com.talnoDex;

public class volumePerTimePerAreaUom extends com.jalnolix.types.SchemaString {
    public volumePerTimePerAreaUom () {}
    public volumePerTimePerAreaUom (String newValue) { super(newValue); validate();}
        public void validate() {
        }
}
