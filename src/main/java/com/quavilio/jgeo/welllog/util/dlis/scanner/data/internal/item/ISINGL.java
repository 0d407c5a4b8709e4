/*
 * Converts a 4-byte float made of a sign bit, a 7-bit exponent and a 24-bit fraction into an IEEE
 * float by rebuilding its bit pattern. The value is never reported empty, and asScalarDouble
 * widens the result.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item;

import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataItem;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.io.DataInput;
import java.io.IOException;

public class ISINGL implements DataItem
{
  private static RepCode type = RepCode.ISINGL;
  private static cgWellLogDataType dataType = cgWellLogDataType.ATOMIC_NUMBER;
  private float value;
  
  public String toString()
  {
    return Float.toString(value);
  }

  public float getValue()
  {
    return value;
  }
  
  public RepCode getRepCode()
  {
    return type;
  }
  
  public DataItem read(DataInput in) throws IOException
  {
    int i = in.readInt();
    int e = (i>>24) & 0x7f;
    int s = (i>>31) & 1;
    // Exponents outside 33 to 96 are clamped: lower ones become zero, and higher ones become
    // infinity with the input's sign.
    if (e < 33)
      this.value =  0.0f;
    else if (e > 96) {
      this.value =  (s == 0  ? Float.POSITIVE_INFINITY : Float.NEGATIVE_INFINITY);
    }
    else {
      // For 0x41100000, e is 65, so the IEEE exponent field is 131 and the shifted fraction adds
      // 0x080000, which makes bits1 17.0. bits2 keeps only the sign and exponent, giving 16.0, and
      // subtracting it removes IEEE's implied leading one to leave 1.0.
      int bits1 = ((i & 0x80000000) | ((4*e-129)<<23) & 0x7f800000 |  (i>>1) & 0x007fffff);
      int bits2 = bits1 & 0xFF800000;
      this.value =  Float.intBitsToFloat(bits1) - Float.intBitsToFloat(bits2);
    }
    return this;
  }

  public int getRawSize() throws IOException
  {
    return 4;
  }

  public boolean isEmpty()
  {
    return false; 
  }

  //interface DataItem
  
  public double asScalarDouble() throws cgLogDataException
  {
    return value;
  }

  public cgWellLogDataType getDataType()
  {
    return dataType;
  }
}
