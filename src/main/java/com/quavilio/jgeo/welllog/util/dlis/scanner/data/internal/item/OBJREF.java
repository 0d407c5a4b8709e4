/*
 * Reads an object reference as an IDENT type followed by an OBNAME name, both owned instances
 * filled in place. getRawSize adds the sizes of the two parts, and isEmpty is true when either
 * part is empty, so both reflect the last read.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item;

import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataItem;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.io.DataInput;
import java.io.IOException;

public class OBJREF implements DataItem
{
  private static RepCode type = RepCode.OBJREF;
  private static cgWellLogDataType dataType = cgWellLogDataType.NOT_A_NUMBER;
  private IDENT objType = new IDENT();
  private OBNAME objName = new OBNAME();
  
  @Override
  public String toString()
  {
    // The name comes first and the type follows after "@", which is the reverse of the stream
    // order.
    return objName.toString() + "@" + objType.toString();
  }

  public String getObjectType()
  {
    return objType.getValue();
  }
  
  public OBNAME getObjectName()
  {
    return objName;
  }

  public RepCode getRepCode()
  {
    return type;
  }
  
  public DataItem read(DataInput in) throws IOException
  {
    // This order fixes the byte layout read from the stream: the type's length byte and text come
    // before the name.
    objType.read(in);
    objName.read(in);
    return this;
  }

  public int getRawSize() throws IOException
  {
    return objType.getRawSize() + objName.getRawSize();
  }

  public boolean isEmpty()
  {
    return objType.isEmpty() || objName.isEmpty(); 
  }
  
  // interface DataItem
  
  public double asScalarDouble() throws cgLogDataException
  {
    throw new cgLogDataException("Not a scalar number");
  }

  public cgWellLogDataType getDataType()
  {
    return dataType;
  }
}
