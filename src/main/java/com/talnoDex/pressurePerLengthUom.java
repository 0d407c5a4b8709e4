/*
 * Holds a unit string as a SchemaString; the string constructor stores it through the superclass,
 * then calls validate.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class pressurePerLengthUom extends SchemaString
{
	public pressurePerLengthUom() 
	{
    }
    
    public pressurePerLengthUom(String newValue) 
    {
        super (newValue);
        validate();
    }

    public void validate() 
    {
       
    }
}
