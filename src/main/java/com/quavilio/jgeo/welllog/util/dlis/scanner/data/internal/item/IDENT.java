/*
 * Reads a short identifier: one unsigned length byte from 0 to 255, followed by that many bytes
 * decoded as US-ASCII. ATTREF and OBJREF embed instances of it and rely on isEmpty and getRawSize,
 * which both come from the length byte.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item;

import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataItem;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.io.DataInput;
import java.io.IOException;

public class IDENT implements DataItem
{
  private static RepCode type = RepCode.IDENT;
  private static cgWellLogDataType dataType = cgWellLogDataType.NOT_A_NUMBER;
  private String value = null;
  private int len = 0;
  
  public String toString()
  {
    return getValue();
  }
  
  public String getValue()
  {
    return value;
  }
  
  public RepCode getRepCode()
  {
    return type;
  }
  
  public DataItem read(DataInput in) throws IOException
  {
    // readUnsignedByte keeps lengths above 127 positive, so a length byte of 0xC8 means 200 bytes.
    len = in.readUnsignedByte();
    if (len != 0){
      byte[] buf = new byte[len];
      in.readFully(buf);
      value = new String(buf,"US-ASCII");
    }
    return this;
  }
  
  public int getRawSize() throws IOException
  {
    // The extra 1 counts the length byte itself, so a 5-character identifier takes 6 bytes.
    return len + 1;
  }
  
  public boolean isEmpty()
  {
    return len == 0;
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
