/*
 * String wrapper whose String constructor calls an empty validate(), so every value is accepted.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class BearingType extends SchemaString {
    public BearingType() {
    }

    public BearingType(String newValue) {
        super(newValue);
        validate();
    }

    public void validate() {
    }

}
