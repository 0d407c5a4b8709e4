/*
 * Adds a third float B after FSING1's V and A, for 12 bytes in all. The static type and dataType
 * here hide the parent's private ones, which is why getRepCode and getDataType are overridden.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item;

import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataItem;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.io.DataInput;
import java.io.IOException;

public class FSING2 extends FSING1
{
  private static RepCode type = RepCode.FSING2;
  private static cgWellLogDataType dataType = cgWellLogDataType.TWO_WAY_VALIDATED;
  private float B;
  
  @Override
  public String toString()
  {
    return super.toString() + " @ " + Float.toString(B);
  }

  public float getB()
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
    // Reading the parent first keeps the stream order V, A, B.
    super.read(in);
    this.B =in.readFloat();
    return this;
  }

  @Override
  public int getRawSize() throws IOException
  {
    // Eight bytes come from the parent, plus 4 for B.
    return super.getRawSize() + 4;
  }

  @Override
  public cgWellLogDataType getDataType()
  {
    return dataType;
  }
}
