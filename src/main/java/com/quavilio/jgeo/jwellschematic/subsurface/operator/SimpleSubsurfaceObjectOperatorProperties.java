/*
 * Holds the per-object state read while a subsurface depth-interval object is handled. The state
 * is the object itself, its diameter measurements, the parent geometry section's diameter, a
 * diameter offset, a completion string count, shape bounds and a maximum outer diameter. The same
 * stored object is returned as the depth interval, history and data properties. Each setObject
 * call zeroes the offset and string count through clear. reset drops only the three references,
 * and clone copies every field shallowly, so both copies share the same referenced objects.
 */
package com.quavilio.jgeo.jwellschematic.subsurface.operator;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jgeo.wellbore.model.history.HistoryProvider;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.properties.DataPropertiesProvider;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.SubsurfaceDepthIntervalObject;
import com.quavilio.jgeo.wellbore.model.util.DepthIntervalAdapter;

public class SimpleSubsurfaceObjectOperatorProperties implements SimpleSubsurfaceObjectOperatorPropertiesProvider,
        Cloneable {
    
    private SubsurfaceDepthIntervalObject _subsurface_obj;
    private DiameterMeasurement _diameter_measurements;
    private DiameterMeasurement _parent_geom_section_diameter;
    /**
     * Starts at 0 and goes back to 0 on every setObject or clear call, so any offset must be set
     * after the object is assigned.
     */
    private double _diameter_offset;
    /**
     * 0 means no count has been set; the setter only accepts positive values when assertions are
     * enabled.
     */
    private int _comp_string_count;
    private cgRect _wellbore_depth_interval_shape_bounds;
    /**
     * Neither clear nor reset touches this value or the shape bounds, so both carry over from one
     * object to the next until set again.
     */
    private double _max_outer_diameter;
    
    public SimpleSubsurfaceObjectOperatorProperties() {
        _diameter_offset = 0;
        _comp_string_count = 0;
        _max_outer_diameter = 0;
    }
    
    /**
     * The object is stored before the asserts run. The asserts only take effect when assertions
     * are enabled, so a null measurement is otherwise stored as is.
     */
    public void setObject( SubsurfaceDepthIntervalObject subsurface_obj, DiameterMeasurement dia_measurements ) {
        _subsurface_obj = subsurface_obj;
        assert dia_measurements != null;
        assert dia_measurements.getOuterDiameter() != null;
        _diameter_measurements = dia_measurements;
        this.clear();
    }
    
    /**
     * Leaves the existing diameter measurements in place, so hasDiameterMeasurements can still
     * report those of a previously assigned object.
     */
    public void setObject( SubsurfaceDepthIntervalObject subsurface_obj ) {
        _subsurface_obj = subsurface_obj;
        this.clear();
    }
    
    public void clear() {
        _diameter_offset = 0;
        _comp_string_count = 0;
    }
    
    /*
     * (non-Javadoc)
     * @see com.quavilio.jgeo.jwellschematic.subsurface.operator.
     * SimpleSubsurfaceObjectOperatorPropertiesProvider#getComponentName()
     */
    public String getComponentName() {
        // Throws NullPointerException if no object has been assigned or if reset has cleared it.
        return _subsurface_obj.getName();
    }
    
    /*
     * (non-Javadoc)
     * @see com.quavilio.jgeo.jwellschematic.subsurface.operator.
     * SimpleSubsurfaceObjectOperatorPropertiesProvider#getDepthInterval()
     */
    public DepthIntervalAdapter getDepthInterval() {
        // The depth interval, history and data properties are all the same stored object, seen
        // through different types.
        return _subsurface_obj;
    }
    
    public HistoryProvider getHistory() {
        return _subsurface_obj;
    }
    
    public DataPropertiesProvider getDataProperties() {
        return _subsurface_obj;
    }
    
    /*
     * (non-Javadoc)
     * @see com.quavilio.jgeo.jwellschematic.subsurface.operator.
     * SimpleSubsurfaceObjectOperatorPropertiesProvider#
     * getDiameterMeasurement()
     */
    public DiameterMeasurement getDiameterMeasurement() {
        return _diameter_measurements;
    }
    
    public boolean hasDiameterMeasurements() {
        // True after the two-argument setObject call and until reset, regardless of which object
        // is currently assigned.
        return _diameter_measurements != null;
    }
    
    public SubsurfaceDepthIntervalObject getObject() {
        return _subsurface_obj;
    }
    
    /*
     * (non-Javadoc)
     * @see com.quavilio.jgeo.jwellschematic.subsurface.operator.
     * SimpleSubsurfaceObjectOperatorPropertiesProvider
     * #setParentGeometrySectionDiameterMeasurement(com.quavilio.jgeo.
     * wellbore.model.measurement.diameter.DiameterMeasurement)
     */
    public void setParentGeometrySectionDiameterMeasurement( DiameterMeasurement parent_geometry_diameter ) {
        _parent_geom_section_diameter = parent_geometry_diameter;
    }
    
    /*
     * (non-Javadoc)
     * @see com.quavilio.jgeo.jwellschematic.subsurface.operator.
     * SimpleSubsurfaceObjectOperatorPropertiesProvider#
     * getParentGeometrySectionDiameterMeasurement()
     */
    public DiameterMeasurement getParentGeometrySectionDiameterMeasurement() {
        return _parent_geom_section_diameter;
    }
    
    /*
     * (non-Javadoc)
     * @see com.quavilio.jgeo.jwellschematic.subsurface.operator.
     * SimpleSubsurfaceObjectOperatorPropertiesProvider#
     * hasParentGeometrySectionDiameterMeasurements()
     */
    public boolean hasParentGeometrySectionDiameterMeasurements() {
        return _parent_geom_section_diameter != null;
    }
    
    /*
     * (non-Javadoc)
     * @see com.quavilio.jgeo.jwellschematic.subsurface.operator.
     * SimpleSubsurfaceObjectOperatorPropertiesProvider#getDiameterOffset()
     */
    public double getDiameterOffset() {
        return _diameter_offset;
    }
    
    /*
     * (non-Javadoc)
     * @see com.quavilio.jgeo.jwellschematic.subsurface.operator.
     * SimpleSubsurfaceObjectOperatorPropertiesProvider#setDiameterOffset(
     * double)
     */
    public void setDiameterOffset( double diameter_offset ) {
        _diameter_offset = diameter_offset;
    }
    
    public int getCompletionStringCount() {
        return _comp_string_count;
    }
    
    public void setCompletionStringCount( int comp_string_count ) {
        // A zero or negative count only fails when assertions are enabled; otherwise it is stored
        // unchanged.
        assert comp_string_count > 0;
        _comp_string_count = comp_string_count;
    }
    
    public cgRect getWellboreDepthIntervalShapeBounds() {
        return this._wellbore_depth_interval_shape_bounds;
    }
    
    public void setWellboreDepthIntervalShapeBounds( cgRect bounds ) {
        this._wellbore_depth_interval_shape_bounds = bounds;
    }
    
    public double getMaxOuterDiameterForThisDepthInterval() {
        return _max_outer_diameter;
    }
    
    public void setMaxOuterDiameterForThisDepthInterval( double maxOuterDiameter ) {
        this._max_outer_diameter = maxOuterDiameter;
    }
    
    /*
     * (non-Javadoc)
     * @see com.quavilio.jgeo.jwellschematic.subsurface.operator.
     * SimpleSubsurfaceObjectOperatorPropertiesProvider#reset()
     */
    public void reset() {
        // The offset, string count, bounds and maximum outer diameter keep their values after this
        // call.
        _subsurface_obj = null;
        _diameter_measurements = null;
        _parent_geom_section_diameter = null;
    }
    
    @Override
    public Object clone() throws CloneNotSupportedException {
        // A fresh instance is built instead of calling super.clone, so this method never actually
        // throws CloneNotSupportedException. The bounds rectangle and the copied references are
        // shared, not duplicated.
        SimpleSubsurfaceObjectOperatorProperties rtn_props = new SimpleSubsurfaceObjectOperatorProperties();
        this.cloneAttributes(rtn_props);
        rtn_props._diameter_offset = this._diameter_offset;
        rtn_props._comp_string_count = this._comp_string_count;
        rtn_props._wellbore_depth_interval_shape_bounds = this._wellbore_depth_interval_shape_bounds;
        rtn_props._max_outer_diameter = this._max_outer_diameter;
        return rtn_props;
    }
    
    /**
     * The object and both diameter measurements are copied by reference into the target, so the
     * clone and this instance share them.
     */
    protected void cloneAttributes(SimpleSubsurfaceObjectOperatorProperties clone_props) {
        clone_props._subsurface_obj = this._subsurface_obj;
        clone_props._diameter_measurements = this._diameter_measurements;
        clone_props._parent_geom_section_diameter = this._parent_geom_section_diameter;
    }
    
}
