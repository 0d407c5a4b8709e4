/*
 * String wrapper; the empty validate() lets the String constructor keep any value.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class BhaStatus extends SchemaString {
    public BhaStatus() {
    }

    public BhaStatus(String newValue) {
        super(newValue);
        validate();
    }

    public void validate() {
    }

}
