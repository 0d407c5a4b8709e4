/*
 * Wraps one big-endian IEEE float, either read from the stream or given to the constructor. It
 * always takes 4 bytes, is never empty, and asScalarDouble widens the float to double.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item;

import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataItem;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.io.DataInput;
import java.io.IOException;

public class FSINGL implements DataItem
{
  private static RepCode type = RepCode.FSINGL;
  private static cgWellLogDataType dataType = cgWellLogDataType.ATOMIC_NUMBER;
  private float value;
  
  /**
   * Builds an item from a known value without reading; a later read replaces it.
   */
  public FSINGL(float v)
  {
    value = v;
  }

  public FSINGL()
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
    // DataInput.readFloat reads the four bytes as an IEEE 754 float in big-endian order, whereas
    // ISINGL decodes its own bit layout.
    this.value = in.readFloat();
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
