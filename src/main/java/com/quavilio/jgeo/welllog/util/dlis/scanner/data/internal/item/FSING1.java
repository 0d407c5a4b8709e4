/*
 * Reads a validated value as two big-endian floats, V then A, for 8 bytes in all. V and A are
 * protected so that FSING2 can fill them through super.read before reading its third float. Scalar
 * conversion throws, so callers get values through getValue and getA.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item;

import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataItem;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.io.DataInput;
import java.io.IOException;

public class FSING1 implements DataItem
{
  private static RepCode type = RepCode.FSING1;
  private static cgWellLogDataType dataType = cgWellLogDataType.VALIDATED;
  protected float V, A;
  
  @Override
  public String toString()
  {
    // Output has the form "V @ A", for example "1.0 @ 0.5"; FSING2 appends " @ B".
    return Float.toString(V) + " @ " + Float.toString(A);
  }

  public float getValue()
  {
    return V;
  }

  public float getA()
  {
    return A;
  }

  public RepCode getRepCode()
  {
    return type;
  }
  
  public DataItem read(DataInput in) throws IOException
  {
    this.V =in.readFloat();
    this.A =in.readFloat();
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
    throw new cgLogDataException("Not a scalar number");
  }

  public cgWellLogDataType getDataType()
  {
    return dataType;
  }
  
}
