package com.quavilio.jgeo.jwellschematic.shapes.label;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgPolyline;
import com.quavilio.jcarnac2d.model.shapes.symbol.SymbolShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.layout.DeviatedLabelLayoutStrategy;
import com.quavilio.jgeo.jwellschematic.shapes.label.mediator.LabelDecorationMediator;
import com.quavilio.jgeo.jwellschematic.shapes.label.tether.TetheredShapeConnector;
import com.quavilio.jgeo.jwellschematic.shapes.label.tether.TetheredShapeConnectorPoints;

import java.awt.Color;

/**
 * Painter for deviated wellbores. Tether points and lines come from the mediator's layout
 * strategy, which must be a DeviatedLabelLayoutStrategy or the casts throw ClassCastException.
 */
public class DeviatedSimpleLabelDecorationPainter
    extends SimpleLabelDecorationPainter
{
    /**
     * When true, draw also renders the raw and the transformed tether lines from the layout
     * strategy on top of the label.
     */
    private boolean DISPLAY_TETHER_LINE = false;
    
    public DeviatedSimpleLabelDecorationPainter(SubsurfaceSchematicShape subsurfaceShape,
                               LabelDecorationMediator labelMediator,
                               cgAttribute textAttribs,
                               cgAttribute tetherAttribs)
    {
        super(subsurfaceShape, labelMediator, textAttribs, tetherAttribs);
    }

    /**
     * Creates a line between the shape and its label in case of annotation.
     */
    protected cgShape renderTether(cgShapeRenderer fp,
                                    cgRect subsurfaceShapeBounds,
                                    cgShape label,
                                    cgRect labelContainerDeviceBounds,
                                   cgAttribute tetherAttribs,
                                   cgTransformation transformation)
    {
        // get the tether line between component and label
        LabelDecorationMediator label_mediator = getLabelDecorationMediator();
        // Tether points are computed from the component's device box and the inherited
        // _outline_device_bounds, using the current transformation.
        DeviatedLabelLayoutStrategy layout_strategy =
            (DeviatedLabelLayoutStrategy) label_mediator.getLayoutStrategy();       
        TetheredShapeConnectorPoints tether_pts =
            layout_strategy.getTransformedTetherPoints(getSubsurfaceSchematicShape(),
                                                       subsurfaceShapeBounds,
                                                       _outline_device_bounds,
                                                       transformation);

        // create a tether
        TetheredShapeConnector label_tether = new TetheredShapeConnector(tether_pts);
        //set the tether attributes
        label_tether.setAttribute(tetherAttribs);

        //render into its container's device-space bounds
        label_tether.render(fp, labelContainerDeviceBounds);

        //send back the rendered object
        return label_tether;
    }

    /**
     * Draws the strategy's tether line as it stands, with line width 1 and otherwise default
     * attributes. The line's attribute is replaced on every call.
     */
    protected cgShape renderTetherLine(cgShapeRenderer fp,
                                       cgRect subsurfaceShapeBounds)
    {
        //get the tether line between component and label
        LabelDecorationMediator label_mediator = getLabelDecorationMediator();
        DeviatedLabelLayoutStrategy layout_strategy =
            (DeviatedLabelLayoutStrategy) label_mediator.getLayoutStrategy();       
        cgPolyline tether_line =
            layout_strategy.getTetherLine();
        cgAttribute attr=new cgGraphicAttribute();
        attr.setLineWidth(1f);
        tether_line.setAttribute(attr);

        tether_line.render(fp, subsurfaceShapeBounds);

        return tether_line;
    }

    /**
     * Same as renderTetherLine, but the line is first updated by tr and drawn light gray, so the
     * two versions can be told apart.
     */
    protected cgShape renderUpdatedTetherLine(cgShapeRenderer fp,
                                       cgRect subsurfaceShapeBounds,
                                              cgTransformation tr)
    {
        //get the tether line between component and label
        LabelDecorationMediator label_mediator = getLabelDecorationMediator();
        DeviatedLabelLayoutStrategy layout_strategy =
            (DeviatedLabelLayoutStrategy) label_mediator.getLayoutStrategy();       
        cgPolyline tether_line =
            layout_strategy.getUpdatedTetherLine(tr);
        cgAttribute attr=new cgGraphicAttribute();
        attr.setLineWidth(1f);
        attr.setLineStyle(1);
        attr.setLineColor(Color.LIGHT_GRAY);
        tether_line.setAttribute(attr);

        tether_line.render(fp, subsurfaceShapeBounds);

        return tether_line;
    }

    /**
     * Draws only when the mediator's filter accepts the decorated shape. The tether is drawn only
     * after the label itself was rendered.
     */
    public void draw(cgShapeRenderer fp, cgTransformation tr, cgShape shape)
    {
        //display this label decoration only if it was chosen by the filter.
        if (getLabelDecorationMediator().getFilter().display(getSubsurfaceSchematicShape()))
            {
                // Throws ClassCastException if this painter is handed a shape that is not a
                // SymbolShape.
                SymbolShape symbol_shape = (SymbolShape) shape;

                // Get this label's "container" dimensions, in order to know
                // where it should be placed relative to the component shape
                cgRect label_container_bounds =
                    getLabelDecorationMediator().getLabelContainer().getBoundingBox();

                // Transform the label container's coordinates from model-space
                // to device-space, so that the text of the label will be rendered
                // at current/appropriate zoom-level and ancor position.
                //keep the origin of the label-container at 0,0
                //while transforming only the "Width" and "Height" fields
                cgRect new_label_container_bounds =
                    new cgRect(0.0,
                               0.0,
                               label_container_bounds.getMaxX(),
                               label_container_bounds.getMaxY());
                // The box starts at 0,0 and uses the container's max corner as its size. A
                // container reaching to (40, 10) gives a 40 by 10 box, which tr then maps to
                // device space.
                cgRect label_container_device_box =
                    tr.transformRect(new_label_container_bounds);

                //create a new transformation for use with the schematic shape's
                //(the subsurface's) bounds -- such that the scaling is preserved,
                //but the origin will be real.  This is so the tether line can
                //appear at a sensible place.
                cgTransformation subsurface_shape_xform = new cgTransformation();
                // Only tr's scale factors are copied, so tr's translation does not shift the
                // component's device box.
                subsurface_shape_xform.scale(tr.getScaleX(), tr.getScaleY());

                //here's a nice new rectangle, with the origin from the subsurface shape
                //but the w/h converted by the scaling-only xform
                cgRect subsurface_shape_device_box =
                    subsurface_shape_xform.
                    transformRect(getSubsurfaceSchematicShape().getBoundingBox());

                // Render the text label with rotation at the updated position.
                // This is a "tentative" activity, depending on whether or not
                // the desired label-directed placed falls within the drawing's
                // viewable bounds: the rendered shape will be returned, otherwise
                // null will be.
                cgShape label = renderLabel(fp,
                                            subsurface_shape_device_box,
                                            symbol_shape,
                                            label_container_device_box,
                                            getTextAttributes());
                // optional display of the raw tether line for checking
                if (DISPLAY_TETHER_LINE)
                    {
                        //check on the render, as-is.
                        renderTetherLine(fp,
                                         subsurface_shape_device_box);
                        //check on the transformed render.
                        renderUpdatedTetherLine(fp,
                                                subsurface_shape_device_box,
                                                tr);
                    }
                // Render the "tether" between this label and the component shape
                if (label != null)
                    {
                        //render the tether line
                        cgShape tether = renderTether(fp,
                                                      subsurface_shape_device_box,
                                                      label,
                                                      label_container_device_box,
                                                      getTetherAttribue(),
                                                      tr);
                        // Checked only when assertions are enabled. renderTether always returns a
                        // new connector, so this holds whenever the label was rendered.
                        assert (tether != null);
                    }
                // else, it just means that the label could not
                // be rendered.
            }
        // else, it just means that this label will not be rendered.
    }
}
