/*
 * Turns a subsurface depth interval object into a symbol shape whose symbol bounds are the
 * wellbore model space bounds taken from its bounds provider. Both constructors store the object
 * and the provider, and the getters hand them back. The painter is not set during construction. It
 * is set only when preAdditionNotification asks the subclass's createSymbolPainter for one and
 * installs it on the shape.
 */
package com.quavilio.jgeo.jwellschematic.shapes;

import com.quavilio.jcarnac2d.model.interfaces.cgSymbolPainter;
import com.quavilio.jcarnac2d.model.shapes.symbol.SymbolShape;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.SubsurfaceDepthIntervalObject;

import java.util.Properties;

public abstract class DynamicSubsurfaceShape extends SymbolShape 
                                          implements SubsurfaceSchematicShape
{
    private SubsurfaceDepthIntervalObject _subsurface_object;
    private SchematicShapeBoundsProvider _wellbore_model_bounds_provider;
        
    
    public DynamicSubsurfaceShape(SubsurfaceSchematicShapeCreationArgs creationArgs) {
        
        // The provider is read twice: once for the bounds handed to SymbolShape and once to be
        // kept. Later calls to getWellboreModelBoundsProvider return that same provider instance.
        super(creationArgs.getSchematicShapeBoundsProviderArg().getWellboreModelSpaceBounds());
    
        _subsurface_object   = creationArgs.getSubsurfaceDepthIntervalObjectArg();
        _wellbore_model_bounds_provider = creationArgs.getSchematicShapeBoundsProviderArg();
    } 
    
    
    protected DynamicSubsurfaceShape(SubsurfaceDepthIntervalObject subsurfaceObject, 
                                     SchematicShapeBoundsProvider boundsProvider) 
    {
        
        super(boundsProvider.getWellboreModelSpaceBounds());
        _subsurface_object = subsurfaceObject;
        _wellbore_model_bounds_provider = boundsProvider;
    }
    
    
    public final SubsurfaceDepthIntervalObject getSubsurfaceObject() {
        
        return _subsurface_object;
    }
    
    
    /**
     * Called only from preAdditionNotification, after construction, so an override can rely on the
     * subclass's fields being initialized.
     */
    protected abstract cgSymbolPainter createSymbolPainter();
    
    
    public final Properties getProperties() {
        
        // Reads the properties from the stored subsurface object on each call, so that object must
        // not be null.
        return _subsurface_object.getProperties();
    }
    
    
    public final SchematicShapeBoundsProvider getWellboreModelBoundsProvider() {
        
        return _wellbore_model_bounds_provider;
    }
    
    
    /**
     * Each call creates a new painter and replaces the one set before.
     */
    public final void preAdditionNotification() {
        
        cgSymbolPainter symbol_painter = this.createSymbolPainter();
        
        this.setSymbolPainter(symbol_painter);
    }
    
}
