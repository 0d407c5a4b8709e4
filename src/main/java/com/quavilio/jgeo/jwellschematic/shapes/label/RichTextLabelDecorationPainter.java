/*
 * Paints a label as rich text inside a frame and reuses the tether drawing of the simple painter.
 * renderLabel gets the text from the mediator's text strategy and the label's device position from
 * its layout strategy, then builds a cgRichText at that position using a width that all instances
 * share through a static setting. After rendering the text, it stores a padded device outline in
 * the inherited field that renderTether later reads to anchor the tether. It then draws that
 * outline, converted back to model coordinates, with the tether attributes. If the rich text
 * cannot be built, the error is logged and null is returned, so draw skips the tether.
 */
package com.quavilio.jgeo.jwellschematic.shapes.label;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.model.shapes.cgRichText;
import com.quavilio.jcarnac2d.model.shapes.composite.ShapeComposite;
import com.quavilio.jcarnac2d.model.shapes.symbol.SymbolShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.layout.LabelLayoutStrategy;
import com.quavilio.jgeo.jwellschematic.shapes.label.mediator.LabelDecorationMediator;

import java.awt.geom.NoninvertibleTransformException;
import java.util.logging.Logger;

import javax.xml.parsers.ParserConfigurationException;

import org.xml.sax.SAXException;

public class RichTextLabelDecorationPainter
    extends SimpleLabelDecorationPainter
{

    /** initial and default rich text width */
    public static final double  InitialRichTextWidth = 125;

    /** rich text width */
    private static double       _rich_text_width = InitialRichTextWidth;

    /** set the rich text width */
    public static final void setRichTextWidth( double width )
    {
        // Because the width is static, a change affects every rich text painter on its next
        // render, including labels that already exist; non-positive widths are rejected only when
        // assertions are enabled.
        assert width > 0.;
        _rich_text_width = width;
    }


    /**
     * ctr
     * @param subsurfaceShape
     * @param labelMediator
     * @param textAttribs
     * @param tetherAttribs
     */
    public RichTextLabelDecorationPainter( SubsurfaceSchematicShape subsurfaceShape,
                                           LabelDecorationMediator labelMediator,
                                           cgAttribute textAttribs,
                                           cgAttribute tetherAttribs)
    {
        super( subsurfaceShape,
               labelMediator,
               textAttribs,
               tetherAttribs);
    }


    /**
     * Renders the label as rich text.
     *
     * @see SimpleLabelDecorationPainter#renderLabel(cgShapeRenderer, cgRect, SymbolShape, cgRect, cgAttribute)
     */
    protected cgShape renderLabel( cgShapeRenderer fp,
                                   cgRect subsurfaceShapeBounds,
                                   SymbolShape parentSymbolShape,
                                   cgRect labelContainerDeviceBounds,
                                   cgAttribute textAttribs )
    {
        LabelDecorationMediator label_mediator = getLabelDecorationMediator();

        SubsurfaceSchematicShape subsurface_shape = getSubsurfaceSchematicShape();

        String text_string = label_mediator.getLabelTextStrategy().getLabelText( subsurface_shape );

        LabelLayoutStrategy layout_strategy = label_mediator.getLayoutStrategy();
        assert layout_strategy != null;

        // The layout works from the scale-only subsurface device box and the container device box
        // that draw computed; only the X and Y of the result are used here.
        cgRect label_device_bounds = layout_strategy.getLabelBounds( parentSymbolShape,
                                                                     subsurface_shape,
                                                                     subsurfaceShapeBounds,
                                                                     label_mediator.getLabelContainer(),
                                                                     labelContainerDeviceBounds );

        cgRichText label_text = null;

        try
        {
                // Building the rich text parses text_string, which is why parser configuration and
                // SAX exceptions can be thrown here; the two flags match the ones the simple
                // painter passes to cgText.
                label_text = new cgRichText(label_device_bounds.getX(),
                                            label_device_bounds.getY(),
                                            _rich_text_width,
                                            text_string,
                                            true,
                                            false);

        }
        catch( ParserConfigurationException parse_ex )
        {
            Logger.global.severe( "Failed to create the label \"" + text_string +
                                  "\" due to the following parser configuration exception : " +
                                  parse_ex.getMessage() );
        }
        catch( SAXException sax_ex )
        {
            Logger.global.severe( "Failed to create the label \"" + text_string +
                                  "\" due to the following html parsing exception : " +
                                  sax_ex.getMessage() );
        }


        // A parsing failure leaves label_text null, so the frame is not drawn and null is
        // returned, which makes draw skip the tether.
        if ( label_text != null )
        {
            //Render the label text, then an outline rectangle enclosing it:
            //1.) render the label text
            //2.) get the label's device bounds
            //3.) convert the padded outline bounds to model coordinates
            //4.) render the rectangle to the device

            //render the label
            ShapeComposite label_shape = new ShapeComposite();

            label_shape.addShape( label_text );

            // The composite is given the text's own bounding box under the renderer's current
            // transformation as the area to render.
            label_shape.render( fp, label_text.getBoundingBox( fp.getTransformation() ) );

            cgRect label_model_bounds = new cgRect();

            // The text's box in model coordinates, mapped through the renderer's transformation
            // to device coordinates.
            cgRect device_bounds = fp.getTransformation().transformRect( label_text.getBoundingBox( fp.getTransformation() ) );

            // The left edge is moved out by 2, the Y edge by 1, the right edge by 3 and the top by
            // 2; for a device box with X 100, Y 50, right 180 and top 70, the arguments are 98,
            // 49, 183 and 72. renderTether reads this field to place the tether, so it must be set
            // before the tether is drawn, and draw calls renderLabel first.
            _outline_device_bounds =
                new cgRect( device_bounds.getX() - 2.,
                            device_bounds.getY() - 1.,
                            device_bounds.getRight() + 3.,
                            device_bounds.getTop() + 2. );

            try
            {
                // The frame shape is built in model coordinates, so the padded device box is
                // mapped back; if the transformation cannot be inverted, only a message is printed
                // and label_model_bounds keeps its freshly constructed value.
                fp.getTransformation().inverseTransformRect( _outline_device_bounds, label_model_bounds );
            }
            catch( NoninvertibleTransformException ex )
            {
                System.out.println( "TRANSFORMATION ERROR: " + ex.getMessage() );
            }

            cgRectangle outLineBox = new cgRectangle( label_model_bounds );

            // The frame uses the tether attributes, so it matches the tether line drawn
            // afterwards.
            outLineBox.setAttribute( this.getTetherAttribue() );

            outLineBox.render( fp, label_model_bounds );
        }

        // Returns the text shape, not the frame; tether placement relies on the padded outline
        // field rather than on this return value.
        return label_text;
    }
}
