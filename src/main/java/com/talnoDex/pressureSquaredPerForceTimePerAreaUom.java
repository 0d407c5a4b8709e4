/*
 * Holds a unit string as a SchemaString; the string constructor passes it to the superclass and
 * then calls validate.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class pressureSquaredPerForceTimePerAreaUom extends SchemaString
{
	public pressureSquaredPerForceTimePerAreaUom() 
	{
    }
    
    public pressureSquaredPerForceTimePerAreaUom(String newValue) 
    {
        super (newValue);
        validate();
    }

    public void validate() 
    {
       
    }
}
