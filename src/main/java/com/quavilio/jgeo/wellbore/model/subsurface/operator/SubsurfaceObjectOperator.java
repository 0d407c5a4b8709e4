package com.quavilio.jgeo.wellbore.model.subsurface.operator;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthIntervalType;
import com.quavilio.jgeo.wellbore.model.subsurface.DefaultSubsurfaceObjectVisitor;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.VisitableSubsurfaceObject;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.DepthIntervalDiameterMeasurementObject;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.SubsurfaceDepthIntervalObject;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionComponent;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionString;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.SubsurfaceCompletion;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.WellboreCompletionComponentSet;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.GenericGeometrySection;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.WellboreGeometry;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.WellboreGeometrySection;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.casing.Casing;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.cement.Cement;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.hole.Hole;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.perforation.Perforation;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.squeezedinterval.SqueezedInterval;
import com.quavilio.jgeo.wellbore.model.util.DepthIntervalAdapter;
import com.quavilio.util.units.Units;

import java.util.logging.Logger;

/**
 * Visitor base that runs a subclass's visitOperation hook on each object, then accumulates the
 * depth range, the depth and diameter units, the last inner diameter and the largest outer
 * diameter across every object visited. State carries over between walks until resetState is
 * called.
 */
public abstract class SubsurfaceObjectOperator extends DefaultSubsurfaceObjectVisitor {

  //hold the depth units for the subsurface Objects contained within the geometry section
  private Units _depth_units;

  //hold the diameter units for the subsurface Objects contained within the geometry section
  private Units _diameter_units;

  //the inner diameter of a subsurface object
  private double _current_id = Double.NaN;

  //the outer diameter of a subsurface object
  private double _current_od = Double.NaN;

  //the type of depth interval for the objects contained within the geometry section
  private DepthIntervalType _depth_intv_type;

  //the start of the depth interval for the subsurface objects contained within the geometry section
  private double _depth_intv_start = Double.NaN;

  //the end of the depth interval for the subsurface objects contained within the geometry section
  private double _depth_intv_end = Double.NaN;

  //the maximum outer diameter found within a subsurface Object
  private double _max_od = Double.MIN_VALUE;

  //hold the geometry of the wellbore
  private WellboreGeometry _wellbore_geometry;

  public SubsurfaceObjectOperator() {

  };

  /**
   * This method will return the units for the subsurface objects contained within
   * the geometry section.
   *
   * @return the units for the contained subsurface objects
   */
  public final Units getDepthIntervalUnits() {
    return _depth_units;
  }

  /**
   * This method will return the depth interval start for subsurface objects contained within the geometry section.
   *
   * @return the start value for the contained subsurface objects
   */
  public final double getDepthIntervalStart() {
    return _depth_intv_start;
  }

  /**
   * This method will return the depth interval type for the subsurface objects contained within the geometry section.
   *
   * @return the depth interval type for the contained subsurface objects
   */
  public final DepthIntervalType getDepthIntervalType() {
    return _depth_intv_type;
  }

  /**
   * This method will return the units for the diameter measurements for the diameter contained within the geometry section.
   *
   * @return the units for the diameter measurements contained within the subsurface objects
   */
  public final Units getDiameterUnits() {
    return _diameter_units;
  }

  /**
   * This method will return the depth interval end for the subsurface objects contained within the geometry section.
   *
   * @return the end value for the contained subsurface objects
   */
  public final double getDepthIntervalEnd() {
    return _depth_intv_end;
  }

  /**
   * This method will return the most recent inner diameter visited.
   * This method is intended to be used when the operator walks through
   * the contained subsurface objects within the geometry section.
   *
   * @return the most recent inner diameter for a subsurface object visited by the operator
   */
  public final double getInnerDiameter() {
    return _current_id;
  }

  /**
   * This method will return the most recent outer diameter visited.
   * This method is intended to be used when the operator walks through
   * the contained subsurface objects within the geometry section.
   *
   * @return the most recent outer diameter for a subsurface object visited by the operator
   */
  public final double getOuterDiameter() {
    return _current_od;
  }

  /**
   * This method will return the max outer diameter visited.
   * This method is intended to be used when the operator walks through
   * the contained subsurface objects within the geometry section.
   *
   * @return the max outer diameter for a subsurface object visited by the operator
   */
  public final double getMaxOuterDiameter() {
    return _max_od;
  }

  public final WellboreGeometry getWellboreGeometry() {
    return _wellbore_geometry;
  }

  public void setWellboreGeometry( WellboreGeometry wellboreGeometry ) {
    _wellbore_geometry = wellboreGeometry;
  }

  // public method stubs additional operators need to implement
  public abstract void visitOperation( final Perforation perforation )
      throws SubsurfaceObjectVisitorException;

  public abstract void visitOperation( final Casing casing )
      throws SubsurfaceObjectVisitorException;

  public abstract void visitOperation( final Cement cement )
      throws SubsurfaceObjectVisitorException;

  public abstract void visitOperation( final GenericGeometrySection geomSect )
      throws SubsurfaceObjectVisitorException;

  public abstract void visitOperation( final SqueezedInterval squeezedIntv )
      throws SubsurfaceObjectVisitorException;

  public abstract void visitOperation( final Hole hole )
      throws SubsurfaceObjectVisitorException;

  public abstract void visitOperation( final SubsurfaceCompletion completion )
      throws SubsurfaceObjectVisitorException;

  public abstract void visitOperation( final CompletionComponent complComp )
      throws SubsurfaceObjectVisitorException;

  public abstract void visitOperation( final CompletionString compString )
      throws SubsurfaceObjectVisitorException;

  public abstract void visitOperation( final WellboreCompletionComponentSet compSet )
      throws SubsurfaceObjectVisitorException;

  @Override
  public void visit( Perforation perf )
      throws SubsurfaceObjectVisitorException {

    // The hook runs before the shared state is updated, so inside visitOperation the getters still
    // reflect earlier objects. For example, getInnerDiameter returns the previous object's value,
    // not this one's.
    visitOperation( perf );
    // Perforations add only to the depth range; they never touch diameter units or the maximum
    // outer diameter.
    _update_depth_interval(perf);
  };

  @Override
  public void visit( Casing casing )
      throws SubsurfaceObjectVisitorException {

    visitOperation( casing );
    _current_id = casing.getDiameterMeasurement().getInnerDiameter().getValue();
    _update_depth_interval(casing);
    _update_diameter_measurements(casing);
  };

  @Override
  public void visit( Cement cement )
      throws SubsurfaceObjectVisitorException {

    visitOperation( cement );
    _current_id = cement.getDiameterMeasurement().getInnerDiameter().getValue();
    _update_depth_interval(cement);
    _update_diameter_measurements(cement);
  }

  // visits the well bore geometry
  @Override
  public void visit( WellboreGeometry wb_geom )
      throws SubsurfaceObjectVisitorException {
    wb_geom.accept( this );
  }

  /**
   * Requires setWellboreGeometry to have been called first. Only sections with the same depth
   * interval type and units as the query are compared. Returns -1.0 when the geometry is empty or
   * no section matches and overlaps.
   */
  public double getMaxOuterDiameterForDepthInterval(DepthIntervalAdapter depthInterval){
    double maxDiameter = -1.0;
    DepthIntervalAdapter depth_intv_obj = null;
    if( _wellbore_geometry.size() > 0 ){
      WellboreGeometrySection[] geometery_array = _wellbore_geometry.getWellboreGeometrySections();
      for ( int i = 0; i < geometery_array.length; i++ ){
        depth_intv_obj = geometery_array[i];
        if(depth_intv_obj.getDepthIntervalType().equals(depthInterval.getDepthIntervalType()) &&
                depth_intv_obj.getDepthIntervalUnits().equals(depthInterval.getDepthIntervalUnits())){
          // Touching ends count as overlap, so 100-200 and 200-300 intersect.
          if (do_depth_intervals_intersect(depthInterval, depth_intv_obj)){
            double diameter = geometery_array[i].getDiameterMeasurement().getOuterDiameter().getValue();
            if (diameter > maxDiameter) {
              maxDiameter = diameter;
            }
          }
        }
      }
    }
    return maxDiameter;
  }

  @Override
  public void visit( GenericGeometrySection geom_sect )
      throws SubsurfaceObjectVisitorException {
    visitOperation( geom_sect );
    _current_id = geom_sect.getDiameterMeasurement().getInnerDiameter().getValue();
    _update_depth_interval(geom_sect);
    _update_diameter_measurements(geom_sect);
  };

  @Override
  public void visit( SqueezedInterval squeezed_intv )
      throws SubsurfaceObjectVisitorException {

    visitOperation( squeezed_intv );
    _update_depth_interval ( squeezed_intv );
  };

  @Override
  public void visit( Hole hole )
      throws SubsurfaceObjectVisitorException {

    visitOperation( hole );
    _current_id = hole.getDiameterMeasurement().getOuterDiameter().getValue();
    _update_depth_interval ( hole );
    _update_diameter_measurements( hole );
  };

  @Override
  public void visit( SubsurfaceCompletion completion )
      throws SubsurfaceObjectVisitorException {

    visitOperation( completion );
    // This is checked only when assertions are enabled; an empty completion otherwise falls
    // through to the checks below.
    assert ( completion.size() > 0 );

    WellboreCompletionComponentSet wb_compl_comp_set = completion.
        getWellboreCompletionComponentSet();
    // The component set is walked only when it is non-empty, because _visit_subsurface_objects
    // asserts a non-empty array.
    if ( wb_compl_comp_set.size() > 0 ) {
      visitOperation ( wb_compl_comp_set );
      _visit_subsurface_objects ( wb_compl_comp_set.getCompletionComponents() );
    }

    CompletionString[] comp_strings = completion.getCompletionStrings();
    // Strings are passed straight to visit rather than through accept, so visit(CompletionString)
    // always runs for each one.
    for ( int i = 0 ; i < comp_strings.length; i++ ) visit( comp_strings [ i ] );
  };

  @Override
  public void visit( CompletionString comp_string )
      throws SubsurfaceObjectVisitorException {

    visitOperation( comp_string );
    if ( comp_string.size() > 0 ) {
      _visit_subsurface_objects ( comp_string.getCompletionComponents() );
    }
  };

  @Override
  public void visit( CompletionComponent compl_comp )
      throws SubsurfaceObjectVisitorException {

    visitOperation( compl_comp );
    // Diameters are merged before depth here, so if the depth units mismatch and the method
    // throws, the maximum outer diameter already includes this component.
    _update_diameter_measurements( compl_comp );
    _update_depth_interval( compl_comp );
  };

  /**
   * This clears every accumulated value but keeps the wellbore geometry. Call it between walks, or
   * the units and depth type fixed by one walk will reject or warn on the next. The values match
   * the field initialisers.
   */
  protected void resetState()
  {
    _depth_units = null;
    _diameter_units = null;
    _current_id = Double.NaN;
    _current_od = Double.NaN;
    _depth_intv_type = null;
    _depth_intv_start = Double.NaN;
    _depth_intv_end = Double.NaN;
    _max_od = Double.MIN_VALUE;
  };

  /**
   * All comparisons are strict, so shared endpoints count as intersecting. Any NaN bound makes
   * every comparison false, so such intervals are reported as intersecting.
   */
  private boolean do_depth_intervals_intersect( DepthIntervalAdapter firstDepthInterval,
                                                DepthIntervalAdapter secondDepthInterval) {
    boolean intersection = true;

    //First interval starts after the second interval ends.
    if(firstDepthInterval.getDepthIntervalStart() > secondDepthInterval.getDepthIntervalEnd() )
      return false;
    //First interval ends before the second interval starts.
    if( firstDepthInterval.getDepthIntervalEnd() < secondDepthInterval.getDepthIntervalStart() )
      return false;

    //Second interval starts after the first interval ends.
    if( secondDepthInterval.getDepthIntervalStart() > firstDepthInterval.getDepthIntervalEnd() )
      return false;
    //Second interval ends before the first interval starts.
    if( secondDepthInterval.getDepthIntervalEnd() < firstDepthInterval.getDepthIntervalStart() )
      return false;

    return intersection;
  }


  //method will provide vistor processing for a SubsurfaceDepthIntervalObject
  private void _update_depth_interval( SubsurfaceDepthIntervalObject depth_intv_obj )
      throws SubsurfaceObjectVisitorException {

    DepthInterval depth_intv = depth_intv_obj.getDepthInterval();
    // The first object visited fixes the depth units. A later object in different units throws,
    // and nothing is merged from it.
    if ( _depth_units == null ) _depth_units = depth_intv.getUnits();
    else if ( !_depth_units.equals( depth_intv.getUnits() ) ) {
      String err_string = "The given depth interval object \"" + depth_intv_obj.getName() +
                          " has the depth units of " +
                          depth_intv_obj.getDepthIntervalUnits().getLongName() +
                          " when " + _depth_units.getLongName() + " is required";
      throw new SubsurfaceObjectVisitorException( depth_intv_obj, err_string );
    }

    // The first object also fixes the interval type. A later mismatch is only logged, and its
    // start and end are still merged into the range below.
    if ( _depth_intv_type == null ) _depth_intv_type = depth_intv.getDepthIntervalType();
    else if ( !_depth_intv_type.equals( depth_intv.getDepthIntervalType() ) ) {
      String err_string = "The given depth interval object " +
                          depth_intv_obj.getName() +
                          "'s interval type is " +
                          depth_intv_obj.getDepthIntervalType().toString() +
                          " when " + _depth_intv_type.toString() + " is expected";
      Logger.global.warning( err_string );
    }

    // The range widens to cover every object: after 100-250 and then 50-200, it is 50-250. NaN
    // marks that no object has been seen yet.
    double check_start_value = depth_intv_obj.getDepthIntervalStart();
    if ( Double.isNaN( _depth_intv_start ) || _depth_intv_start > check_start_value )
      _depth_intv_start = check_start_value;

    double check_end_value = depth_intv_obj.getDepthIntervalEnd();
    if ( Double.isNaN( _depth_intv_end ) || _depth_intv_end < check_end_value )
      _depth_intv_end = check_end_value;
  };

  //method will provide visitor processing for a DepthIntervalDiameterMeasurementObject
  private void _update_diameter_measurements
      ( DepthIntervalDiameterMeasurementObject depth_obj )
          throws SubsurfaceObjectVisitorException {

    // Only the outer diameter's units are fixed and compared; inner diameter units are never
    // checked.
    if ( _diameter_units == null ) {
      _diameter_units = depth_obj.getDiameterMeasurement().
                        getOuterDiameter().getUnits();
    } else {
      Units dia_units = depth_obj.getDiameterMeasurement().
                        getOuterDiameter().getUnits();
      if ( !_diameter_units.equals( dia_units ) ) {
        String err_string = "The object has the diameter units of " +
                            dia_units.getLongName()+ " when " +
                            _diameter_units.getLongName() + " is required";
        throw new SubsurfaceObjectVisitorException( depth_obj, err_string );
      }
    }

    double check_od_value = depth_obj.getDiameterMeasurement().getOuterDiameter().getValue();
    _current_od = check_od_value;
    // _max_od starts at Double.MIN_VALUE, the smallest positive double. An outer diameter of zero
    // or less therefore never replaces it.
    if ( check_od_value > _max_od ) _max_od = check_od_value;
  };

  //method will provide visitor processing for VisitableSubsurfaceObject[ ]
  private void _visit_subsurface_objects( VisitableSubsurfaceObject[] subsurf_obj )
      throws SubsurfaceObjectVisitorException {

    // Callers must pass a non-empty array. Each element dispatches back to the matching visit
    // overload through accept.
    assert ( subsurf_obj.length > 0 );
    for ( int i = 0; i < subsurf_obj.length; i++ ) subsurf_obj[ i ].accept( this );
  };

}
