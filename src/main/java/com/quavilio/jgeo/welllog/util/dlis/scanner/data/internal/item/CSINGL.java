/*
 * Holds a complex number as two consecutive floats, real then imaginary, in DataInput's big-endian
 * form, for 8 bytes in all. Like the double form, it is never empty and throws on scalar
 * conversion, so values come only from getReal and getImg.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item;

import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataItem;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.io.DataInput;
import java.io.IOException;

public class CSINGL implements DataItem
{
  private static RepCode type = RepCode.CSINGL;
  private static cgWellLogDataType dataType = cgWellLogDataType.COMPLEX;
  private float R, I;

  public CSINGL()
  {
  }
  
  public String toString()
  {
    // A negative imaginary part prints as "-j" plus its absolute value: R 3.0 and I -0.5 give
    // "3.0-j0.5".
    return Float.toString(R) + (I < 0 ? "-j" : "+j") + Float.toString(Math.abs(I));
  }
  
  public float getReal()
  {
    return R;
  }

  public float getImg()
  {
    return I;
  }
  
  public RepCode getRepCode()
  {
    return type;
  }
  
  public DataItem read(DataInput in) throws IOException
  {
    R = in.readFloat();
    I = in.readFloat();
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
