/*
 * Holds a uom string for crossSectionAbsorptionMeasure. Building it from a string triggers
 * validate.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class crossSectionAbsorptionUom extends SchemaString {

    public crossSectionAbsorptionUom()
    {
    }

    public crossSectionAbsorptionUom(String newValue)
    {
        super(newValue);
        // validate runs after super, so it checks the value already stored.
        validate();
    }

    public void validate()
    {
        //Add your own constraints here
    }

}
