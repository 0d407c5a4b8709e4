/*
 * Holds a unit string as a SchemaString; the string constructor stores it through the superclass
 * and then calls validate.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class pressureTimePerVolumeUom extends SchemaString
{
	public pressureTimePerVolumeUom() 
	{
    }
    
    public pressureTimePerVolumeUom(String newValue) 
    {
        super (newValue);
        validate();
    }

    public void validate() 
    {
       
    }
}
