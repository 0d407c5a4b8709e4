/*
 * String wrapper; the String constructor calls validate(), which is empty, so anything passes.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class BitReasonPulled extends SchemaString {
    public BitReasonPulled() {
    }

    public BitReasonPulled(String newValue) {
        super(newValue);
        validate();
    }

    public void validate() {
    }

}
