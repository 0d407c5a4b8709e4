/*
 * Turns a Lithology into one composite drawing. buildLithologicalShape creates an empty
 * LithologyDecorationCompositeShape, passes this builder to the lithology as its visitor, and
 * returns the composite once the visit is over. Each preformOperation override handles one section
 * type: it asks the shared LithologyFactory for a filled rectangle and appends that rectangle to
 * the composite. The composite sits in a field between those calls, so the overrides work only
 * while a build is running, and one builder serves one build at a time.
 */
package com.quavilio.jgeo.jwellschematic.shapes.lithology.builders;

import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jgeo.jwellschematic.shapes.ShapeCreationException;
import com.quavilio.jgeo.jwellschematic.shapes.lithology.DefaultLithologicSection;
import com.quavilio.jgeo.jwellschematic.shapes.lithology.LithologicSubsurfaceObjectOperator;
import com.quavilio.jgeo.jwellschematic.shapes.lithology.Lithology;
import com.quavilio.jgeo.jwellschematic.shapes.lithology.LithologyDecorationCompositeShape;
import com.quavilio.jgeo.jwellschematic.shapes.lithology.factory.LithologyFactory;
import com.quavilio.jgeo.jwellschematic.shapes.lithology.sections.Basement;
import com.quavilio.jgeo.jwellschematic.shapes.lithology.sections.Chert;
import com.quavilio.jgeo.jwellschematic.shapes.lithology.sections.CustomizedSection;
import com.quavilio.jgeo.jwellschematic.shapes.lithology.sections.Dolomite;
import com.quavilio.jgeo.jwellschematic.shapes.lithology.sections.Limestone;
import com.quavilio.jgeo.jwellschematic.shapes.lithology.sections.Sandstone;
import com.quavilio.jgeo.jwellschematic.shapes.lithology.sections.Shale;
import com.quavilio.jgeo.jwellschematic.shapes.lithology.sections.Siltstone;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;

public class LithologyBuilder  extends LithologicSubsurfaceObjectOperator {

    /**
     * Source of every section rectangle. It is set once by a constructor and read through
     * getShapeFactory.
     */
    private LithologyFactory schematicShapeFactory;

    /**
     * Composite filled by the current build. It is null until the first build, so the overrides
     * need buildLithologicalShape to have run first.
     */
    private LithologyDecorationCompositeShape lithologicalShape;

    /**
     * Uses a new LithologyFactory with its default settings.
     */
    public LithologyBuilder(){
        this(new LithologyFactory());
    }

    /**
     * Takes the factory that makes every section rectangle, so a subclass of LithologyFactory can
     * change the geometry or the fill.
     */
    public LithologyBuilder(LithologyFactory shapeFactory){
        this.schematicShapeFactory = shapeFactory;
    }

    /**
     * Swaps in a fresh composite before visiting, so shapes from an earlier call are not carried
     * over. It then returns that same object after the lithology has driven the callbacks, with
     * shapes in the order the callbacks arrived.
     */
    public LithologyDecorationCompositeShape buildLithologicalShape(Lithology lithology) throws Exception{

        this.lithologicalShape = null;

        this.lithologicalShape = new LithologyDecorationCompositeShape();

        lithology.acceptSubsurfaceObjectVisitor(this);

        return lithologicalShape;

    }

    /**
     * Final, so subclasses can read the factory but cannot redirect the overrides away from the
     * one given at construction.
     */
    protected final LithologyFactory getShapeFactory() {
        return schematicShapeFactory;
    }


    /**
     * Every override follows these steps. It builds the rectangle from the section's depth
     * interval with a null bounds provider, which is accepted because LithologyFactory never reads
     * that argument, and then appends it to the current composite.
     */
    @Override
    public void preformOperation(DefaultLithologicSection lith_section) throws SubsurfaceObjectVisitorException {

        cgRectangle shape = null;
        try {
            shape = getShapeFactory().getSubsurfaceShape(lith_section, null);
        } catch (ShapeCreationException ex) {
            // A factory failure is rethrown as the visitor exception carrying the section name,
            // the factory message and the cause. The composite gets no shape for this section.
            throw new SubsurfaceObjectVisitorException(lith_section.getName(), ex.getMessage(), ex);
        }

        // Reached only after the factory returned a new rectangle, so this path never adds a null
        // entry.
        lithologicalShape.addShape(shape);
    }

    @Override
    public void preformOperation(Shale lith_section) throws SubsurfaceObjectVisitorException {

        cgRectangle shape = null;
        try {
            shape = getShapeFactory().getSubsurfaceShape(lith_section, null);
        } catch (ShapeCreationException ex) {
            throw new SubsurfaceObjectVisitorException(lith_section.getName(), ex.getMessage(), ex);
        }

        lithologicalShape.addShape(shape);
    }

    @Override
    public void preformOperation(Sandstone lith_section) throws SubsurfaceObjectVisitorException {
        cgRectangle shape = null;
        try {
            shape = getShapeFactory().getSubsurfaceShape(lith_section, null);
        } catch (ShapeCreationException ex) {
            throw new SubsurfaceObjectVisitorException(lith_section.getName(), ex.getMessage(), ex);
        }

        lithologicalShape.addShape(shape);

    }

    @Override
    public void preformOperation(Limestone lith_section) throws SubsurfaceObjectVisitorException {
        cgRectangle shape = null;
        try {
            shape = getShapeFactory().getSubsurfaceShape(lith_section, null);
        } catch (ShapeCreationException ex) {
            throw new SubsurfaceObjectVisitorException(lith_section.getName(), ex.getMessage(), ex);
        }

        lithologicalShape.addShape(shape);

    }

    @Override
    public void preformOperation(Basement lith_section) throws SubsurfaceObjectVisitorException {
        cgRectangle shape = null;
        try {
            shape = getShapeFactory().getSubsurfaceShape(lith_section, null);
        } catch (ShapeCreationException ex) {
            throw new SubsurfaceObjectVisitorException(lith_section.getName(), ex.getMessage(), ex);
        }

        lithologicalShape.addShape(shape);

    }

    @Override
    public void preformOperation(Chert lith_section) throws SubsurfaceObjectVisitorException {
        cgRectangle shape = null;
        try {
            shape = getShapeFactory().getSubsurfaceShape(lith_section, null);
        } catch (ShapeCreationException ex) {
            throw new SubsurfaceObjectVisitorException(lith_section.getName(), ex.getMessage(), ex);
        }

        lithologicalShape.addShape(shape);

    }

    @Override
    public void preformOperation(Dolomite lith_section) throws SubsurfaceObjectVisitorException {
        cgRectangle shape = null;
        try {
            shape = getShapeFactory().getSubsurfaceShape(lith_section, null);
        } catch (ShapeCreationException ex) {
            throw new SubsurfaceObjectVisitorException(lith_section.getName(), ex.getMessage(), ex);
        }

        lithologicalShape.addShape(shape);

    }

    @Override
    public void preformOperation(Siltstone lith_section) throws SubsurfaceObjectVisitorException {
        cgRectangle shape = null;
        try {
            shape = getShapeFactory().getSubsurfaceShape(lith_section, null);
        } catch (ShapeCreationException ex) {
            throw new SubsurfaceObjectVisitorException(lith_section.getName(), ex.getMessage(), ex);
        }

        lithologicalShape.addShape(shape);

    }

    /**
     * Custom sections take the same steps. In the factory, their type index 8 makes it read the
     * section's own colour as the pattern tint.
     */
    @Override
    public void preformOperation(CustomizedSection lith_section) throws SubsurfaceObjectVisitorException {
        cgRectangle shape = null;
        try {
            shape = getShapeFactory().getSubsurfaceShape(lith_section, null);
        } catch (ShapeCreationException ex) {
            throw new SubsurfaceObjectVisitorException(lith_section.getName(), ex.getMessage(), ex);
        }

        lithologicalShape.addShape(shape);

    }

}
