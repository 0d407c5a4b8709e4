/*
 * Wraps a uom string value. The String constructor calls validate, whose body is empty.
 */
package com.talnoDex;

public class dynamicViscosityUom extends com.jalnolix.types.SchemaString {
  public dynamicViscosityUom()
  {
}

  public dynamicViscosityUom(String newValue)
  {
    super(newValue);
    validate();
  }

  public void validate()
  {
  }
}
