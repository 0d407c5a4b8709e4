/*
 * String wrapper whose String constructor runs validate(), which is empty, so every value passes.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class ActivityClassType extends SchemaString {
    public ActivityClassType() {
    }

    public ActivityClassType(String newValue) {
        super(newValue);
        validate();
    }

    public void validate() {
    }

}
