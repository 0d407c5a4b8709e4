/*
 * String type for linear thermal expansion units; its String constructor calls validate after the
 * superclass constructor.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class linearThermalExpansionUom extends SchemaString
{

  public linearThermalExpansionUom() {
  }



  public linearThermalExpansionUom(String newValue) {
    super(newValue);
    validate();
  }

  public void validate() 
  {
  }
  
}
