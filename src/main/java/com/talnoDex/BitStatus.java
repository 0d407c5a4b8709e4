/*
 * String wrapper whose empty validate() lets every string through the constructor.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class BitStatus extends SchemaString {
    public BitStatus() {
    }

    public BitStatus(String newValue) {
        super(newValue);
        validate();
    }

    public void validate() {
    }

}
