/*
 * Holds a uom string for concentrationOfBMeasure. Building it from a string runs validate.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class concentrationOfBUom extends SchemaString {

    public concentrationOfBUom()
    {
    }

    public concentrationOfBUom(String newValue)
    {
        super(newValue);
        // validate is called after super, so it sees the value already stored.
        validate();
    }

    public void validate()
    {
        //Add your own constraints here
    }

}
