/*
 * Decodes a 2-byte packed float and stores the result as a float. The high 12 bits hold a signed
 * fraction and the low nibble holds a 4-bit exponent. asScalarDouble widens that float, and the
 * item is never reported empty.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item;

import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataItem;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.io.DataInput;
import java.io.IOException;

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
    // readShort sign-extends the 16 bits into an int, so the arithmetic shift below keeps the
    // fraction's sign.
    int s = in.readShort();
    // The top 12 bits are a two's complement fraction of 2048ths, scaled by 2 to the exponent
    // nibble. For 0x4001: 1024/2048 * 2 = 1.0; for 0xB388: -1224/2048 * 256 = -153.0.
    this.value = Math.scalb((float) (s >> 4), (s & 0xf) - 11);
    return this;
  }

  public int getRawSize() throws IOException
  {
    // The size is two bytes whatever the value, matching the single readShort in read.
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
