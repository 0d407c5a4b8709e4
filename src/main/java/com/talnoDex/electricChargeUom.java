/*
 * Holds a uom string. Construction from a String runs validate, which is empty.
 */
package com.talnoDex;

public class electricChargeUom extends com.jalnolix.types.SchemaString {
  public electricChargeUom()
  {
}

  public electricChargeUom(String newValue)
  {
    super(newValue);
    validate();
  }

  public void validate()
  {
  }
}
