/*
 * Turns a subsurface depth interval object into a cgSymbol placed at the given bounds. The
 * constructor stores the object and then installs the painter that the subclass's
 * createSymbolPainter builds for those same bounds. clone is refused.
 */
package com.quavilio.jgeo.jwellschematic.shapes;

import com.quavilio.jcarnac2d.model.interfaces.cgSymbolPainter;
import com.quavilio.jcarnac2d.model.shapes.cgSymbol;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.SubsurfaceDepthIntervalObject;

public abstract class DynamicSubsurfaceSymbol extends cgSymbol
{
    private static final int _SYMBOL_ALIGNMENT = 1;
    
    
    private SubsurfaceDepthIntervalObject _subsurface_object;
    
    
    public DynamicSubsurfaceSymbol(SubsurfaceDepthIntervalObject subsurface_obj, 
                                   cgRect symbol_bounds) 
    {
        
        super(symbol_bounds.getX(), symbol_bounds.getY(), 
              symbol_bounds.getWidth(), symbol_bounds.getHeight(), 
              _SYMBOL_ALIGNMENT, null, false, false);
        
        // Must be assigned before createSymbolPainter runs, so an override can call
        // getSubsurfaceObject.
        _subsurface_object = subsurface_obj;
        
        cgSymbolPainter symbol_painter = this.createSymbolPainter(symbol_bounds);
        
        this.setSymbolPainter(symbol_painter);
    }
    
    
    public final SubsurfaceDepthIntervalObject getSubsurfaceObject() {
        
        return _subsurface_object;
    }
    
    
    /**
     * Runs inside the superclass constructor chain, before the subclass's own field initializers
     * and constructor body, so an override must not depend on subclass fields.
     */
    protected abstract cgSymbolPainter createSymbolPainter(cgRect bounds);
    
    
    @Override
    public Object clone() {
        
        throw new UnsupportedOperationException("clone");
    }
    
}
