package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item;

import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataItem;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.io.DataInput;
import java.io.IOException;

/**
 * 2-byte float: the top 12 bits are the mantissa with its sign, and the low 4 bits are the
 * exponent.
 */
public class FSHORT implements DataItem
{
  private static RepCode type = RepCode.FSHORT;
  private static cgWellLogDataType dataType = cgWellLogDataType.ATOMIC_NUMBER;
  private float value;
  
  public FSHORT()
  {
  }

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
    int s = in.readShort();
    // Builds a float with the same sign whose fraction bits hold the mantissa; the exponent nibble
    // is biased by 127.
    int bits1 = (s & 0x8000) << 16 | (((s & 0xf) + 127) << 23) | (s & 0xfff0) << 8;
    int bits2 = bits1 & 0xFF800000;
    // Subtracting the float that has only sign and exponent removes the implied leading 1. For
    // 0x4001: 3.0 - 2.0 = 1.0.
    this.value = Float.intBitsToFloat(bits1) - Float.intBitsToFloat(bits2);
    return this;
  }

  public int getRawSize() throws IOException
  {
    return 2;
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
