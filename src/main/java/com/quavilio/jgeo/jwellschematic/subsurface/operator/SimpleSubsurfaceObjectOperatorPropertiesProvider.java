/*
 * Defines how the per-object properties are exchanged. Callers assign a subsurface object,
 * optionally with its diameter measurements, and can set the parent geometry section's diameter
 * and a diameter offset. They read back the name, depth interval, history and data properties, and
 * can check which measurements are present. reset returns the provider to an unassigned state. The
 * string count, bounds and maximum outer diameter setters belong only to the implementing class.
 */
package com.quavilio.jgeo.jwellschematic.subsurface.operator;

import com.quavilio.jgeo.wellbore.model.history.HistoryProvider;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.properties.DataPropertiesProvider;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.SubsurfaceDepthIntervalObject;
import com.quavilio.jgeo.wellbore.model.util.DepthIntervalAdapter;

public interface SimpleSubsurfaceObjectOperatorPropertiesProvider {
    
    public abstract void setParentGeometrySectionDiameterMeasurement( DiameterMeasurement parent_geometry_diameter );
    
    public abstract void setObject( SubsurfaceDepthIntervalObject subsurface_obj );
    
    public abstract void setObject( SubsurfaceDepthIntervalObject subsurface_obj,
            DiameterMeasurement dia_measurements );
    
    public abstract String getComponentName();
    
    public abstract DepthIntervalAdapter getDepthInterval();
    
    public abstract HistoryProvider getHistory();
    
    public abstract DataPropertiesProvider getDataProperties();
    
    public abstract DiameterMeasurement getDiameterMeasurement();
    
    public abstract DiameterMeasurement getParentGeometrySectionDiameterMeasurement();
    
    public abstract double getDiameterOffset();
    
    public abstract void setDiameterOffset( double diameter_offset );
    
    public abstract boolean hasDiameterMeasurements();
    
    public abstract boolean hasParentGeometrySectionDiameterMeasurements();
    
    public abstract SubsurfaceDepthIntervalObject getObject();
    
    /**
     * In the implementing class, only the object and measurement references are cleared, while the
     * offset is kept.
     */
    public abstract void reset();
    
}
