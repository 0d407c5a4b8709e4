/*
 * Reads a text item whose byte count comes first as a UVARI prefix, followed by that many bytes
 * decoded as US-ASCII. read fills the prefix before the text, so getRawLength, getRawSize and
 * isEmpty all depend on it having run. getRawSize adds the prefix's own encoded size to the
 * payload length.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item;

import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataItem;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.IOException;

public class ASCII implements DataItem
{
  private static RepCode type = RepCode.ASCII;
  private static cgWellLogDataType dataType = cgWellLogDataType.NOT_A_NUMBER;
  /**
   * Caps both the chunk buffer and the initial output capacity, so a large declared length takes
   * memory only as bytes actually arrive.
   */
  private static final int CHUNK_SIZE = 8192;
  private UVARI len = new UVARI();
  private String value = null;
  
  public String toString()
  {
    return getValue();
  }
  
  public String getValue()
  {
    return value;
  }

  public int getRawLength()
  {
    return len.getValue();
  }
  
  public RepCode getRepCode()
  {
    return type;
  }

  public DataItem read(DataInput in) throws IOException
  {
    len.read(in);
    // A zero length reads no payload and leaves value as it was, which is null for a fresh item.
    if (len.getValue() != 0)
    {
      value = readString(in, len.getValue());
    }
    return this;
  }

  private static String readString(DataInput in, int size) throws IOException
  {
    // For a size of 20000 the loop reads 8192, 8192, then 3616 bytes; readFully throws if the
    // stream ends before a chunk is complete.
    int bufSize = Math.min(size, CHUNK_SIZE);
    ByteArrayOutputStream out = new ByteArrayOutputStream(bufSize);
    byte[] chunk = new byte[bufSize];
    int remaining = size;
    while (remaining > 0)
    {
      int n = Math.min(remaining, chunk.length);
      in.readFully(chunk, 0, n);
      out.write(chunk, 0, n);
      remaining -= n;
    }
    return out.toString("US-ASCII");
  }

  public int getRawSize() throws IOException
  {
    return len.getRawSize() + len.getValue();
  }

  public boolean isEmpty()
  {
    return len.getValue() == 0; 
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
