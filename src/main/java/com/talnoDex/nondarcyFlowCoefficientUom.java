/*
 * String value type for this coefficient's unit. Its validate is empty, so any string is accepted.
 */
package com.talnoDex;

public class nondarcyFlowCoefficientUom extends com.jalnolix.types.SchemaString
{
  public nondarcyFlowCoefficientUom()
  {
  }

  public nondarcyFlowCoefficientUom(String newValue)
  {
    super(newValue);
    validate();
  }

  public void validate()
  {
  }

}
