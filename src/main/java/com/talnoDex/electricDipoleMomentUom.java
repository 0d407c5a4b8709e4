/*
 * Wraps a uom string; the String constructor calls validate, which is empty.
 */
package com.talnoDex;

public class electricDipoleMomentUom extends com.jalnolix.types.SchemaString {
  public electricDipoleMomentUom()
  {
}

  public electricDipoleMomentUom(String newValue)
  {
    super(newValue);
    validate();
  }

  public void validate()
  {
  }
}
