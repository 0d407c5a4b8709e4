/*
 * Resolves top and bottom depths and units for geometry sections and completion components. It
 * prefers true vertical depth and falls back to measured depth. The section methods return the
 * depth object, or null when neither depth exists. The component methods return a plain double,
 * which is NaN when neither depth exists.
 */
package com.quavilio.witsml.completion;

import com.talnoDex.abstractUomEnum;
import com.talnoDex.cs_completionComponent;
import com.talnoDex.cs_wbGeometrySection;
import com.talnoDex.standardDepthIndex;

public class talnoDexDepthHelper
{
   /**
    * Returns tvdTop if present, otherwise mdTop, otherwise null, so callers must handle null.
    */
   public static standardDepthIndex getDepthStart(cs_wbGeometrySection section)
   throws Exception
   {
      standardDepthIndex rtn_depth_index = null;
      if(section.hastvdTop())
         rtn_depth_index = section.gettvdTop();
      else if(section.hasmdTop())
         rtn_depth_index = section.getmdTop();
      return rtn_depth_index;
   }

   public static standardDepthIndex getDepthEnd(cs_wbGeometrySection section)
   throws Exception
   {
      standardDepthIndex rtn_depth_index = null;
      if(section.hastvdBottom())
         rtn_depth_index = section.gettvdBottom();
      else if(section.hasmdBottom())
         rtn_depth_index = section.getmdBottom();

      return rtn_depth_index;
   }

   /**
    * TopTVD wins over TopDepth; when neither is present, the result is NaN.
    */
   public static double getDepthStart(cs_completionComponent comp)
   throws Exception
   {
      double v = Double.NaN; // default value.  return a double
      if(comp.hasTopTVD())
         v = comp.getTopTVD().getValue().doubleValue();
      else
      {
         if(comp.hasTopDepth())
            v = comp.getTopDepth().getValue().doubleValue();
      }
      return v;
   }

   /**
    * Without BaseTVD, the bottom is TopDepth plus Length added as raw numbers; for example, a top
    * of 1500 and a length of 30 give 1530. When neither BaseTVD nor TopDepth is present, the
    * result is NaN.
    */
   public static double getDepthEnd(cs_completionComponent comp)
   throws Exception
   {
      double v = Double.NaN; // default value.  return a double
      if(comp.hasBaseTVD())
         v = comp.getBaseTVD().getValue().doubleValue();
      else
      {
         if(comp.hasTopDepth())
         {
            double depth_start = comp.getTopDepth().getValue().doubleValue();
            v = depth_start + comp.getLength().getValue().doubleValue();
         }
      }
      return v;
   }

   /**
    * Picks the unit by the same TVD-first rule as getDepthStart, so it matches that value; it is
    * null when neither depth exists.
    */
   public static abstractUomEnum getDepthUom(cs_completionComponent comp)
   throws Exception
   {
      abstractUomEnum rtn_uom = null;
      if(comp.hasTopTVD())
         rtn_uom = comp.getTopTVD().getuom();
      else if(comp.hasTopDepth())
         rtn_uom = comp.getTopDepth().getuom();
      return rtn_uom;
   }

}
