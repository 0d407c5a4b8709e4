/*
 * Holds a uom string for conductivityMeasure. The string constructor calls validate after storing
 * the value.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class conductivityUom extends SchemaString {

    public conductivityUom()
    {
    }

    public conductivityUom(String newValue)
    {
        super(newValue);
        validate();
    }

    public void validate()
    {
        //Add your own constraints here
    }

}
