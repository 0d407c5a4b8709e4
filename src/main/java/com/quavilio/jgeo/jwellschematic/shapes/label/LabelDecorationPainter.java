package com.quavilio.jgeo.jwellschematic.shapes.label;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgSymbolPainter;
import com.quavilio.jcarnac2d.model.shapes.symbol.SymbolShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.mediator.LabelDecorationMediator;

/**
 * Base painter for a label symbol. It draws the label, then a tether to the subsurface shape, and
 * subclasses supply both pieces.
 */
public abstract class LabelDecorationPainter
    implements cgSymbolPainter
{
    /** the subsurface shape that's tagged for this label */
    private SubsurfaceSchematicShape _my_subsurface_shape;

    /** my text attributes */
    private cgAttribute _my_text_attribs;

    /** my tether attribs */
    private cgAttribute _my_tether_attribs;

    /* my label mediator */
    private LabelDecorationMediator _my_label_mediator;

    public LabelDecorationPainter( SubsurfaceSchematicShape subsurface_shape,
                                   LabelDecorationMediator  labelMediator,
                                   cgAttribute textAttribs,
                                   cgAttribute tetherAttribs )
    {
        _my_subsurface_shape = subsurface_shape;
        _my_text_attribs = textAttribs;
        _my_tether_attribs = tetherAttribs;

        _my_label_mediator = labelMediator;
    }

    /**
     * In the shown subclasses, these attributes also style the outline box drawn around the label.
     */
    public cgAttribute getTetherAttribue()
    {
        return _my_tether_attribs;
    }

    public cgAttribute getTextAttributes()
    {
        return _my_text_attribs;
    }

    protected final SubsurfaceSchematicShape getSubsurfaceSchematicShape()
    {
        return _my_subsurface_shape;
    }

    protected final LabelDecorationMediator getLabelDecorationMediator()
    {
        return _my_label_mediator;
    }

    /**
     * Nothing is drawn when the mediator's filter rejects the subsurface shape. The shape passed
     * in must be a SymbolShape.
     */
    public void draw( cgShapeRenderer fp,
                      cgTransformation tr,
                      cgShape shape )
    {
        //check with the filter to see whether I should even render this label
        if ( _my_label_mediator.getFilter().display( _my_subsurface_shape ) == false )
            return;

        // Any other shape type throws ClassCastException here.
        SymbolShape symbol_shape = (SymbolShape)shape;
        cgRect label_container_bounds = _my_label_mediator.getLabelContainer().getBoundingBox();

        //relocate the container bounds to the origin so they do not overlap it
        label_container_bounds = new cgRect( 0.0, 0.0, label_container_bounds.getMaxX( ), label_container_bounds.getMaxY( ) );

        // The relocated container box goes through the full device transformation, translation
        // included.
        cgRect label_container_device_box = tr.transformRect( label_container_bounds );

        //compute scaling transformation only, the translation is left out
        cgTransformation subsurface_shape_xform = new cgTransformation( );
        // Only scale is copied, so the subsurface device box keeps the shape's size in device
        // units but not its position. With scale 2 and 0.5, a model box 10 wide and 40 tall
        // becomes 20 by 20.
        subsurface_shape_xform.scale( tr.getScaleX(), tr.getScaleY() );

        //the subsurface shape's bounding box is in model coordinates. Only the scale components
        //of the device transformation are applied to it, giving the subsurface shape's device
        //bounding box used for the label layout.
        cgRect subsurface_shape_device_box = subsurface_shape_xform.transformRect( _my_subsurface_shape.getBoundingBox() );

        //render the label
        cgShape label = renderLabel( fp,
                                     subsurface_shape_device_box,
                                     symbol_shape,
                                     label_container_device_box,
                                     _my_text_attribs );

        // A null label means no tether is drawn and the layout strategy's transformation is left
        // unchanged.
        if ( label != null )
        {
            // The layout strategy needs the full device transformation before renderTether asks it
            // for tether points.
            getLabelDecorationMediator().getLayoutStrategy().setTransformation( tr );

            //render the tether
            cgShape tether = renderTether( fp,
                                            subsurface_shape_device_box,
                                            label,
                                            label_container_device_box,
                                            _my_tether_attribs );

            assert tether != null;
        }
    }

    /**
     * @param fp The renderer.
     * @param subsurfaceShapeBounds The device bounds of the subsurface
     * @param parentSymbolShape The symbol tagged by this label
     * @param labelContainerDeviceBounds The device bounds of the label's parent
     * container.
     * @param textAttribs The text attributes that one should render the label
     * with.
     * @return The rendered label as a cgShape, to be used for tether
     * placement.
     */
    protected abstract cgShape renderLabel( cgShapeRenderer fp,
                                            cgRect subsurfaceShapeBounds,
                                            SymbolShape parentSymbolShape,
                                            cgRect labelContainerDeviceBounds,
                                            cgAttribute textAttribs );

    /**
     * Renders the tether connecting the label to the subsurface shape.
     *
     * @return The rendered tether.
     */
    protected abstract cgShape renderTether( cgShapeRenderer fp,
                                             cgRect subsurfaceShapeBounds,
                                             cgShape label,
                                             cgRect labelContainerDeviceBounds,
                                             cgAttribute tetherAttribs );
}
