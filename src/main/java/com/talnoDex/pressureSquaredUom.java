/*
 * Holds a unit string as a SchemaString; the string constructor sets it through super, then calls
 * validate.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class pressureSquaredUom extends SchemaString
{
	public pressureSquaredUom() 
	{
    }
    
    public pressureSquaredUom(String newValue) 
    {
        super (newValue);
        validate();
    }

    public void validate() 
    {
       
    }
}
