/*
 * Extends FDOUB1 with a third double B, read right after V and A, making a 24-byte item. Its own
 * private static type and dataType hide the parent's. getRepCode and getDataType are overridden
 * because the parent's methods would otherwise report the FDOUB1 constants.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item;

import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataItem;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.io.DataInput;
import java.io.IOException;

public class FDOUB2 extends FDOUB1
{
  private static RepCode type = RepCode.FDOUB2;
  private static cgWellLogDataType dataType = cgWellLogDataType.TWO_WAY_VALIDATED;
  private double B;
  
  public FDOUB2()
  {
  }

  @Override
  public String toString()
  {
    return super.toString() + " @ " + Double.toString(B);
  }

  public double getB()
  {
    return B;
  }
  
  @Override
  public RepCode getRepCode()
  {
    return type;
  }

  @Override
  public DataItem read(DataInput in) throws IOException
  {
    // The parent fields are read first to keep the stream order V, A, B.
    super.read(in);
    this.B =in.readDouble();
    return this;
  }

  @Override
  public int getRawSize() throws IOException
  {
    return super.getRawSize() + 8;
  }

  @Override
  public cgWellLogDataType getDataType()
  {
    return dataType;
  }
}
