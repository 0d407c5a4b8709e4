/*
 * String wrapper; because validate() is empty, the String constructor accepts any value.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class BladeType extends SchemaString {
    public BladeType() {
    }

    public BladeType(String newValue) {
        super(newValue);
        validate();
    }

    public void validate() {
    }

}
