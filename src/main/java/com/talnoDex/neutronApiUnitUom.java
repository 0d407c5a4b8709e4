/*
 * String value type for a unit of measure. Its validate has no checks, so the constructor accepts
 * any string.
 */
package com.talnoDex;

public class neutronApiUnitUom extends com.jalnolix.types.SchemaString
{
  public neutronApiUnitUom()
  {
  }

  public neutronApiUnitUom(String newValue)
  {
    super(newValue);
    validate();
  }

  public void validate()
  {
  }

}
