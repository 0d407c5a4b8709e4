/*
 * Adds an overlap rule to the visitable ordered set: a null entry throws, and an adapter that
 * intervalIsUniqueInSet reports as not unique is logged and refused.
 */
package com.quavilio.jgeo.wellbore.model.subsurface.depthinterval;

import com.quavilio.jgeo.wellbore.model.util.DepthIntervalAdapter;

import java.util.logging.Logger;

/**
 * A class defining the sorting and uniqueness rules for a set of Subsurface
 * depth interval type objects.
 */

public abstract class SubsurfaceUniqueDepthIntervalOrderedSet<D extends DepthIntervalAdapter>
   extends SubsurfaceVisitableDepthIntervalOrderedSet<D> {


   // Class Members.
   private static final Logger _my_logger = Logger.getLogger(SubsurfaceUniqueDepthIntervalOrderedSet.class.getName());

   // Overridden Set methods.

   public boolean add(D depthIntvAdapter) {

      boolean interval_added = false;

      if (depthIntvAdapter == null) {
         throw new IllegalArgumentException("A null object was given to " + this.getClass().getName());
      }

      // An object the list already contains returns false without the overlap check or its
      // warning.
      if (!this.getList().contains(depthIntvAdapter) ) {


         // The adapter only reaches the superclass add after passing this check.
         if (!intervalIsUniqueInSet(depthIntvAdapter)){

               _my_logger.warning("The depth interval @ " + depthIntvAdapter.toString() + " overlaps an existing iterval in the set");

               return false;
         }

         interval_added = super.add(depthIntvAdapter);

      }

      return interval_added;

   }

}
