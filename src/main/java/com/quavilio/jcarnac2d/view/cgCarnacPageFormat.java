package com.quavilio.jcarnac2d.view;

import java.awt.print.PageFormat;

/**
 * Extension of PageFormat to include extra properties such as margin units
 *
 */
public final class cgCarnacPageFormat extends PageFormat {
   public static final int UNIT_INCH=0;
   public static final int UNIT_CM=1;

   /**
    * Any int is stored unchecked; the default is UNIT_INCH.
    */
   private int _unit = UNIT_INCH;

   public void setMarginUnit( int unit ) {
      _unit = unit;
   }

   public int getMarginUnit() {
      return _unit;
   }
}
