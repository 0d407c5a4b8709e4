package com.quavilio.jgeo.wellbore.model.subsurface.operator;

import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.DepthIntervalDiameterMeasurementObject;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.SubsurfaceDepthIntervalObject;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionComponent;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionString;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.SubsurfaceCompletion;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.WellboreCompletionComponentSet;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.GenericGeometrySection;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.WellboreGeometrySection;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.casing.Casing;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.cement.Cement;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.hole.Hole;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.perforation.Perforation;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.squeezedinterval.SqueezedInterval;

import java.util.logging.Logger;

/**
 *  An abstract class for implementing simple operators on WellboreSubsurfaceObjects.
 *  Extends the base SubsurfaceObjectOperator to provide handling for cumulative diameter measurements
 *
 */

public abstract class SimpleSubsurfaceObjectOperator
extends SubsurfaceObjectOperator
{
   /**
    * One operator instance keeps state across visits. It holds the running inner diameter and one
    * properties object that every visit reuses, so call resetState before a new traversal.
    */
   private static final Logger
   _my_logger = Logger.getLogger(SimpleSubsurfaceObjectOperator.class.getName());

   // _inner_wb_geom_dia_measurement is updated as the innermost WellboreGeometrySection
   // objects are encountered
   private DiameterMeasurement _inner_wb_geom_dia_measurement = null;

   // the attributes relevant to the visited component
   private SimpleSubsurfaceObjectOperatorProperties _operator_props;
   
   /**
    * Methods to implement the logic of the comoponent paramaterized by the operator provider.
    * This method will be called when a specific component is to be updated.
    * 
    * @param propertiesProvider an object that provides the attributes requested by the operator on the given subsurface/completion object
    * @throws SubsurfaceObjectVisitorException
    */
   protected abstract void performOperation( SimpleSubsurfaceObjectOperatorPropertiesProvider propertiesProvider )
   throws SubsurfaceObjectVisitorException;

   /**
    * the perforation itself does not have DiameterMeasurments
    */
   public void visitOperation( Perforation perf )
   throws SubsurfaceObjectVisitorException
   {
      _create_operator_props();
      setSubsurfaceDepthIntervalNoDiameterObjectProperties( perf, true, _operator_props );
      _set_parent_geom_sect_id( _operator_props );
      performOperation( _operator_props );
   }
   
   public void visitOperation( Casing casing )
   throws SubsurfaceObjectVisitorException
   { _visit_wb_geom_sect(casing); }

   public void visitOperation( Cement cement )
   throws SubsurfaceObjectVisitorException
   { _visit_wb_geom_sect(cement); }


   // ---- A simple operator only pays attention to components, not the complete object sets ----- //
   // --- so these methods do nothing -- //
   public void visitOperation( SubsurfaceCompletion subsurf_comp )
   throws SubsurfaceObjectVisitorException
   {}

   public void visitOperation( CompletionString comp_string )
   throws SubsurfaceObjectVisitorException
   {}

   public void visitOperation( WellboreCompletionComponentSet wb_compl_comp_set )
   throws SubsurfaceObjectVisitorException
   {}


   // -- for now, the SqueezedInterval is not handled -- //
   public void visitOperation( SqueezedInterval squeezed_intv )
   throws SubsurfaceObjectVisitorException
   {
      final String mssg =
         "Temporarily skipping squeezed intervals";
      _my_logger.warning( mssg );
   }

   public void visitOperation( GenericGeometrySection wb_geom_sect )
   throws SubsurfaceObjectVisitorException
   { _visit_wb_geom_sect(wb_geom_sect); }


   public void visitOperation( Hole hole )
   throws SubsurfaceObjectVisitorException
   { _visit_wb_geom_sect(hole); }

   /**
    * Completion components are passed as not hollow. They never change the running inner diameter,
    * so only geometry sections can become a parent.
    */
   public void visitOperation( CompletionComponent compl_comp )
   throws SubsurfaceObjectVisitorException
   {
      _create_operator_props();
      setDepthIntervalDiameterMeasurementObjectProperties( compl_comp, false, _operator_props );
      _set_parent_geom_sect_id( _operator_props );
      performOperation( _operator_props );
   }


   /**
    * Override to return a subclass of the properties. It is called at most once per operator, the
    * first time properties are needed, and the result is reused for every visit.
    */
   protected SimpleSubsurfaceObjectOperatorProperties createOperatorProperties()
   {
      return new SimpleSubsurfaceObjectOperatorProperties();
   }


   /**
    * Returns the same shared instance that is handed to performOperation. Its contents change on
    * each visit, so clone it to keep a snapshot.
    */
   protected SimpleSubsurfaceObjectOperatorProperties getOperatorProperties()
   {
      _create_operator_props();
      return _operator_props;
   }


   protected final DiameterMeasurement getInnerWellboreGeometrySectionDiameterMeasurement()
   { return _inner_wb_geom_dia_measurement; }


   /**
    *  Convenience method for setting up the state for an object with explicitly given diameter measurements
    */
   protected final void setSubsurfaceDepthIntervalObjectProperties( SubsurfaceDepthIntervalObject sub_obj,
                                                                    DiameterMeasurement dia_measurements,
                                                                    boolean is_hollow,
                                                                    SimpleSubsurfaceObjectOperatorProperties props )
   throws SubsurfaceObjectVisitorException
   {
      props.setObject( sub_obj, dia_measurements, is_hollow );
      subsurfaceDepthIntervalObjectHandler( sub_obj, props );
   }


   /**
    * Convenience method for setting up the state for perforations
    */
   protected final void setSubsurfaceDepthIntervalNoDiameterObjectProperties( SubsurfaceDepthIntervalObject sub_obj,
                                                                              boolean is_hollow,
                                                                              SimpleSubsurfaceObjectOperatorProperties props )
   throws SubsurfaceObjectVisitorException
   {
      props.setObject( sub_obj, is_hollow );
      subsurfaceDepthIntervalObjectHandler( sub_obj, props );
   }

   /**
    * No-op stub to allow for children to do necessary work prior to performing the operation
    * @param sub_obj
    * @throws SubsurfaceObjectVisitorException
    */
   protected void subsurfaceDepthIntervalObjectHandler( SubsurfaceDepthIntervalObject sub_obj,
                                                        SimpleSubsurfaceObjectOperatorProperties props )
   throws SubsurfaceObjectVisitorException
   {}


   protected final void setDepthIntervalDiameterMeasurementObjectProperties( DepthIntervalDiameterMeasurementObject dia_sub_obj,
                                                                             boolean is_hollow,
                                                                             SimpleSubsurfaceObjectOperatorProperties props )
   throws SubsurfaceObjectVisitorException
   {
      props.setObject( dia_sub_obj, dia_sub_obj.getDiameterMeasurement(), is_hollow );
      depthIntervalDiameterMeasurementObjectHandler( dia_sub_obj, props );
   }


   /**
    * No-op stub to allow for children to do necessary work prior to performing the operation
    * @param dia_sub_obj
    * @throws SubsurfaceObjectVisitorException
    */
   protected void depthIntervalDiameterMeasurementObjectHandler( DepthIntervalDiameterMeasurementObject dia_sub_obj,
                                                                 SimpleSubsurfaceObjectOperatorProperties props )
   throws SubsurfaceObjectVisitorException
   {}


   /**
    * The properties object is cleared but kept for reuse. After this, no parent diameter is set
    * until a geometry section has been visited.
    */
   protected void resetState()
   {
      super.resetState();
      _inner_wb_geom_dia_measurement = null;
      if ( _operator_props != null )
         _operator_props.reset();
   }

   private void _create_operator_props()
   { if ( _operator_props == null ) _operator_props = createOperatorProperties(); }
   
   /**
    * When no geometry section has been seen yet, this does not touch the parent diameter. After
    * resetState the parent is null, and hasParentGeometrySectionDiameterMeasurements returns
    * false.
    */
   private void _set_parent_geom_sect_id( SimpleSubsurfaceObjectOperatorProperties props )
   {
      if ( _inner_wb_geom_dia_measurement != null )
         props.setParentGeometrySectionDiameterMeasurement( _inner_wb_geom_dia_measurement );
   }

   /**
    * The handler fires only when the diameter differs by equals from the current one. Two sections
    * in a row with equal diameters, such as casing then cement, give a single update.
    */
   private void updateRunningMeasurements( WellboreGeometrySection current_obj )
   {
      DiameterMeasurement current_dia_measurement = current_obj.getDiameterMeasurement();
      if ( _inner_wb_geom_dia_measurement == null ||
           !_inner_wb_geom_dia_measurement.equals( current_dia_measurement ) )
      {
         _inner_wb_geom_dia_measurement = current_dia_measurement;
         // The message string is built on every change, even when the finest level is not logged.
         _my_logger.finest( "innermost id is now " +
                            current_dia_measurement.getInnerDiameter().getValue() );
         runningInnerDiameterMeasurementUpdateHandler( current_dia_measurement );
      }
   }
   
   /**
    * No-op stub to allow for units to do additional work immediately after the runningInnerDiameterMeasurement state variable is updated
    * @param updated_inner_dia_measurement the object defining the state on the current component 
    */
   protected void runningInnerDiameterMeasurementUpdateHandler( DiameterMeasurement updated_inner_dia_measurement )
   {}


   /**
    * The order matters here. performOperation runs before the running diameter is updated, so a
    * section sees the previous section's diameter as its parent and not its own. For example, with
    * casing A and then cement B, B's parent is A.
    */
   private void _visit_wb_geom_sect( WellboreGeometrySection wb_geom_sect )
   throws SubsurfaceObjectVisitorException
   {
      _create_operator_props();
      setDepthIntervalDiameterMeasurementObjectProperties( wb_geom_sect, true, _operator_props ) ;
      _set_parent_geom_sect_id( _operator_props );
      performOperation( _operator_props );
      updateRunningMeasurements( wb_geom_sect );
   }

}
