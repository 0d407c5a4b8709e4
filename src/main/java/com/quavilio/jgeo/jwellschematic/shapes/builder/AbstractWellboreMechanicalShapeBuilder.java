package com.quavilio.jgeo.jwellschematic.shapes.builder;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.shapes.composite.ShapeComposite;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jgeo.jwellschematic.shapes.AbstractWellboreMechanicalShape;
import com.quavilio.jgeo.jwellschematic.shapes.HollowAreaFill;
import com.quavilio.jgeo.jwellschematic.shapes.Options;
import com.quavilio.jgeo.jwellschematic.shapes.ShapeCreationException;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.WellboreMechanicalShapeBoundsProvider;
import com.quavilio.jgeo.jwellschematic.shapes.factory.SubsurfaceSchematicShapeFactory;
import com.quavilio.jgeo.jwellschematic.shapes.factory.svg.SVGSubsurfaceSchematicShapeFactory;
import com.quavilio.jgeo.jwellschematic.subsurface.operator.SimpleSubsurfaceObjectOperatorProperties;
import com.quavilio.jgeo.jwellschematic.subsurface.operator.ViewSubsurfaceObjectOperator;
import com.quavilio.jgeo.wellbore.model.Wellbore;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.WellboreDepthIntervalObject;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.CompletionComponent;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.GenericGeometrySection;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.WellboreGeometrySection;

import java.awt.Color;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <tt>AbstractWellboreMechanicalShapeBuilder</tt> inherits from {@link ViewSubsurfaceObjectOperator}.
 * <p>
 * iterates via the performOperation methods
 * over each {@link WellboreGeometrySection}, {@link CompletionComponent} and
 * {@link WellboreDepthIntervalObject} inside a {@link Wellbore},
 * creates Shapes to add to subclass extension of {@link AbstractWellboreMechanicalShape} for that type
 * with {@link SubsurfaceSchematicShapeFactory}.
 *
 * @see WellboreGeometrySection
 * @see SubsurfaceSchematicShape
 *
 */
public abstract class AbstractWellboreMechanicalShapeBuilder extends ViewSubsurfaceObjectOperator {

    /**
     * factory default Logger
     */
    private static Logger _my_logger;
    
    /**
     * Default fill; only GRADIENT adds a second factory-built shape inside each composite geometry
     * section.
     */
    private Options.HollowFillType hollowAreaFill = Options.HollowFillType.GRADIENT;   
    
    
    /**
     * Get the default Logger.
     * Lazy initialization to construct default Logger.
     *
     * @return default Logger
     */
    private static Logger getLogger() {
        // Lazy creation, so no Logger is looked up unless setCementTexture logs something.
        if (_my_logger == null) {
            _my_logger = Logger.getLogger(AbstractWellboreMechanicalShapeBuilder.class.getName());
        }        
        return _my_logger;
    }

    /**
     * The shape factory
     */
    private SubsurfaceSchematicShapeFactory schematicShapeFactory;
    /**
     * The AbstractWellboreMechanicalShape
     */
    private AbstractWellboreMechanicalShape wellboreSchematicShape;
    
    /**
     * Only stored and returned; none of the shape building here reads it.
     */
    private double fluid_level = 0.0;
    
    /*
     * counters kept while building the shapes
     */
    int shape_index;
    /**
     * Only the geometry-section overload of performOperation increments this, so it counts
     * geometry sections visited.
     */
    int preformOperation_counter = 0;
    
    /**
     * Default Constructor initializes with a new
     * {@link SVGSubsurfaceSchematicShapeFactory}.
     */
    public AbstractWellboreMechanicalShapeBuilder() {
        this(new SVGSubsurfaceSchematicShapeFactory());
    }

    /**
     * Constructor
     *
     * @param shapeFactory {@link SubsurfaceSchematicShapeFactory} do not pass
     * in a null shape factory
     */
    public AbstractWellboreMechanicalShapeBuilder(SubsurfaceSchematicShapeFactory shapeFactory) {
        // A null factory makes every performOperation and setCementTexture throw
        // NullPointerException.
        this.schematicShapeFactory = shapeFactory;
    }

    /**
     * Create an {@link AbstractWellboreMechanicalShape}.
     * Shapes
     * are created for each {@link WellboreGeometrySection} and
     * {@link CompletionComponent} found in the {@link Wellbore}.  This method
     * will reset the builder.
     *
     * @param wellbore the wellbore that contain the Wellbore Schematic Shape
     * data
     * @return the wellbore mechanical shape
     * @throws Exception
     */
    public AbstractWellboreMechanicalShape buildWellboreMechanicalShape(Wellbore wellbore) throws Exception {
            /*
             * calculate the end point of the last wellbore section
             */
            WellboreGeometrySection[] sections = wellbore.getWellboreGeometry().getWellboreGeometrySections();
            double maxDepth = 0;
            // After the loop this equals the number of geometry sections, or 0 when
            // getWellboreGeometrySections returns null.
            shape_index = 0;
            if( sections != null ) {
                for(int c=0; c<sections.length; c++) {
                    maxDepth = sections[c].getDepthIntervalEnd();
                    shape_index++;
                }
            }
            // Order matters: reset first, then create the target shape, then visit. The
            // performOperation callbacks add into wellboreSchematicShape, so it must exist before
            // the visit starts.
            this.wellboreSchematicShape = null;
            this.resetState();
            this.wellboreSchematicShape = this.createWellboreMechanicalShape(wellbore);
            // The visitor calls back the performOperation overloads below, one call per geometry
            // section, completion component and depth interval object.
            wellbore.acceptSubsurfaceObjectVisitor(this);
            return this.wellboreSchematicShape;
    }

    /**
     * Get the SubsurfaceSchematicShapeFactory
     *
     * @return {@link SubsurfaceSchematicShapeFactory}
     */
    protected final SubsurfaceSchematicShapeFactory getShapeFactory() {
        return this.schematicShapeFactory;
    }

    /**
     * Get the AbstractWellboreMechanicalShape
     *
     * @return {@link AbstractWellboreMechanicalShape}
     */
    protected final AbstractWellboreMechanicalShape getWellboreMechanicalShape() {
        return this.wellboreSchematicShape;
    }

    /**
     * Set the {@link AbstractWellboreMechanicalShape}
     *
     * @param shape {@link AbstractWellboreMechanicalShape}
     */
    protected final void setWellboreMechanicalShape(AbstractWellboreMechanicalShape shape) {
        this.wellboreSchematicShape = shape;
    }

    /**
     * Create the subclass instance of the
     * {@link AbstractWellboreMechanicalShape} to hold the
     * {@link SubsurfaceSchematicShape}s that will create the wellbore schematic
     * view.
     *
     * @param wellbore {@link Wellbore}
     * @return {@link AbstractWellboreMechanicalShape}
     */
    protected abstract AbstractWellboreMechanicalShape createWellboreMechanicalShape(Wellbore wellbore);


    /**
     * Creates a Shape for the given {@link WellboreGeometrySection} via
     * the {@link  SubsurfaceSchematicShapeFactory}.
     * <p>
     * The Shape is added to the {@link AbstractWellboreMechanicalShape}
     *
     * @param geometrySection {@link WellboreGeometrySection}
     * @param operator_props {@link SimpleSubsurfaceObjectOperatorProperties}
     * @throws SubsurfaceObjectVisitorException
     */
    @Override
    protected void performOperation(WellboreGeometrySection geometrySection,
            SimpleSubsurfaceObjectOperatorProperties operator_props) throws SubsurfaceObjectVisitorException {

        /*
         * counter used to determine which shape is being built.
         */
        preformOperation_counter++;
        
        // NaN means no inner diameter, so the bounds provider is built with the outer box only.
        double comp_id = Double.NaN;

        /*
         * pass the inner diameter to the bounds provider when the component has one
         */
        if(operator_props.getDiameterMeasurement().hasInnerDiameter()) {
            comp_id = operator_props.getDiameterMeasurement().getInnerDiameter().getValue();
        }
        SubsurfaceSchematicShape shape = null;
        // Bounds span offset to offset plus outer diameter horizontally and the depth interval
        // vertically. For example, offset 2, OD 7 and depths 100 to 200 give x 2..9, y 100..200.
        double shape_x_start = operator_props.getDiameterOffset();
        double shape_y_start = operator_props.getDepthInterval().getDepthIntervalStart();
        double shape_x_end = operator_props.getDiameterMeasurement().getOuterDiameter().getValue() + shape_x_start;
        double shape_y_end = operator_props.getDepthInterval().getDepthIntervalEnd();

        cgRect wb_shape_bounds = new cgRect(shape_x_start, shape_y_start, shape_x_end, shape_y_end);
        try {
            WellboreMechanicalShapeBoundsProvider wb_bounds_provider = null;
            if(!Double.isNaN(comp_id)) {
                wb_bounds_provider = new WellboreMechanicalShapeBoundsProvider(wb_shape_bounds, comp_id);
            } else {
                wb_bounds_provider = new WellboreMechanicalShapeBoundsProvider(wb_shape_bounds);
            }
            shape = this.getShapeFactory().getSubsurfaceShape(geometrySection, wb_bounds_provider);

        } catch (ShapeCreationException ex) {
            // Carries the section name so the caller can tell which section the factory failed on.
            throw new SubsurfaceObjectVisitorException(geometrySection.getName(), ex.getMessage(), ex);
        }
        /*
         * now determine whether we have a shape composite and if so, add a hollow area rectangle into the composite
         */
        if(shape instanceof ShapeComposite) {
            /*
             * only the Hole gets the hole fill
             */
            boolean isHole = false;
            // Exact, case-sensitive match on the object name; any other name gets the gray hollow
            // fill.
            if(shape.getSubsurfaceObject().getName().equals("Hole")) {
                isHole = true;
            }
            // Hollow fill overshoots the section by EPSILON at each end. For depths 100 to 200 it
            // spans 96 to 204 (height 100 + 2*4).
            double EPSILON = 4.0;
            /*
             * hollow area fill, extended by EPSILON above and below the section
             */
            double hollow_area_height = operator_props.getDepthInterval().getDepthIntervalEnd() - operator_props.getDepthInterval().getDepthIntervalStart();
            double hollow_area_depth_start = operator_props.getDepthInterval().getDepthIntervalStart() - EPSILON;
            double hollow_area_depth_end = hollow_area_depth_start + hollow_area_height + (EPSILON*2);
            double outer_diameter = operator_props.getDiameterMeasurement().getOuterDiameter().getValue();
            double inner_diameter = Double.isNaN(comp_id) ? outer_diameter : comp_id;
            // Centres the inner diameter inside the outer one. For offset 10, OD 9.625 and ID 8.5,
            // the fill runs x 10.5625 to 19.0625.
            double hollow_area_start = shape_x_start + ((outer_diameter - inner_diameter) / 2.0);
            HollowAreaFill hollow_area = new HollowAreaFill(hollow_area_start, hollow_area_depth_start, hollow_area_start + inner_diameter, hollow_area_depth_end);
            cgGraphicAttribute hollow_attrib = new cgGraphicAttribute();
            // solid line and fill
            hollow_attrib.setLineStyle(1);
            hollow_attrib.setFillStyle(1);
            // These three checks are independent. A fill type other than the three leaves
            // hollow_area with no attribute set here.
            if(hollowAreaFill == Options.HollowFillType.SOLID_YELLOW) {
                hollow_attrib.setFillColor(Options.getSolidYellowHollowFill());
                hollow_area.setAttribute(hollow_attrib);
            }
            if(hollowAreaFill == Options.HollowFillType.SOLID_GRAY) {
                hollow_attrib.setFillColor(Options.getSolidGrayHollowFill());
                hollow_area.setAttribute(hollow_attrib);
                // Holes use the brown colour for both line and fill instead of the solid gray.
                if(isHole) {
                    Color lightBrown = Options.getBrownHole();
                    hollow_attrib.setLineColor(lightBrown);
                    hollow_attrib.setFillColor(lightBrown);
                }
            }
            if(hollowAreaFill == Options.HollowFillType.GRADIENT) {
                SubsurfaceSchematicShape hollow_area_shape = null;
                try {
                    WellboreMechanicalShapeBoundsProvider ha_bounds_provider = null;
                    // The gradient shape is sized to the hollow area's box, not to the full
                    // section bounds.
                    ha_bounds_provider = new WellboreMechanicalShapeBoundsProvider(hollow_area.getBoundingBox(null));
                    GenericGeometrySection hollow_shape = null;

                    if(isHole) {
                        // Reuses the section's interval and diameter, but the factory draws it
                        // inside ha_bounds_provider's box.
                        hollow_shape = new GenericGeometrySection("hole fill", geometrySection.getDepthInterval(), geometrySection.getDiameterMeasurement());
                        Color lightBrown = Options.getBrownHole();
                        hollow_attrib.setLineColor(lightBrown);
                        hollow_attrib.setFillColor(lightBrown);
                    } else {
                        hollow_shape = new GenericGeometrySection("hollow area fill", geometrySection.getDepthInterval(), geometrySection.getDiameterMeasurement());
                        hollow_attrib.setLineColor(Color.GRAY);
                        hollow_attrib.setFillColor(Color.GRAY);                    
                    }

                    hollow_area_shape = this.getShapeFactory().getSubsurfaceShape(hollow_shape, ha_bounds_provider);
                } catch (ShapeCreationException ex) {
                    throw new SubsurfaceObjectVisitorException(geometrySection.getName(), ex.getMessage(), ex);
                }
                // hollow_area is added before hollow_area_shape, so both sit in the same composite
                // in that order.
                hollow_area.setAttribute(hollow_attrib);
                ((ShapeComposite) shape).addShape(hollow_area);
                ((ShapeComposite) shape).addShape(hollow_area_shape);
            } else {
                /*
                 * the other hollow fills only add the hollow area itself.
                 */
                ((ShapeComposite) shape).addShape(hollow_area);
            }
        }

        // Non-composite shapes are added unchanged, without any hollow fill.
        this.wellboreSchematicShape.addSchematicShape(shape);
    }

    /**
     * Creates a Shape for the given {@link CompletionComponent} via the {@link
     * SubsurfaceSchematicShapeFactory}.
     * <p>
     * The Shape is added to the {@link AbstractWellboreMechanicalShape}
     *
     * @param compl_comp {@link CompletionComponent}
     * @param operator_props {@link SimpleSubsurfaceObjectOperatorProperties}
     * @throws SubsurfaceObjectVisitorException
     */
    @Override
    protected void performOperation(CompletionComponent compl_comp,
            SimpleSubsurfaceObjectOperatorProperties operator_props) throws SubsurfaceObjectVisitorException {

        SubsurfaceSchematicShape shape = null;

        double shape_x_start = (operator_props.getDiameterOffset());
        double shape_y_start = operator_props.getDepthInterval().getDepthIntervalStart();
        double shape_x_end = operator_props.getDiameterMeasurement().getOuterDiameter().getValue() + shape_x_start;
        double shape_y_end = operator_props.getDepthInterval().getDepthIntervalEnd();

        cgRect wb_shape_bounds = new cgRect(shape_x_start, shape_y_start, shape_x_end, shape_y_end);
        try {
            // Same bounds formula as geometry sections, but an inner diameter is never passed for
            // completion components.
            WellboreMechanicalShapeBoundsProvider wb_bounds_provider = new WellboreMechanicalShapeBoundsProvider(wb_shape_bounds);
                /*
                 * indicate that this is a completion component
                 */
            wb_bounds_provider.setIsCompletionObject(true);
            shape = this.getShapeFactory().getSubsurfaceShape(compl_comp, wb_bounds_provider);

        } catch (ShapeCreationException ex) {
            throw new SubsurfaceObjectVisitorException(compl_comp.getName(), ex.getMessage(), ex);
        }
        this.wellboreSchematicShape.addSchematicShape(shape);
    }

    /**
     * Creates a {@link SubsurfaceSchematicShape} for the given {@link WellboreDepthIntervalObject} via the {@link SubsurfaceSchematicShapeFactory}.
     * <p>
     * The shape is added into the {@link AbstractWellboreMechanicalShape}
     *
     * @param depthInterval {@link WellboreDepthIntervalObject}
     * @param operator_props {@link SimpleSubsurfaceObjectOperatorProperties}
     * @throws SubsurfaceObjectVisitorException
     */
    @Override
    protected void performOperation(WellboreDepthIntervalObject depthInterval,
            SimpleSubsurfaceObjectOperatorProperties operator_props) throws SubsurfaceObjectVisitorException {

        SubsurfaceSchematicShape shape = null;
        // Depth interval objects take ready-made bounds from the operator properties instead of
        // offset plus outer diameter.
        cgRect wb_shape_bounds = operator_props.getWellboreDepthIntervalShapeBounds();

        try {
            WellboreMechanicalShapeBoundsProvider wb_bounds_provider = new WellboreMechanicalShapeBoundsProvider(wb_shape_bounds);
            // The factory gets the widest geometry outer diameter at this depth interval.
            wb_bounds_provider.setMaxOuterDiameterOfGeometryObjects(operator_props.getMaxOuterDiameterForThisDepthInterval());
            shape = this.getShapeFactory().getSubsurfaceShape(depthInterval, wb_bounds_provider);
        } catch (ShapeCreationException ex) {
            throw new SubsurfaceObjectVisitorException(depthInterval.getName(), ex.getMessage(), ex);
        }
        this.wellboreSchematicShape.addSchematicShape(shape);
    }

    /**
     * Set the level of fluid that is in the Wellbore.
     * <p>
     * The value is stored only; it is not used when building shapes.
     *
     * @param level the fluid_level to set
     */
    public void setFluidLevel(double level) {
        this.fluid_level = level;
    }

    /**
     * Get the level of fluid that is in the Wellbore.
     *
     * @return the fluid level
     */
    public double getFluidLevel() {
        return this.fluid_level;
    }

    /**
     * get the hollow fill type
     * @return Options.HollowFillType. Default is GRADIENT
     */
    public Options.HollowFillType getHollowAreaFill() {
        return this.hollowAreaFill;
    }

    /**
     * set the hollow fill type
     * @param fill Options.HollowFillType. Default is GRADIENT
     */
    public void setHollowAreaFill(Options.HollowFillType fill) {
        this.hollowAreaFill = fill;
    } 
    
    /**
     * set the cement texture type on the shape factory, if the factory has a
     * setCementTexture(CementType) method
     * @param ctype Options.CementType
     * @return boolean the result of the factory's method, false if the method
     * is not available or fails
     */
    public boolean setCementTexture(Options.CementType ctype) {
        boolean rv = false;
        try {
            // getMethod finds only a public setCementTexture(Options.CementType), declared or
            // inherited, on the factory's runtime class.
            Method setCementTextureMethod = this.schematicShapeFactory.getClass().getMethod("setCementTexture", Options.CementType.class);
            Object orv = setCementTextureMethod.invoke(this.schematicShapeFactory, ctype);
            // A null return, which includes a void method, is logged and leaves the result false.
            if(orv == null) {
                AbstractWellboreMechanicalShapeBuilder.getLogger().log(Level.SEVERE, "setCementTexture from contained map returned null");
            } else {
                rv = (Boolean) orv; 
            }
        } catch (SecurityException ex) {
            AbstractWellboreMechanicalShapeBuilder.getLogger().log(Level.INFO, "SecurityException while trying to set cement texture", ex);
        } catch(NoSuchMethodException nsme) {
            // factory does not support cement textures
        } catch (IllegalArgumentException ex) {
            AbstractWellboreMechanicalShapeBuilder.getLogger().log(Level.SEVERE, "IllegalArgumentException while trying to set cement texture", ex); 
        } catch (IllegalAccessException ex) {
            AbstractWellboreMechanicalShapeBuilder.getLogger().log(Level.SEVERE, "IllegalAccessException while trying to set cement texture", ex);
        } catch (InvocationTargetException ex) {
            AbstractWellboreMechanicalShapeBuilder.getLogger().log(Level.SEVERE, "InvocationTargetException while trying to set cement texture", ex);
        }
        // Every failure path above returns false; only a non-null result from the factory can make
        // this true.
        return rv;
    }
}
