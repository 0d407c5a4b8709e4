/*
 * String type for magnetic dipole moment units; its String constructor calls validate after the
 * superclass constructor.
 */
package com.talnoDex;

import com.jalnolix.types.SchemaString;

public class magneticDipoleMomentUom extends SchemaString
{

  public magneticDipoleMomentUom() {
  }



  public magneticDipoleMomentUom(String newValue) {
    super(newValue);
    validate();
  }

  public void validate()
  {
  }
  
}
