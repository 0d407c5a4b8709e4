/*
 * Holds a unit string as a SchemaString; the string constructor sets it via super, then calls
 * validate.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class pressureUom extends SchemaString
{
	public pressureUom() 
	{
    }
    
    public pressureUom(String newValue) 
    {
        super (newValue);
        validate();
    }

    public void validate() 
    {
       
    }
}
