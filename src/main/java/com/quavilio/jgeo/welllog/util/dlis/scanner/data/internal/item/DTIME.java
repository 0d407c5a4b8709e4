/*
 * Decodes an 8-byte date-time packed into one long. From the high bits down it holds a year
 * offset, a time-zone nibble, a month nibble, bytes for day, hour, minute and second, and a 16-bit
 * millisecond field. Each getter shifts and masks the stored long. getUTCTimeInMills combines them
 * in the zone chosen by getTimeZone, and both toString and asScalarDouble go through it.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.item;

import com.quavilio.jgeo.welllog.model.data.cgWellLogDataType;
import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataItem;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.RepCode;

import java.io.DataInput;
import java.io.IOException;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class DTIME implements DataItem
{
  private static RepCode type = RepCode.DTIME;
  private static cgWellLogDataType dataType = cgWellLogDataType.DATETIME;
  private long _value = 0;
  
  public String toString()
  {
    DateFormat format = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
    format.setTimeZone(getTimeZone());
    return format.format(new Date(getUTCTimeInMills()));
  }

  public TimeZone getTimeZone()
  {
    // Bits 52 to 55 hold the zone code: a value of 2 selects GMT, and every other value falls back
    // to the JVM's default zone.
    int tz = (byte) ((_value >> 52) & 0xF);
    return (tz == 2) ? TimeZone.getTimeZone("GMT") : TimeZone.getDefault();
  }
  
  public long getUTCTimeInMills()
  {
    Calendar cal = Calendar.getInstance(getTimeZone());
    // Clearing first drops the current time's milliseconds and any other fields that set does not
    // cover, so the result depends only on the packed value.
    cal.clear();
    cal.set(getYear(),getMonth(),getDay(),getHour(),getMinute(),getSecond());
    return cal.getTimeInMillis() + (getMills());
  }

  public RepCode getRepCode()
  {
    return type;
  }
  
  public int getYear()
  {
    return (int) (1900 + ((_value >> 56) & 0xFF));
  }

  public int getMonth()
  {
    // Calendar counts months from zero, so a stored month nibble of 1 becomes 0.
    return (int) (((_value >> 48) & 0xF) - 1);
  }

  public int getDay()
  {
    return (int) ((_value >> 40) & 0xFF);
  }

  public int getHour()
  {
    return (int) ((_value >> 32) & 0xFF);
  }

  public int getMinute()
  {
    return (int) ((_value >> 24) & 0xFF);
  }

  public int getSecond()
  {
    return (int) ((_value >> 16) & 0xFF);
  }

  public int getMills()
  {
    return (int) (_value & 0xFFFF);
  }
  
  public DataItem read(DataInput in) throws IOException
  {
    _value = in.readLong();
    return this;
  }

  public int getRawSize() throws IOException
  {
    return 8;
  }

  public boolean isEmpty()
  {
    return _value == 0; 
  }

  //interface DataItem
  
  public double asScalarDouble() throws cgLogDataException
  {
    // Returns epoch milliseconds widened to double, so date-times can be handled alongside numeric
    // items.
    return getUTCTimeInMills();
  }

  public cgWellLogDataType getDataType()
  {
    return dataType;
  }
}
