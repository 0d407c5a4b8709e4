/*
 * String wrapper whose String constructor runs an empty validate(), so every value is accepted.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class BladeShapeType extends SchemaString {
    public BladeShapeType() {
    }

    public BladeShapeType(String newValue) {
        super(newValue);
        validate();
    }

    public void validate() {
    }

}
