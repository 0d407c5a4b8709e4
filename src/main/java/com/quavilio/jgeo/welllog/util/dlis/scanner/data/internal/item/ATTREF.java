/*
 * Reads a three-part reference in stream order: an IDENT object type, an OBNAME object name and an
 * IDENT attribute label. The parts are owned instances filled in place, so read must run before
 * any getter. getRawSize sums the sizes of the three parts.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item;

import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataItem;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.io.DataInput;
import java.io.IOException;

public class ATTREF implements DataItem
{
  private static RepCode type = RepCode.ATTREF;
  private static cgWellLogDataType dataType = cgWellLogDataType.NOT_A_NUMBER;
  private IDENT objType = new IDENT();
  private IDENT attrLabel = new IDENT();
  private OBNAME objName = new OBNAME();

  public String toString()
  {
    // pl records that a part has already been written, so '&' goes only between parts: type "T"
    // and label "L" with an empty name give "T&L".
    boolean pl = false;
    String str = "";
    if (!objType.isEmpty())
    {
      pl = true;
      str = objType.toString();
    }
    if (!objName.isEmpty())
    {
      if (pl) str += "&";
      pl = true;
      str += objName.toString();
    }
    if (!attrLabel.isEmpty())
    {
      if (pl) str += "&";
      str += attrLabel.toString();
    }
    return str;
  }
  
  public String getObjectType()
  {
    return objType.getValue();
  }
  
  public OBNAME getObjectName()
  {
    return objName;
  }

  public String getAttributeLabel()
  {
    return attrLabel.getValue();
  }
  
  public RepCode getRepCode()
  {
    return type;
  }

  public DataItem read(DataInput in) throws IOException
  {
    objType.read(in);
    objName.read(in);
    attrLabel.read(in);
    return this;
  }

  public int getRawSize() throws IOException
  {
    return objType.getRawSize() + attrLabel.getRawSize() + objName.getRawSize();
  }

  /**
   * True when any single part is empty, not only when all three are.
   */
  public boolean isEmpty()
  {
    return objType.isEmpty() || attrLabel.isEmpty() || objName.isEmpty(); 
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
