/*
 * Holds a unit string as a SchemaString; the string constructor sets it via super and then calls
 * validate.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class pressurePerTimeUom extends SchemaString
{
	public pressurePerTimeUom() 
	{
    }
    
    public pressurePerTimeUom(String newValue) 
    {
        super (newValue);
        validate();
    }

    public void validate() 
    {
       
    }
}
