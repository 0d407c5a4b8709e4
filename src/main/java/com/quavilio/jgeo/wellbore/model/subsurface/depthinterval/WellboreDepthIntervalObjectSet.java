/*
 * Collects wellbore depth interval objects with no overlap rule, so intervals in it may overlap,
 * and refuses only entries that contains already finds, logging a warning for them. The array
 * getter and clone both read the list through getList, and clone refills the copy through the same
 * add.
 */
package com.quavilio.jgeo.wellbore.model.subsurface.depthinterval;

import java.util.logging.Logger;

/**
 * A class defining a layer set of WellboreDepthIntervalObjects for data sets
 * that have overlapping intervals.
 */

public class WellboreDepthIntervalObjectSet
   extends SubsurfaceVisitableDepthIntervalOrderedSet<WellboreDepthIntervalObject>
   implements Cloneable {

   // Class Members.

   static private Logger _my_logger = Logger.getLogger(WellboreDepthIntervalObject.class.getName());

   // Object Interface.


   /**
    * @return The assoicated depth interval objects in a sorted array, else null.
    */
   public final WellboreDepthIntervalObject[] getWellboreDepthIntervalObjects() {

      // Stays null for an empty set, so callers get null rather than a zero-length array.
      WellboreDepthIntervalObject[] rtn_set = null;

      if (this.getList().size() > 0) {

         // The array follows the list's order.
         rtn_set = this.getList().toArray(new WellboreDepthIntervalObject[0]);

      }

      return rtn_set;

   }

   // Overridden Set methods.

   public boolean add(WellboreDepthIntervalObject depthIntvObj) {

      boolean obj_added = false;

      if (depthIntvObj == null) {
         throw new IllegalArgumentException("A null object was given to " + this.getClass().getName());
      }

      // A null argument has already been rejected above, so contains always receives a real
      // object.
      if (!super.contains(depthIntvObj) ) {

         obj_added = super.add(depthIntvObj);

      }
      else {

         _my_logger.warning("The depth interval object @ " + depthIntvObj.toString() + " is already in the set");

      }

      return obj_added;
   }

   // Cloneable Implementation.


   public Object clone() {

      WellboreDepthIntervalObjectSet clone;

      try {

         clone = (WellboreDepthIntervalObjectSet)super.clone();

         // The copy is emptied before it is refilled below with cloned elements.
         clone.clear();

         // Read from this set, not the copy, after the copy has been cleared.
         WellboreDepthIntervalObject[] wellbore_depth_intervals = this.getWellboreDepthIntervalObjects();

         if (wellbore_depth_intervals != null) {

            for (int i = 0; i < wellbore_depth_intervals.length ; i++) {

               if (wellbore_depth_intervals[i] != null) {

                  // WellboreDepthIntervalObject.clone wraps any CloneNotSupportedException in an
                  // Error, so it needs no handling here.
                  WellboreDepthIntervalObject interval_obj = (WellboreDepthIntervalObject)wellbore_depth_intervals[i].clone();

                  // Goes through the add override, so an element equal to one already added is
                  // logged and skipped.
                  clone.add(interval_obj);

               }
               
            }
            
         }

         return clone;

      } catch (CloneNotSupportedException cnse) {

         // The superclass clone is declared to throw, but this class implements Cloneable, so the
         // exception is wrapped as an Error.
         throw new Error ("Unexpected CloneNotSupportedException:  \"" + cnse.getMessage () + "\"", cnse);
      
      }

   }

}
