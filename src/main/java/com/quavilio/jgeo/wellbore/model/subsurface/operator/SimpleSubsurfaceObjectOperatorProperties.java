/*
 * Holds the per-visit state an operator needs for one subsurface object: the object, its hollow
 * flag, its own diameter measurement and the diameter of the innermost enclosing geometry section.
 * SimpleSubsurfaceObjectOperator reuses one instance for the whole traversal. For each visited
 * object it calls a setObject overload, then sets the parent diameter if one exists, then passes
 * the instance to performOperation. reset clears it between traversals, and clone makes a snapshot
 * that keeps the same references.
 */
package com.quavilio.jgeo.wellbore.model.subsurface.operator;

import com.quavilio.jgeo.wellbore.model.history.HistoryProvider;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.properties.DataPropertiesProvider;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.SubsurfaceDepthIntervalObject;
import com.quavilio.jgeo.wellbore.model.util.DepthIntervalAdapter;

/**
 *
 * Provides access to the main information provided by SubsurfaceObjects through the Providers and
 * an interface for cloning 
 *
 */

public class SimpleSubsurfaceObjectOperatorProperties
implements SimpleSubsurfaceObjectOperatorPropertiesProvider, Cloneable
{
   /**
    * The depth-interval, history and data-properties getters all return this reference. They yield
    * null until setObject is called, and getComponentName needs it set.
    */
   private SubsurfaceDepthIntervalObject _subsurface_obj;
   private boolean _is_hollow = false;
   /**
    * Null for objects without a diameter, such as perforations. hasDiameterMeasurements tests
    * this.
    */
   private DiameterMeasurement _diameter_measurements;
   /**
    * Neither setObject overload touches this field. It keeps the previous object's value until it
    * is set again or reset.
    */
   private DiameterMeasurement _parent_geom_section_diameter;

   public void setObject( SubsurfaceDepthIntervalObject subsurface_obj,
                          DiameterMeasurement dia_measurements,
                          boolean hollow )
   {
      _subsurface_obj = subsurface_obj;
      // These asserts run only with assertions enabled. Otherwise a null measurement is stored
      // as-is.
      assert( dia_measurements != null );
      assert( dia_measurements.getOuterDiameter() != null );
      _diameter_measurements = dia_measurements;
      _is_hollow = hollow;
   }
   
   /**
    * Convenience method for perforations and other SubsurfaceDepthIntervalNoDiameterObject 
    * objects
    *
    * @param subsurface_obj
    * @param hollow
    */
   public void setObject( SubsurfaceDepthIntervalObject subsurface_obj,
                          boolean hollow )
   {
      _subsurface_obj = subsurface_obj;
      // Cleared so that a diameter from the previously visited object does not carry over to this
      // one.
      _diameter_measurements = null;
      _is_hollow = hollow;
   }
   
   public String getComponentName()
   { return _subsurface_obj.getName(); }
   
   public DepthIntervalAdapter getDepthInterval()
   { return _subsurface_obj; }
   
   public HistoryProvider getHistory()
   { return _subsurface_obj; }
   
   public DataPropertiesProvider getDataProperties()
   { return _subsurface_obj; }
   
   public DiameterMeasurement getDiameterMeasurement()
   { return _diameter_measurements; }
   
   public boolean isHollow()
   { return _is_hollow; }

   public boolean hasDiameterMeasurements()
   { return _diameter_measurements != null; }
   
   public SubsurfaceDepthIntervalObject getObject()
   { return _subsurface_obj; }
   

   public void setParentGeometrySectionDiameterMeasurement( DiameterMeasurement parent_geometry_diameter )
   { _parent_geom_section_diameter = parent_geometry_diameter; }
   
   public DiameterMeasurement getParentGeometrySectionDiameterMeasurement()
   { return _parent_geom_section_diameter; }
   
   public boolean hasParentGeometrySectionDiameterMeasurements()
   { return _parent_geom_section_diameter != null; }
   
   /**
    * Returns every field to its initial value, so the next traversal starts empty.
    */
   public void reset()
   {
      _subsurface_obj = null;
      _is_hollow = false;
      _diameter_measurements = null;
      _parent_geom_section_diameter = null;
   }
   
   /**
    * Builds a new instance with the constructor instead of super.clone() and copies the fields
    * through cloneAttributes, which subclasses can extend. It never actually throws
    * CloneNotSupportedException.
    */
   public Object clone()
   throws CloneNotSupportedException
   {
      SimpleSubsurfaceObjectOperatorProperties rtn_props =
         new SimpleSubsurfaceObjectOperatorProperties();
      cloneAttributes( rtn_props );
      return rtn_props;
   }
   
   /**
    * May be called on construction to override _is_hollow based on
    * operator state 
    * 
    * @param is_hollow
    */
   protected final void setHollowAttribute( boolean is_hollow )
   { _is_hollow = is_hollow; }
   
   /**
    * Copies references only, so the clone shares the subsurface object and both measurement
    * objects with this instance.
    */
   protected void cloneAttributes( SimpleSubsurfaceObjectOperatorProperties clone_props )
   {
      clone_props._subsurface_obj = _subsurface_obj;
      clone_props._is_hollow = _is_hollow;
      clone_props._diameter_measurements = _diameter_measurements;
      clone_props._parent_geom_section_diameter = _parent_geom_section_diameter;
   }
}
