package com.quavilio.jgeo.jwellschematic.shapes.label;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.model.shapes.cgText;
import com.quavilio.jcarnac2d.model.shapes.composite.ShapeComposite;
import com.quavilio.jcarnac2d.model.shapes.symbol.SymbolShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.layout.LabelLayoutStrategy;
import com.quavilio.jgeo.jwellschematic.shapes.label.mediator.LabelDecorationMediator;
import com.quavilio.jgeo.jwellschematic.shapes.label.tether.TetheredShapeConnector;
import com.quavilio.jgeo.jwellschematic.shapes.label.tether.TetheredShapeConnectorPoints;

import java.awt.geom.NoninvertibleTransformException;

/**
 * Draws the label as plain text inside an outline box, plus a tether from the subsurface shape to
 * that box.
 */
public class SimpleLabelDecorationPainter
    extends LabelDecorationPainter
{
    /** the padded device bounding box of the rendered label. */
    protected cgRect  _outline_device_bounds;

    /**
     * ctr
     * @param subsurfaceShape
     * @param labelMediator
     * @param textAttribs
     * @param tetherAttribs
     */
    public SimpleLabelDecorationPainter( SubsurfaceSchematicShape subsurfaceShape,
                                         LabelDecorationMediator  labelMediator,
                                         cgAttribute              textAttribs,
                                         cgAttribute              tetherAttribs )
    {
        super( subsurfaceShape,
               labelMediator,
               textAttribs,
               tetherAttribs);
    }


    /**
     * @param fp The renderer.
     * @param subsurfaceShapeBounds The device bounds of the subsurface
     * @param parentSymbolShape The symbol tagged by this label
     * @param labelContainerDeviceBounds The device bounds of the label's
     * parent container.
     * @param textAttribs The text attributes that one should render the label
     * with.
     * @return The rendered label as a cgShape, to be used for tether
     * placement.
     */
    protected cgShape renderLabel( cgShapeRenderer fp,
                                   cgRect subsurfaceShapeBounds,
                                   SymbolShape parentSymbolShape,
                                   cgRect labelContainerDeviceBounds,
                                   cgAttribute textAttribs )
    {
        LabelDecorationMediator label_mediator = getLabelDecorationMediator();

        SubsurfaceSchematicShape subsurface_shape = getSubsurfaceSchematicShape();

        // The text must not be null, because toString is called on it below.
        String text_string = label_mediator.getLabelTextStrategy().getLabelText( subsurface_shape );

        LabelLayoutStrategy layout_strategy = label_mediator.getLayoutStrategy();
        assert layout_strategy != null;

        cgRect label_device_bounds = layout_strategy.getLabelBounds( parentSymbolShape,
                subsurface_shape,
                subsurfaceShapeBounds,
                label_mediator.getLabelContainer(),
                labelContainerDeviceBounds );

        cgText label_text = null;
        
        // Null layout bounds mean no label: nothing is drawn, null is returned, and draw skips the
        // tether.
        if ( label_device_bounds != null  ) {

	        label_text = new cgText( label_device_bounds.getX(),
	                                 label_device_bounds.getY(),
	                                 0,
	                                 0,
	                                 text_string.toString(),
	                                 true,
	                                 false);
	

	        //Render the label text, then an outline rectangle enclosing it:
	        //1.) render the label text
	        //2.) get the label's device bounds
	        //3.) convert the padded outline bounds to model coordinates
	        //4.) render the rectangle to the device

	        //render the label
	        ShapeComposite label_shape = new ShapeComposite();

	        // Text attributes style the text only; the outline box below takes the tether
	        // attributes.
	        label_text.setAttribute( textAttribs);

	        label_shape.addShape( label_text );

	        label_shape.render( fp, label_text.getBoundingBox( fp.getTransformation() ) );

	        cgRect label_model_bounds = new cgRect();

	        // The text's box in model coordinates, mapped through the renderer's transformation
	        // to device coordinates.
	        cgRect device_bounds = fp.getTransformation().transformRect( label_text.getBoundingBox( fp.getTransformation() ) );

	        // Pads by 2 left, 1 below, 3 right and 2 above. A text box with x 10, y 20, right 60,
	        // top 35 gives 8, 19, 63, 37. renderTether reads this field, so renderLabel must run
	        // first on the same painter.
	        _outline_device_bounds =
	            new cgRect( device_bounds.getX() - 2.,
	                        device_bounds.getY() - 1.,
	                        device_bounds.getRight() + 3.,
	                        device_bounds.getTop() + 2. );

	        try
	        {
	            // If the transformation cannot be inverted, the message is printed and the outline
	            // uses the default rectangle.
	            fp.getTransformation().inverseTransformRect( _outline_device_bounds, label_model_bounds );
	        }
	        catch( NoninvertibleTransformException ex )
	        {
	            System.out.println( "TRANSFORMATION ERROR: " + ex.getMessage() );
	        }

	        cgRectangle outLineBox = new cgRectangle( label_model_bounds );

	        outLineBox.setAttribute( this.getTetherAttribue() );

	        outLineBox.render( fp, label_model_bounds );
        }

        return label_text;
    }


    /**
     * The tether end at the label comes from the padded outline of the most recent renderLabel
     * call, not from the label argument.
     */
    protected cgShape renderTether( cgShapeRenderer fp,
                                    cgRect subsurfaceShapeBounds,
                                    cgShape label,
                                    cgRect labelContainerDeviceBounds,
                                    cgAttribute tetherAttribs )
    {
        LabelDecorationMediator label_mediator = getLabelDecorationMediator();

        LabelLayoutStrategy layout_strategy = label_mediator.getLayoutStrategy();
        assert layout_strategy != null;

        // Passing the padded box makes the tether meet the outline rather than the text itself.
        TetheredShapeConnectorPoints tether_pts =
            layout_strategy.getTetherPoints( getSubsurfaceSchematicShape(),
                                             subsurfaceShapeBounds,
                                             _outline_device_bounds );

        TetheredShapeConnector label_tether = new TetheredShapeConnector( tether_pts );

        label_tether.setAttribute( tetherAttribs );

        label_tether.render( fp, labelContainerDeviceBounds );

        return label_tether;
    }

}
