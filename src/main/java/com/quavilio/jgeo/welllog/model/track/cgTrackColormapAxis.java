/*
 * Draws a value axis as a color bar: the axis bounds are cut into equal bands along its length,
 * each filled from a stored color array or, with no array, from a 255-step gray ramp, and the
 * inherited axis drawing is then drawn on top. As with other track shapes, a scene-graph node is
 * created on the first getNode call from the current label, value range, attributes, orientation
 * and colors, and later setters forward each change to it once it exists. The color array is
 * copied on the way in and on the way out, so callers cannot change the stored colors.
 */
package com.quavilio.jgeo.welllog.model.track;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogNodeFactory;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogTrackColormapAxisNode;

import java.awt.Color;
import java.awt.Transparency;

public class cgTrackColormapAxis extends cgTrackValueAxis {

    /**
     * Null means render falls back to the gray ramp.
     */
    private  Color[] _color_array = null;
    private cgWellLogTrackColormapAxisNode _node;

    public cgTrackColormapAxis() {
        super();
    }

    public cgNode getNode() {
        if(_node == null) {
            cgWellLogNodeFactory factory = (cgWellLogNodeFactory) cgRenderingEngine.getInstance().getNodeFactory( cgWellLogNodeFactory.class );
            cgRect bbox = getBoundingBox();

            _node = factory.createWellLogTrackColormapAxisNode(bbox.getMinX(), bbox.getMinY(), bbox.getMaxX(), bbox.getMaxY());

            _node.setVisible(isVisible());

            _node.setLabel(getLabel());
            _node.setMinValue(getMinValue());
            _node.setMaxValue(getMaxValue());

            _node.setAttribute(getAttribute());
            _node.setLineAttribute(getAxisLineAttribute());

            _node.setLabelAttribute(getAxisLabelAttribute());
            // The node's layout flag is the inverse of this axis's horizontal flag, both here and
            // in setHorizontal.
            _node.setHorizontalLayout( !getHorizontal() );

            _node.setColorMap(getColorArray());
        }

        return _node;
    }

    public void setVisible(boolean visible) {
        super.setVisible(visible);
        if(_node != null)
            _node.setVisible(visible);
    }

    public void setBoundingBox(double x1, double y1, double x2, double y2) {
        super.setBoundingBox(x1, y1, x2, y2);
        if(_node != null)
            _node.setBounds(x1, y1, x2, y2);
    }

    public void setBoundingBox(cgRect rect){
        super.setBoundingBox(rect);
        if(_node != null)
            _node.setBounds(rect.getMinX(), rect.getMinY(), rect.getMaxX(), rect.getMaxY());
    }

    public void setHorizontal( boolean horizontal )
    {
        super.setHorizontal( horizontal );
        if ( _node != null)
            _node.setHorizontalLayout(!horizontal);
    }


    public void setLabel( String name ) {
        super.setLabel(name);
        if ( _node != null )
            _node.setLabel( name );

    }

    /**
     * Numeric setters pass the node the value read back through getMinValue or getMaxValue after
     * the superclass has stored it, while the String setters pass the raw text.
     */
    public void setMinValue( int min ) {
        super.setMinValue( min );
        if ( _node != null )
            _node.setMinValue( getMinValue() );

    }

    public void setMaxValue( int max ) {
        super.setMaxValue( max );
        if ( _node != null )
            _node.setMaxValue( getMaxValue() );

    }

    public void setMinValue( double min, String fm ) {
        super.setMinValue( min, fm );
        if ( _node != null )
            _node.setMinValue( getMinValue() );

    }

    public void setMaxValue( double max, String fm ) {
        super.setMaxValue( max, fm );
        if ( _node != null )
            _node.setMaxValue( getMaxValue() );

    }

    public void setMinValue( String min ) {
        super.setMinValue( min );
        if ( _node != null )
            _node.setMinValue( min );

    }

    public void setMaxValue( String max ) {
        super.setMaxValue( max );
        if ( _node != null )
            _node.setMaxValue( max );

    }

    public void setAxisLineAttribute (cgAttribute attr)
    {
        super.setAxisLineAttribute ( attr);
        if ( _node != null )
            _node.setLineAttribute( attr );

    }

    public void setAxisLabelAttribute (cgAttribute attr)
    {
        super.setAxisLabelAttribute ( attr);
        if ( _node != null )
            _node.setLabelAttribute( attr);
    }

    public void setColorArray (Color[] color_array)
    {
        // Storing a copy means later edits to the caller's array do not change the colors drawn by
        // render.
        _color_array = (color_array != null) ? color_array.clone() : null;

        if ( _node != null )
            _node.setColorMap(color_array);

    }

    public Color[] getColorArray ()
    {
        return (_color_array != null) ? _color_array.clone() : null;
    }


    public void render(cgShapeRenderer rd, cgRect bbox) {

        cgRect bounds = getBoundingBox();
        cgRectangle rect;
        cgGraphicAttribute attr = new cgGraphicAttribute();

        // With a span extent below 1.0, the far corner of the bounds is pulled in by the size of a
        // unit square after the renderer's transformation; otherwise the bounds are kept whole.
        cgRect rg = getSpan().getExtent() < 1.0 ?
                rd.getTransformation().transformRect(new cgRect(0.0, 0.0, 1.0, 1.0)) :
                    new cgRect(0.0, 0.0, 0.0, 0.0);

        bounds.setFrameFromDiagonal( bounds.getMinX(), bounds.getMinY(), bounds.getMaxX()-rg.width, bounds.getMaxY()-rg.height);

        // Maps a unit square back through the inverse transformation, giving the size of one
        // output unit in this axis's coordinates; that size becomes the band offset.
        rg = rd.getTransformation().inverseTransform(new cgRect(0.0, 0.0, 1.0, 1.0));

        // The offset runs along the band direction: widths when the bands go left to right,
        // heights when they go from top to bottom.
        double shift = (!getHorizontal()) ? rg.getWidth() : rg.getHeight();
        double next, prev = (!getHorizontal()) ? bounds.getLeft() : bounds.getTop();
        prev = (!getHorizontal()) ?  prev + shift : prev - shift;

        // With no color array there are 255 bands, filled with gray levels 0 through 254.
        int length = 255;
        if( _color_array != null )
            length = _color_array.length;

        for(int i = 0;i < length;i++) {
            // The last band drops the offset so it ends exactly on the edge: with left 0, right
            // 100, 4 bands and offset 1, the first band runs from 1 to 26.25 and the last ends at
            // 100.
            if ( i == length -1 )
                shift = 0;

            if(!getHorizontal()) {
                next = (bounds.getRight() - bounds.getLeft() + shift) * (i + 1) / length + (bounds.getLeft() + shift);
                rect = new cgRectangle(prev, bounds.getTop(), next, bounds.getBottom());
            }
            else {
                // Bands step down from top toward bottom, and with the offset at zero the last one
                // ends at bottom.
                next = bounds.getTop() - shift - (bounds.getTop() - bounds.getBottom() + shift) * (i + 1) / length ;
                rect = new cgRectangle(bounds.getLeft(), next, bounds.getRight(), prev);
            }

            // prev moves on even when the band is skipped below, so band edges stay contiguous.
            prev = next;

            // an opaque fill of the axis covers the color bands
            if(getAttribute() != null &&
                    getAttribute().getFillStyle() == 1 &&
                    getAttribute().getFillColor().getTransparency() == Transparency.OPAQUE)
                continue;

            // Band i takes color i from the array for both fill and line, so its outline blends
            // into its fill.
            if( _color_array != null ) {
                attr.setFillColor(_color_array[i]);
                attr.setLineColor(_color_array[i]);
            }
            else {
                attr.setFillColor(new Color(i, i, i));
                attr.setLineColor(new Color(i, i, i));
            }

            // The same attribute object is reused for every band and recolored before each one is
            // drawn.
            rect.setAttribute(attr);
            rect.render(rd, bbox);
        }

        // The inherited axis is drawn after the bands, so it appears over them.
        super.render(rd, bbox);
    }
}
