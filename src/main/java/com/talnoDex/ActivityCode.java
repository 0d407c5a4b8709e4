/*
 * String wrapper; the String constructor calls an empty validate(), so any value is accepted.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class ActivityCode extends SchemaString {
    public ActivityCode() {
    }

    public ActivityCode(String newValue) {
        super(newValue);
        validate();
    }

    public void validate() {
    }

}
