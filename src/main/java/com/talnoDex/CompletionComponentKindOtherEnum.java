/*
 * String wrapper with no restriction: its String constructor calls validate(), whose body is
 * empty.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class CompletionComponentKindOtherEnum extends SchemaString {
    public CompletionComponentKindOtherEnum() {
    }

    public CompletionComponentKindOtherEnum(String newValue) {
        super(newValue);
        validate();
    }

    public void validate() {
    }

}
