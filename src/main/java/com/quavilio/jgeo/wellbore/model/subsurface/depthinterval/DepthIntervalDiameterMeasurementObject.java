package com.quavilio.jgeo.wellbore.model.subsurface.depthinterval;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.util.DepthIntervalOuterDiameterAdapter;
import com.quavilio.util.units.Units;

import java.util.logging.Logger;

/**
 * A class defining an object that exists within a Subsurface depth interval with
 * an outer diameter.
 */

public abstract class DepthIntervalDiameterMeasurementObject
   extends SubsurfaceDepthIntervalObject
   implements DepthIntervalOuterDiameterAdapter {

   // Object Members.

   public DiameterMeasurement _my_dia_measurement;

   // Construction and Initialization.

   public DepthIntervalDiameterMeasurementObject(DepthInterval depth_interval,
                                                 DiameterMeasurement diam_measurement) {

      // Both values are stored as given with no null check; a null leaves that slot open for one
      // later assignment through its setter.
      super(depth_interval);

      _my_dia_measurement = diam_measurement;

   }

   /**
    * Leaves the interval and the measurement null, so a subclass must assign each once through its
    * setter before any getter is called.
    */
   protected DepthIntervalDiameterMeasurementObject() {

   }

   // Object Interface.


   /**
    * @return The associated diameter measurement.
    */
   public final DiameterMeasurement getDiameterMeasurement() {

      assert _my_dia_measurement != null;

      return _my_dia_measurement;

   }

   /**
    * Sets the diameter measurement of this object.
    * @param diameter_measurement The diameter measurement to assign to this
    * object.
    * @exception IllegalStateException If a diameter measurement has already been
    * assigned.
    */
   protected final void setDiameterMeasurement(DiameterMeasurement diameter_measurement) {

      // The measurement can be set only once. A second call is logged and rejected, even when it
      // passes the same value.
      if (_my_dia_measurement != null) {

         String err_string = "A diameter measurement has already been assigned";

         Logger.global.warning(err_string);
         throw new IllegalStateException(err_string);

      }

      _my_dia_measurement = diameter_measurement;

   }

   /**
    * Gets the units of the outer diameter.
    */
   public final Units getOuterDiameterUnits() {

      assert _my_dia_measurement != null;

      // Assertions run only when enabled. Without them an unset measurement fails here with a
      // NullPointerException.
      return _my_dia_measurement.getOuterDiameter().getUnits();

   }

   /**
    * Gets the value of the outer diameter.
    */
   public final double getOuterDiameterValue() {

      assert _my_dia_measurement != null;

      return _my_dia_measurement.getOuterDiameter().getValue();

   }


   // Overridden Object methods.

   public boolean equals(Object comp_obj) {

      // The parent check runs first, so the intervals and the case-insensitive names must match
      // before the measurements are compared.
      boolean super_check = super.equals(comp_obj);

      if ( !super_check ) {

         return false;
      }

      if ( !(comp_obj instanceof DepthIntervalDiameterMeasurementObject) ) {

         return false;

      }

      DepthIntervalDiameterMeasurementObject diameter_comp_obj = (DepthIntervalDiameterMeasurementObject)comp_obj;

      if ( ! this.getDiameterMeasurement().equals(diameter_comp_obj.getDiameterMeasurement()) ) {

         return false;

      }

      return true;

   }


   protected Object clone() throws CloneNotSupportedException {

      DepthIntervalDiameterMeasurementObject clone = (DepthIntervalDiameterMeasurementObject)super.clone();

      // The clone gets its own copy from the measurement's clone() in place of this object's
      // instance. An unset measurement stays null in the clone.
      if (this._my_dia_measurement != null)
         clone._my_dia_measurement =
                  (DiameterMeasurement)this._my_dia_measurement.clone();

      return clone;
   }
}
