/*
 * Unit string type whose String constructor calls validate(), an empty method that rejects
 * nothing.
 */
package com.talnoDex;

public class volumetricThermalExpansionUom extends com.jalnolix.types.SchemaString {

    public volumetricThermalExpansionUom() {
    }

    public volumetricThermalExpansionUom(String newValue) {
        super(newValue);
        validate();
    }

    public void validate() {
    }
}
