/*
 * Builds a labeled wellbore mechanical shape tied to a label decoration mediator. The mediator is
 * held only for one two-argument build call. It is stored first. The base build then runs and
 * calls createWellboreMechanicalShape, which wraps the wellbore and mediator in a
 * LabeledWellboreMechanicalShape and hands that shape to the labeled shape factory. The field is
 * cleared afterwards. The one-argument build is rejected because it has no mediator to pass.
 */
package com.quavilio.jgeo.jwellschematic.shapes.builder;

import com.quavilio.jgeo.jwellschematic.shapes.AbstractWellboreMechanicalShape;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.DefaultLabeledWellboreMechanicalShapeFactory;
import com.quavilio.jgeo.jwellschematic.shapes.label.LabeledWellboreMechanicalShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.LabeledWellboreMechanicalShapeFactory;
import com.quavilio.jgeo.jwellschematic.shapes.label.mediator.LabelDecorationMediator;
import com.quavilio.jgeo.wellbore.model.Wellbore;
import com.quavilio.jgeo.jwellschematic.subsurface.operator.SimpleSubsurfaceObjectOperatorProperties;
import com.quavilio.jgeo.wellbore.model.util.DepthIntervalAdapter;

public class LabeledWellboreMechanicalShapeBuilder 
    extends AbstractWellboreMechanicalShapeBuilder {

    /**
     * One static factory instance is shared by every builder made with the default constructor, so
     * each build on any of them replaces the mechanical shape set on it.
     */
    private static DefaultLabeledWellboreMechanicalShapeFactory _my_shape_factory 
            = new DefaultLabeledWellboreMechanicalShapeFactory();
    
    /**
     * Non-null only while a two-argument build is running; createWellboreMechanicalShape reads it.
     */
    private LabelDecorationMediator _my_label_mediator = null;
    
    public LabeledWellboreMechanicalShapeBuilder() {
        super(_my_shape_factory);
    }
    
    public LabeledWellboreMechanicalShapeBuilder(LabeledWellboreMechanicalShapeFactory labeled_shape_factory) {
        super(labeled_shape_factory);
    }
    
    /**
     * Not supported, use buildWellboreMechanicalShape(Wellbore, LabelDecorationMediator)
     * @param wellbore the wellbore
     * @return never returns
     * @throws Exception 
     * @see LabeledWellboreMechanicalShapeBuilder#buildWellboreMechanicalShape(Wellbore, LabelDecorationMediator) 
     */
    @Override
    public AbstractWellboreMechanicalShape buildWellboreMechanicalShape(Wellbore wellbore) throws Exception {
        // Always throws; callers must use the overload that takes a mediator.
        throw new UnsupportedOperationException("buildWellboreMechanicalShape(Wellbore) use buildWellboreMechanicalShape( Wellbore, cgIndexedShapeCollection) instead");
    }
    
    /**
     * Build the Labeled Wellbore Mechanical Shape
     * @param wellbore the wellbore to use
     * @param label_mediator label decoration mediator 
     * @return LabeledWellboreMechanicalShape 
     * @throws Exception 
     */
    public LabeledWellboreMechanicalShape buildWellboreMechanicalShape(Wellbore wellbore, LabelDecorationMediator label_mediator) throws Exception {
        // Must be set before the base build, which calls createWellboreMechanicalShape.
        _my_label_mediator = label_mediator;
        // The cast holds because createWellboreMechanicalShape here returns a
        // LabeledWellboreMechanicalShape.
        LabeledWellboreMechanicalShape rtn_shape = (LabeledWellboreMechanicalShape)super.buildWellboreMechanicalShape(wellbore);
        // Reached only when the base build returns normally; if it throws, the mediator stays
        // referenced until the next build.
        _my_label_mediator = null;
        return rtn_shape;
    }
    
    /**
     * Create the label text data for the given shape 
     * @param operatorProps The operator properties
     * @param shape the subsurface schematic shape to create label for
     * @return the component name and the "start - end" depth range
     */
    protected String[] createLabelTexts(final SimpleSubsurfaceObjectOperatorProperties operatorProps, SubsurfaceSchematicShape shape) {
        DepthIntervalAdapter depth_interval 
                = operatorProps.getDepthInterval();
        StringBuffer label_text = new StringBuffer();
        // Doubles are appended in Double.toString form, so component "Casing" over 100 to 250
        // gives {"Casing", "100.0 - 250.0"}.
        label_text.append(depth_interval.getDepthIntervalStart());
        label_text.append(" - ");
        label_text.append(depth_interval.getDepthIntervalEnd());
        return new String[] {
        operatorProps.getComponentName(), label_text.toString()
        };
    }
    
    @Override
    protected AbstractWellboreMechanicalShape createWellboreMechanicalShape(Wellbore wellbore) {
        // Checked only when assertions are enabled; otherwise a null mediator goes into the
        // labeled shape.
        assert _my_label_mediator != null ;
        LabeledWellboreMechanicalShape labeled_shape 
                = new LabeledWellboreMechanicalShape(wellbore,_my_label_mediator);
        // Throws ClassCastException if the builder's factory is not a
        // LabeledWellboreMechanicalShapeFactory.
        LabeledWellboreMechanicalShapeFactory labeled_shape_factory 
                = (LabeledWellboreMechanicalShapeFactory)this.getShapeFactory();
        // The shape is set on the factory before the base build starts the visit, so it is already
        // in place for every getSubsurfaceShape call of this build.
        labeled_shape_factory.setMechanicalShape(labeled_shape);
        return labeled_shape;
    }

}
