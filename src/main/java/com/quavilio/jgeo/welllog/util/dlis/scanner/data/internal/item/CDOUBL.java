/*
 * Holds a complex number read as two consecutive doubles, real part first, in DataInput's
 * big-endian encoding, for 16 bytes in all. It is never reported empty and refuses scalar
 * conversion, so callers read the parts through getReal and getImg.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item;

import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataItem;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.io.DataInput;
import java.io.IOException;

public class CDOUBL implements DataItem
{
  private static RepCode type = RepCode.CDOUBL;
  private static cgWellLogDataType dataType = cgWellLogDataType.COMPLEX;
  private double R, I;

  public CDOUBL()
  {
  }
  
  public String toString()
  {
    // The sign goes before the j and the magnitude after it: R 1.5 and I -2.0 give "1.5-j2.0".
    return Double.toString(R) + (I < 0 ? "-j" : "+j") + Double.toString(Math.abs(I));
  }

  public double getReal()
  {
    return R;
  }

  public double getImg()
  {
    return I;
  }
  
  public RepCode getRepCode()
  {
    return type;
  }
  
  public DataItem read(DataInput in) throws IOException
  {
    R = in.readDouble();
    I = in.readDouble();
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
