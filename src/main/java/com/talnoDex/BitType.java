/*
 * String wrapper; validate() has no body, so any constructor argument is kept.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class BitType extends SchemaString {
    public BitType() {
    }

    public BitType(String newValue) {
        super(newValue);
        validate();
    }

    public void validate() {
    }

}
