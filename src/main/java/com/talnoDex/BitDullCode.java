/*
 * String wrapper whose validate() is empty, so the String constructor rejects no value.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class BitDullCode extends SchemaString {
    public BitDullCode() {
    }

    public BitDullCode(String newValue) {
        super(newValue);
        validate();
    }

    public void validate() {
    }

}
