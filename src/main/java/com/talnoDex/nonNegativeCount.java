/*
 * Short value that must not be negative: the String constructor parses and then validates, so "-1"
 * throws XmlException "Out of range" and "0" passes.
 */
package com.talnoDex;

public class nonNegativeCount extends com.jalnolix.types.SchemaShort
{
  /**
   * The no-argument constructor skips validate.
   */
  public nonNegativeCount()
  {
  }

  public nonNegativeCount(String newValue)
  {
    super(newValue);
    validate();
  }

  public void validate()
  {
    if (compareTo(getMinInclusive()) < 0) throw new com.jalnolix.xml.XmlException("Out of range");
  }

  public com.jalnolix.types.SchemaShort getMinInclusive()
  {
    return new com.jalnolix.types.SchemaShort("0");
  }

}
