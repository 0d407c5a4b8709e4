package com.quavilio.jgeo.jwellschematic.shapes;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.wellbore.model.properties.DataPropertiesProvider;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.SubsurfaceDepthIntervalObject;

/**
 * Shapes that: 
 * 1. represent subsurface objects
 * 2. source (contain) a reference to that subsurface object
 * 3. can be transformed within the wellbore.
 */
public interface SubsurfaceSchematicShape extends cgShape,
                                                  DataPropertiesProvider 
{

    public cgRect getBoundingBox();
	
	
    /**
     * DynamicSubsurfaceShape sets its symbol painter only here.
     */
    public void preAdditionNotification();
	
	
    public SchematicShapeBoundsProvider getWellboreModelBoundsProvider();
	
	
    public SubsurfaceDepthIntervalObject getSubsurfaceObject();
    
    /**
     * NormalizedDepthIntervalCompressionStrategy calls this to map a shape's current bounds onto
     * its compressed vertical extent.
     */
    public void applyTransformation(cgTransformation xform);
}
