/*
 * String wrapper; the String constructor calls an empty validate(), so every value is accepted.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class BoxPinConfig extends SchemaString {
    public BoxPinConfig() {
    }

    public BoxPinConfig(String newValue) {
        super(newValue);
        validate();
    }

    public void validate() {
    }

}
