/*
 * Gives an operation access to the visited object's name, depth interval, history, data
 * properties, hollow flag and diameters without exposing its concrete type. It also declares the
 * setters the operator uses to load that state before performOperation is called.
 * SimpleSubsurfaceObjectOperatorProperties implements it.
 */
package com.quavilio.jgeo.wellbore.model.subsurface.operator;

import com.quavilio.jgeo.wellbore.model.history.HistoryProvider;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.properties.DataPropertiesProvider;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.SubsurfaceDepthIntervalObject;
import com.quavilio.jgeo.wellbore.model.util.DepthIntervalAdapter;

/**
 *  Interface for advertising accessors during visitation operation.
 *  Allows the operations to work without having knowledge of the specific
 *  SubsurfaceObject in the library.
 */
public interface SimpleSubsurfaceObjectOperatorPropertiesProvider
{
   void setParentGeometrySectionDiameterMeasurement( DiameterMeasurement parent_geometry_diameter );
   
   /**
    * Used for objects without a diameter measurement. hasDiameterMeasurements then reports false.
    */
   void setObject( SubsurfaceDepthIntervalObject subsurface_obj,
                   boolean hollow );
   
   void setObject( SubsurfaceDepthIntervalObject subsurface_obj,
                   DiameterMeasurement dia_measurements,
                   boolean hollow );
   
   String getComponentName();
   
   DepthIntervalAdapter getDepthInterval();

   HistoryProvider getHistory();

   DataPropertiesProvider getDataProperties();

   DiameterMeasurement getDiameterMeasurement();
   
   /**
    * Gives the diameter of the innermost geometry section visited before this object, or null if
    * none has been visited yet.
    */
   DiameterMeasurement getParentGeometrySectionDiameterMeasurement();

   boolean isHollow();
   
   boolean hasDiameterMeasurements();
   
   boolean hasParentGeometrySectionDiameterMeasurements();

   SubsurfaceDepthIntervalObject getObject();
   
   void reset();
}
