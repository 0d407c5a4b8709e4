/*
 * Carries a uom string; validate is called from the String constructor and checks nothing.
 */
package com.talnoDex;

public class electricCurrentUom extends com.jalnolix.types.SchemaString {
  public electricCurrentUom()
  {
}

  public electricCurrentUom(String newValue)
  {
    super(newValue);
    validate();
  }

  public void validate()
  {
  }
}
