/*
 * String wrapper whose String constructor runs validate(), which is empty, so any value passes.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class CementJobType extends SchemaString {
    public CementJobType() {
    }

    public CementJobType(String newValue) {
        super(newValue);
        validate();
    }

    public void validate() {
    }

}
