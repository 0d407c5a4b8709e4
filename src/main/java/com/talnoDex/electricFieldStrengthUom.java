/*
 * Holds a uom string value. The String constructor runs validate, whose body is empty.
 */
package com.talnoDex;

public class electricFieldStrengthUom extends com.jalnolix.types.SchemaString {
  public electricFieldStrengthUom()
  {
}

  public electricFieldStrengthUom(String newValue)
  {
    super(newValue);
    validate();
  }

  public void validate()
  {
  }
}
