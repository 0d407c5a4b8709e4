/*
 * String type for luminous flux units; its String constructor calls validate after the superclass
 * constructor.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class luminousFluxUom extends SchemaString
{

  public luminousFluxUom() {
  }



  public luminousFluxUom(String newValue) {
    super(newValue);
    validate();
  }

  public void validate()
  {
  }
  
}
