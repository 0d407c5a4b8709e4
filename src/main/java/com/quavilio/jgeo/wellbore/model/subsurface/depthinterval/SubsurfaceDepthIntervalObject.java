/*
 * Holds one depth interval for a subsurface object and answers the adapter queries for its type,
 * units, start and end by delegating to that interval. The interval comes either from the public
 * constructor or from one later call to setDepthInterval, and a second assignment is refused.
 * Equality adds interval equality and a case-insensitive name match to the superclass check.
 * Cloning swaps the clone's interval reference for a clone of this object's interval.
 */
package com.quavilio.jgeo.wellbore.model.subsurface.depthinterval;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthIntervalType;
import com.quavilio.jgeo.wellbore.model.subsurface.AbstractVisitableSubsurfaceObject;
import com.quavilio.jgeo.wellbore.model.util.DepthIntervalAdapter;
import com.quavilio.util.units.Units;

import java.util.logging.Logger;

/**
 * A class defining the contract for a Subsurface object that exists within a
 * depth interval.
 */

public abstract class SubsurfaceDepthIntervalObject
   extends AbstractVisitableSubsurfaceObject
   implements DepthIntervalAdapter {

   // Object Members.

   private DepthInterval _my_depth_interval;

   // Construction and Initialization.

   protected SubsurfaceDepthIntervalObject(){}

   public SubsurfaceDepthIntervalObject(DepthInterval interval) {

      _my_depth_interval = interval;

   }

   // Object Interface.


   /**
    * @param depth_interval The depth interval to associate with
    * this object.
    * @throws IllegalStateException If a depth interval has already been assigned
    * to this object.
    */
   protected void setDepthInterval(DepthInterval depth_interval) {

      // Write-once rule: an interval set by the constructor or by an earlier call cannot be
      // replaced, and the warning goes to the global logger before the exception is thrown.
      if (_my_depth_interval != null) {

         String err_string = "A depth interval has already been assigned";

         Logger.global.warning(err_string);
         throw new IllegalStateException(err_string);

      }

      _my_depth_interval = depth_interval;

   }

   /**
    * @return The assoicated depth interval.
    */
   public DepthInterval getDepthInterval() {

      // The assertion only runs with assertions enabled; without them a missing interval comes
      // back as null.
      assert _my_depth_interval != null;

      return _my_depth_interval;

   }

   /**
    * This and the next three getters dereference the interval directly, so they need an interval
    * to have been assigned first.
    */
   public DepthIntervalType getDepthIntervalType() {

      return _my_depth_interval.getDepthIntervalType();

   }

   public Units getDepthIntervalUnits() {

      return _my_depth_interval.getUnits();

   }

   public double getDepthIntervalStart() {

      return _my_depth_interval.getStartValue();

   }

   public double getDepthIntervalEnd() {

      return _my_depth_interval.getEndValue();

   }

   // Overridden Object methods.


   public boolean equals(Object comp_obj) {

      boolean equals_super = super.equals(comp_obj);

      if ( !equals_super ) {

         return false;

      }

      // Guards the cast on the next statement.
      if ( !(comp_obj instanceof SubsurfaceDepthIntervalObject) ) {

         return false;

      }

      SubsurfaceDepthIntervalObject sub_comp_obj = (SubsurfaceDepthIntervalObject)comp_obj;

      // If either side has no interval, getDepthInterval trips its assertion or returns null
      // before equals is reached.
      boolean depth_intv_equal = this.getDepthInterval().equals(sub_comp_obj.getDepthInterval());

      if ( !depth_intv_equal ) {

         return false;

      }

      // Names match regardless of case, so "Shale" and "SHALE" are treated as the same object
      // name.
      if ( ! sub_comp_obj.getName().toLowerCase().equals(this.getName().toLowerCase()) ) {

         return false;

      }

      return true;

   }


   public String toString() {

      // The text shows only the interval, not the name.
      return _my_depth_interval.toString();

   }


   protected Object clone() throws CloneNotSupportedException {

      SubsurfaceDepthIntervalObject clone = (SubsurfaceDepthIntervalObject)super.clone();

      // Object.clone copies only the reference, so the interval is replaced with its own clone; an
      // interval never assigned stays null.
      if (this._my_depth_interval != null)
         clone._my_depth_interval =
            (DepthInterval)this._my_depth_interval.clone();

      return clone;
   }
}
