/*
 * Builds a valve symbol that holds a hidden child shape for the valve's open state. The
 * constructor hands the prototype source and creation arguments to the base class and makes its
 * own SVG shape factory. When the base class calls preAdditionNotification, the code builds an
 * OpenSafetyValve model, has the factory draw it inside this shape's bounding box, and appends the
 * result as an invisible child. If the factory fails, the failure is logged and rethrown
 * unchecked.
 */
package com.quavilio.jgeo.jwellschematic.shapes.valve;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jgeo.jwellschematic.shapes.ShapeCreationException;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShapeCreationArgs;
import com.quavilio.jgeo.jwellschematic.shapes.WellboreMechanicalShapeBoundsProvider;
import com.quavilio.jgeo.jwellschematic.shapes.factory.svg.SVGSubsurfaceSchematicShapeFactory;
import com.quavilio.jgeo.jwellschematic.shapes.symbol.SubsurfaceSymbolPrototypeShape;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.valves.open.OpenSafetyValve;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Creates a composite of the subsurface safety valve.
 */
public class SafetyValveCompositeShape extends SubsurfaceSymbolPrototypeShape {
    
    private SVGSubsurfaceSchematicShapeFactory shape_factory;
    
    private Logger _logger;
    
    public SafetyValveCompositeShape( String proto_shape_source, SubsurfaceSchematicShapeCreationArgs creation_args ) {
        super( proto_shape_source, creation_args );
        this.shape_factory = new SVGSubsurfaceSchematicShapeFactory();
    }
    
    @Override
    public void preAdditionNotification() {
        // Each call appends one more hidden open-valve child, and nothing here checks whether one
        // was already added.
        this.createOpenValve();
    }
    
    private Logger getLogger() {
        if ( this._logger == null ) {
            this._logger = Logger.getLogger( SafetyValveCompositeShape.class.getName() );
        }
        return this._logger;
    }
    
    private void createOpenValve() {
        // The bounds handed to the factory come from this composite's own bounding box, so the
        // open-valve drawing is sized against the same box as this symbol.
        WellboreMechanicalShapeBoundsProvider bounds_provider = new WellboreMechanicalShapeBoundsProvider(this.getBoundingBox( null ));
        OpenSafetyValve open_valve = new OpenSafetyValve();
        cgShape openValve = null;
        try {
            openValve = this.shape_factory.getSubsurfaceShape( open_valve, bounds_provider );
        } catch ( ShapeCreationException ex ) {
            String message = "Safety Valve Composite Shape: " + ex.getMessage();
            this.getLogger().log( Level.SEVERE, message, ex );
            throw new RuntimeException( message, ex );
        }
        openValve.setVisible( false );
        this.addShape( openValve );
    }
    

}
