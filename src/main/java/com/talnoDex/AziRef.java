/*
 * String wrapper; validate() is empty, so the String constructor accepts any text.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class AziRef extends SchemaString {
    public AziRef() {
    }

    public AziRef(String newValue) {
        super(newValue);
        validate();
    }

    public void validate() {
    }

}
