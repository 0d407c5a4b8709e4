/*
 * Wraps a uom string; the String constructor invokes validate, which has no body.
 */
package com.talnoDex;

public class electricConductanceUom extends com.jalnolix.types.SchemaString {
  public electricConductanceUom()
  {
}

  public electricConductanceUom(String newValue)
  {
    super(newValue);
    validate();
  }

  public void validate()
  {
  }
}
