/*
 * Wraps one big-endian double, either read from the stream or set through the constructor when no
 * stream is involved. It is the plain scalar case: it is never empty, takes 8 raw bytes, and
 * asScalarDouble returns the stored value unchanged.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item;

import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataItem;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.io.DataInput;
import java.io.IOException;

public class FDOUBL implements DataItem
{
  private static RepCode type = RepCode.FDOUBL;
  private static cgWellLogDataType dataType = cgWellLogDataType.ATOMIC_NUMBER;
  private double value;
  
  /**
   * Lets an item be built from a known value; a later read overwrites it.
   */
  public FDOUBL(double v)
  {
    value = v;
  }

  /**
   * The value stays 0.0 until read is called.
   */
  public FDOUBL()
  {
  }
  
  public String toString()
  {
    return Double.toString(value);
  }

  public double getValue()
  {
    return value;
  }
  
  public RepCode getRepCode()
  {
    return type;
  }
  
  public DataItem read(DataInput in) throws IOException
  {
    this.value =in.readDouble();
    return this;
  }

  public int getRawSize() throws IOException
  {
    return 8;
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
