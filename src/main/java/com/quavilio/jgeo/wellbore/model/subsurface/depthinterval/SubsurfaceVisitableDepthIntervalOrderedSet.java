package com.quavilio.jgeo.wellbore.model.subsurface.depthinterval;

import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitor;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.VisitableSubsurfaceObject;
import com.quavilio.jgeo.wellbore.model.util.DepthIntervalAdapter;

/**
 * A class defining an ordered set of a concrete visitable Subsurface Depth
 * Interval object type and implmenting the accept method.
 */

public abstract class SubsurfaceVisitableDepthIntervalOrderedSet<D extends DepthIntervalAdapter>
   extends SubsurfaceDepthIntervalOrderedSet<D> {


   // Object Interface.


   public final void accept(SubsurfaceObjectVisitor visitor) throws SubsurfaceObjectVisitorException {

      // The loop visits an array snapshot in set order. Every element must be a
      // VisitableSubsurfaceObject for the copy to succeed. An exception from one element stops the
      // loop, so later elements go unvisited.
      VisitableSubsurfaceObject[] obj_array = this.toArray(new VisitableSubsurfaceObject[0]);

      for (int i = 0; i < obj_array.length ; i++) {

         obj_array[i].accept(visitor);

      }

   }

}
