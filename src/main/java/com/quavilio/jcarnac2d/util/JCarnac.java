/*
 * Holds process-wide settings as static state: a shared set of speed-oriented rendering hints, a
 * debug flag that gates console messages, and a print counter guarded by a lock.
 */
package com.quavilio.jcarnac2d.util;

import java.awt.RenderingHints;

public final class JCarnac
{
  private static String INT_PRODUCT = "J/CarnacPro";
  private static String INT_VERSION = "";
  private static String _CVS_TAG_NAME = "$Name: tag_3_2_0_19 $";
  private static RenderingHints _hints = new RenderingHints(null);
  private static boolean _debug = false;
  private static Boolean _mutex = true;
  private static int _prn = 0;
  private static boolean _bkgprn = false;

  static
  {
    _hints.put(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_SPEED);
    _hints.put(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_SPEED);
    _hints.put(RenderingHints.KEY_STROKE_CONTROL, RenderingHints.VALUE_STROKE_PURE);
  }

  public static RenderingHints getRenderingHints()
  {
    return _hints;
  }

  public static void setDebug(boolean db)
  {
    _debug = db;
  }

  public static boolean isDebug()
  {
    return _debug;
  }

  /**
   * Calls nest: each true adds one and each false removes one, so printing stays on until every
   * true has been matched by a false.
   */
  public static void setPrint(boolean prn)
  {
    synchronized (_mutex)
    {
      if (prn)
        _prn++;
      else
        _prn--;
    }
  }

  public static boolean isPrint()
  {
    int prn = 0;
    synchronized (_mutex)
    {
      prn = _prn;
      // Any nonzero count reads as printing, including a negative count left by an unmatched
      // false.
      return prn != 0;
    }
  }

  public static void db(String string)
  {
    if (_debug)
    {
      System.out.println(string);
    }
  }
}
