/*
 * String type for luminous intensity units; its String constructor calls validate after the
 * superclass constructor.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class luminousIntensityUom extends SchemaString
{

  public luminousIntensityUom() {
  }



  public luminousIntensityUom(String newValue) {
    super(newValue);
    validate();
  }

  public void validate()
  {
  }
  
}
