/*
 * Reads a validated value as two big-endian doubles, the value V followed by A, for 16 bytes in
 * all. The fields are protected so that FDOUB2 can extend the same layout with a third double.
 * Scalar conversion is refused, so callers use getValue and getA.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item;

import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataItem;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.io.DataInput;
import java.io.IOException;

public class FDOUB1 implements DataItem
{
  private static RepCode type = RepCode.FDOUB1;
  private static cgWellLogDataType dataType = cgWellLogDataType.VALIDATED;
  protected double V, A;
  
  public FDOUB1()
  {
  }
  
  @Override
  public String toString()
  {
    // Prints "V @ A", for example "2.5 @ 0.1"; FDOUB2 appends its own " @ B" to this.
    return Double.toString(V) + " @ " + Double.toString(A);
  }

  public double getValue()
  {
    return V;
  }

  public double getA()
  {
    return A;
  }

  public RepCode getRepCode()
  {
    return type;
  }
  
  public DataItem read(DataInput in) throws IOException
  {
    this.V =in.readDouble();
    this.A =in.readDouble();
    return this;
  }

  public int getRawSize() throws IOException
  {
    return 16;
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
