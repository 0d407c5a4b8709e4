package com.quavilio.jgeo.wellbore.model.subsurface.depthinterval;

import com.quavilio.jgeo.wellbore.model.util.DecendingDepthIntervalAdapterOuterDiameterSetSortingStrategy;
import com.quavilio.jgeo.wellbore.model.util.DepthIntervalAdapter;
import com.quavilio.jgeo.wellbore.model.util.DepthIntervalAdapterOrderedSetSortingStrategy;

/**
 * A class defining a set of VisitableSubsurface objects with outer diameters, and
 * how they are sorted.
 */


public abstract class SubsurfaceVisitableOuterDiameterDepthIntervalOrderedSet<D extends DepthIntervalAdapter>
   extends SubsurfaceVisitableDepthIntervalOrderedSet<D> {

   // Class Members.

   private static DepthIntervalAdapterOrderedSetSortingStrategy _my_sorting_strat =
      new DecendingDepthIntervalAdapterOuterDiameterSetSortingStrategy();

   // Overridden ObservableDepthIntervalAdapterOrderedSet methods.

   protected DepthIntervalAdapterOrderedSetSortingStrategy getSortingStrategy() {

      // One static strategy instance is shared by every set of this type, so it must not hold
      // per-set state.
      return _my_sorting_strat;

   }

}
