/*
 * String type for luminous efficacy units; its String constructor calls validate after the
 * superclass constructor.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class luminousEfficacyUom extends SchemaString
{

  public luminousEfficacyUom() {
  }



  public luminousEfficacyUom(String newValue) {
    super(newValue);
    validate();
  }

  public void validate()
  {
  }
  
}
