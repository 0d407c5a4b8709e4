/*
 * Represents a squeezed depth interval in the wellbore model. It is built from a DepthInterval and
 * an optional description. accept hands the object to a visitor's visit method, and equals matches
 * only other SqueezedInterval instances with equal inherited state.
 * SimpleSubsurfaceObjectOperator's overload for this type only logs a warning.
 */
package com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.squeezedinterval;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitor;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.WellboreDepthIntervalObject;

public class SqueezedInterval
extends WellboreDepthIntervalObject
{
   /**
    * getName returns this constant, and an operator's getComponentName reports it.
    */
   private static final String _NAME = "SqueezedInterval";

   public SqueezedInterval( DepthInterval depth_interval )
   {
      super( depth_interval );
   }  
   public SqueezedInterval( DepthInterval depth_interval, String description )
   {
      super( depth_interval );
      this.setDescription( description );
   }  

   public final void accept(SubsurfaceObjectVisitor visitor)
   throws SubsurfaceObjectVisitorException
   { visitor.visit( this ); }

   
   /**
    * The instanceof test also returns false for null, before the superclass comparison runs.
    */
   public boolean equals( Object comp_obj )
   {
      if ( !( comp_obj instanceof SqueezedInterval ) )
         return false;
      return super.equals(comp_obj);
   }
   public String getName()
   { return _NAME; }
}
