package com.quavilio.jgeo.jwellschematic.shapes.builder;

import com.quavilio.jgeo.jwellschematic.shapes.AbstractWellboreMechanicalShape;
import com.quavilio.jgeo.jwellschematic.shapes.WellboreMechanicalShape;
import com.quavilio.jgeo.jwellschematic.shapes.factory.SubsurfaceSchematicShapeFactory;
import com.quavilio.jgeo.wellbore.model.Wellbore;

/**
 * Wellbore Mechanical Shape Builder
 * <p>
 * Builds a {@link WellboreMechanicalShape}; the default constructor uses the
 * SVG shape factory for shape creation
 */
public class WellboreMechanicalShapeBuilder
    extends AbstractWellboreMechanicalShapeBuilder {

    /** Constructor */
    public WellboreMechanicalShapeBuilder() {
        // Uses the SVG shape factory from the base no-arg constructor.
        super();
    }

    /**
     * Constructor 
     * @param shapeFactory {@link SubsurfaceSchematicShapeFactory}
     */
    public WellboreMechanicalShapeBuilder(SubsurfaceSchematicShapeFactory shapeFactory) {
        super(shapeFactory);
    }

    /**
     * Create instance of the Wellbore Mechanical Shape
     * @param wellbore the wellbore
     * @return a new {@link WellboreMechanicalShape}
     */
    @Override
    protected AbstractWellboreMechanicalShape createWellboreMechanicalShape(Wellbore wellbore) {
        // A new shape for every build, so results of earlier builds are never reused.
        return new WellboreMechanicalShape(wellbore);
    }
}
