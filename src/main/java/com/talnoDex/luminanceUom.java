/*
 * String type for luminance units; its String constructor calls validate after the superclass
 * constructor.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class luminanceUom extends SchemaString
{

  public luminanceUom() {
  }



  public luminanceUom(String newValue) {
    super(newValue);
    validate();
  }

  public void validate()
  {
  }
  
}
