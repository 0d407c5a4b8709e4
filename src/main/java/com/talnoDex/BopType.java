/*
 * String wrapper whose validate() does nothing, so every string passes construction.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class BopType extends SchemaString {
    public BopType() {
    }

    public BopType(String newValue) {
        super(newValue);
        validate();
    }

    public void validate() {
    }

}
