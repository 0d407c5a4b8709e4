/*
 * Base for composite schematic shapes that each stand for one subsurface depth-interval object. It
 * keeps that object and a bounds provider, and takes its initial bounds from the provider's
 * wellbore model-space bounds when it is built. Properties are read from the object on request.
 */
package com.quavilio.jgeo.jwellschematic.shapes.composite;

import com.quavilio.jcarnac2d.model.shapes.composite.InitialBoundsShapeComposite;
import com.quavilio.jgeo.jwellschematic.shapes.SchematicShapeBoundsProvider;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.SubsurfaceDepthIntervalObject;

import java.util.Properties;

public abstract class CompositeSubsurfaceSchematicShape
    extends InitialBoundsShapeComposite
    implements SubsurfaceSchematicShape
{
    private SubsurfaceDepthIntervalObject _subsurface_object;
    private SchematicShapeBoundsProvider _wellbore_model_bounds_provider;

    public CompositeSubsurfaceSchematicShape(SubsurfaceDepthIntervalObject subsurface_obj,
                                             SchematicShapeBoundsProvider bounds_provider)
    {
        _subsurface_object = subsurface_obj;
        _wellbore_model_bounds_provider = bounds_provider;
        // The bounds provider must be non-null here. Its model-space bounds are read only once, at
        // construction, and this class never reads them again.
        setInitialBounds(_wellbore_model_bounds_provider.getWellboreModelSpaceBounds());
    }


    final public Properties getProperties()
    {
        // Delegates to the stored subsurface object, so a null object passed to the constructor
        // fails here rather than at construction.
        return _subsurface_object.getProperties();
    }


    final public SchematicShapeBoundsProvider getWellboreModelBoundsProvider() {
        return _wellbore_model_bounds_provider;
    }


    final public SubsurfaceDepthIntervalObject getSubsurfaceObject() {
        return _subsurface_object;
    }

    /**
     * Cloning is refused for this class and every subclass: the method is final and always throws.
     */
    final public Object clone()
    {
        throw new UnsupportedOperationException("clone");
    }
}
