/*
 * String wrapper whose validate() has no checks, so the String constructor accepts every value.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class ActivitySubcode extends SchemaString {
    public ActivitySubcode() {
    }

    public ActivitySubcode(String newValue) {
        super(newValue);
        validate();
    }

    public void validate() {
    }

}
