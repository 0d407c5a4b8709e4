package com.quavilio.jgeo.welllog.model.track;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.model.shapes.cgText;
import com.quavilio.jcarnac2d.selection.cgPickingRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogNodeFactory;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogTrackLabelAxisNode;
import com.quavilio.util.geometry.cgSpan;

import java.awt.Color;
import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;

/**
 * A track axis with a label.
 * The axis draws a background, a label window centered in its bounds
 * and the label text inside that window.
 * The label window may be fixed or resized to fit the label text.
 */
public class cgTrackLabelAxis extends cgTrackAxis {

    /**
     * Label text; null or empty means only the label window is drawn.
     */
    private String _label;
    private cgAttribute _labelAttr;
    private cgAttribute _bgAttr;
    private cgAttribute _lwAttr;
    /**
     * Portion of the axis extent along the label direction taken by the label window, 0 to 1.
     */
    private double _labelWidth = 0.7;
    /**
     * Portion of the axis extent across the label direction taken by the label window, 0 to 1.
     */
    private double _labelHeight = 0.7;
    /**
     * When false, _labelWidth is recomputed from the text size with the current value as an upper
     * bound.
     */
    private boolean _labelWindowFixed = true;
    private cgSpan _span;
    private boolean _horizontal = false;
    /**
     * Created lazily by getNode; every setter below forwards its change to it once it exists.
     */
    private cgWellLogTrackLabelAxisNode _node;

    public cgTrackLabelAxis() {

        _labelAttr = new cgGraphicAttribute();

        _span = new cgSpan( 0.0, 1.0 );
    }

    /**
     * Builds the scene graph node once, from the state at that moment; later changes reach it
     * through the setters.
     */
    public cgNode getNode()
    {
        if( _node == null ) {

            cgWellLogNodeFactory factory = 
                (cgWellLogNodeFactory)cgRenderingEngine.getInstance().getNodeFactory(cgWellLogNodeFactory.class);

            cgRect bbox = getBoundingBox();
            if(!_labelWindowFixed) {
                FontRenderContext frc =
                    new FontRenderContext( null, true, false);

                Font text_font = getAxisLabelAttribute().getFont();
                Rectangle2D label_rectangle = text_font.getStringBounds(getLabel(),frc);
                double text_width = label_rectangle.getWidth();
                double text_height = label_rectangle.getHeight();

                
                // Fit rule: keep the current width if the text alone is wider, else use text width
                // plus half the text height. With width 100, text 40 by 10 and 0.7, 0.4 is not
                // above 0.7, so the result is 45 / 100 = 0.45. The result is stored back, so the
                // window can only shrink or stay; setLabelWindowSize widens it again.
                if(!getHorizontal())
                    _labelWidth = (text_width / bbox.width) > _labelWidth? 
                        _labelWidth : (text_width + text_height / 2.0) / bbox.width;
                else
                    _labelWidth = (text_width / bbox.height) > _labelWidth? 
                        _labelWidth : (text_width + text_height / 2.0) / bbox.height;
            }
            
            _node = factory.createWellLogTrackLabelAxisNode(
                bbox.getMinX(), bbox.getMinY(), bbox.getMaxX(), bbox.getMaxY());

            
            _node.setVisible( isVisible() );

            _node.setLabel(getLabel());

   
            _node.setLabelSize(_labelWidth, _labelHeight);

            _node.setAttribute (getAxisBackgroundAttribute());

            _node.setLabelBoundsAttribute (getAxisLabelWindowAttribute());

            _node.setLabelAttribute(getAxisLabelAttribute());

            // The node flag is the negation of this axis flag; setHorizontal keeps the same
            // inversion.
            _node.setHorizontalLayout( !this.getHorizontal() ); 
              
       }

        return _node;
    }

    @Override
    public void setVisible( boolean vis)
    {
        super.setVisible(vis);

        if( _node != null ) {
            
            _node.setVisible( vis);
        }
    }

    @Override
    public void setBoundingBox( double x0, double y0, double x1, double y1)
    {
        super.setBoundingBox(x0, y0, x1, y1);

        if( _node != null ) {
            
            // Keep node bounds equal to the axis bounds.
            _node.setBounds(x0, y0, x1, y1);
        }
    }

    @Override
    public void setBoundingBox( cgRect rect)
    {
        super.setBoundingBox(rect);

        if( _node != null ) {

            _node.setBounds(rect.getMinX(), rect.getMinY(), rect.getMaxX(), rect.getMaxY());
        }
    }

    /**
     * Sets the fraction span of this axis on its parent view.
     * The span shall be limited in 0 to 1.
     * @param span the new span,
     * null means the span will be reset to default (0 to 1).
     * @throws IllegalArgumentException if the span is not within 0 to 1.
     */
    public void setSpan(cgSpan span) {

        // Null resets to 0 to 1; any other span is kept only when valid returns 0 against 0 to 1.
        _span = (span == null) ? new cgSpan(0, 1) :
            (span.valid(new cgSpan(0, 1)) == 0) ? span : null;
            
        if (_span == null) {

            throw new IllegalArgumentException("A valid fraction span must be limited in 0 to 1!");
        }
    }

    /**
     * Gets the fraction span of this axis on its parent view.
     * @return the span of this axis.
     */
    public cgSpan getSpan() {
        return _span;
    }

    /**
     * Sets the layout of the axis.
     * @param horizontal true if the axis is horizontal layout,
     * false if not.
     */
    public void setHorizontal( boolean horizontal ) {
        _horizontal = horizontal;

        if( _node != null ) {
            _node.setHorizontalLayout(!horizontal);
        }
    }

    /**
     * Gets the layout of the axis.
     * @return return true if this axis is horizontal layout,
     * false if not.
     */
    public boolean getHorizontal() { return _horizontal; }


    /**
     * Sets the height of this axis.
     * The height is the bounding box height of a vertical layout,
     * or the width of a horizontal layout.
     * The preferred size is updated too.
     * @param h the new height.
     */
    public void setHeight( double h ) {
        cgRect bound = getBoundingBox();

        if( !_horizontal ) {
            // Vertical layout keeps the bottom and moves the top to bottom + h; the preferred
            // width is 0.
            setBoundingBox(bound.getLeft(),bound.getBottom(), bound.getRight(), bound.getBottom() + h);

            setPreferredSize(0.0, h);
        } else {
            // Horizontal layout keeps the left side and moves the right side to left + h; the
            // preferred height is 0.
            setBoundingBox(bound.getLeft(),bound.getBottom(), bound.getLeft() + h, bound.getTop());

            setPreferredSize(h, 0.0);
        }
    }

    /**
     * Gets the height of this axis.
     * The height is the bounding box height of a vertical layout,
     * or the width of a horizontal layout.
     * @return the height of this axis.
     */
    public double getHeight() {
        if( !_horizontal )
            return this.getBoundingBox().getHeight();
        else
            return this.getBoundingBox().getWidth();
    }

    /**
     * Set the text of this label axis.
     *
     * @param name the text of this label axis provides.
     */
    public void setLabel(String name) {
        _label = name;

        if( _node != null ) {
            
            _node.setLabel(_label);
        }
    }

    /**
     * Get the text this label axis provides.
     *
     * @return the text this label axis provides.
     */
    public String getLabel() { return _label; }

    /**
     * Set the size of the window holding the label text.
     * Width pw and height ph are portions of width and height of this axis.
     * Values are clamped to the range 0 to 1.
     * @param pw the portion of width for holding this axis label.
     * @param ph the portion of height for holding this axis label.
     */
    public void setLabelWindowSize( double pw, double ph) {
        // Clamp both portions to 0 to 1, e.g. (1.5, -0.2) becomes (1, 0).
        if (pw < 0)pw = 0;
        if (ph < 0)ph = 0;
        if (pw > 1)pw = 1;
        if (ph > 1)ph = 1;

        _labelWidth = pw;
        _labelHeight = ph;
        
        if( _node != null ) {
            _node.setLabelSize(pw, ph);
        }
    }

    /**
     * Set the size of the window holding the label text.
     * @param pw the portion of width for holding this axis label.
     * @param ph the portion of height for holding this axis label.
     * @param fixed whether the window size is fixed to pw and ph,
     * or adjusted in rendering to fit the label text.
     */
    public void setLabelWindowSize( double pw, double ph, boolean fixed) {

        // In fit mode pw only caps the width; the next getNode or render may shrink it to fit the
        // text.
        _labelWindowFixed = fixed;
        setLabelWindowSize( pw, ph);
    }
    

    /**
     * Get the label attribute.
     *
     * @return the axis label attribute.
     */
    public cgAttribute getAxisLabelAttribute() { return _labelAttr; }

    /**
     * Set the label attribute.
     *
     * @param attr the specified attribute.
     */
    public void setAxisLabelAttribute(cgAttribute attr) {
        _labelAttr = attr;

        if( _node != null ) {

            _node.setLabelAttribute(attr);
        }
    }

    /**
     * Get the background attribute.
     *
     * @return the axis background attribute.
     */
    public cgAttribute getAxisBackgroundAttribute() { return _bgAttr; }

    /**
     * Set the background attribute.
     *
     * @param attr the specified attribute.
     */
    public void setAxisBackgroundAttribute(cgAttribute attr) {
        _bgAttr = attr;

        if( _node != null ) {

            _node.setAttribute(attr);
        }
    }

    /**
     * Get the label window attribute.
     *
     * @return the axis label window attribute.
     */
    public cgAttribute getAxisLabelWindowAttribute() { return _lwAttr; }

    /**
     * Set the label window attribute.
     *
     * @param attr the specified attribute.
     */
    public void setAxisLabelWindowAttribute(cgAttribute attr) {
        _lwAttr = attr;

        if( _node != null ) {

            _node.setLabelBoundsAttribute(attr);
        }
    }

    /**
     * Renders the background, the label window and the label text.
     * A picking renderer only gets the bounding rectangle.
     * @param rd the given render device.
     * @param bbox the bound box in which the axis is rendered.
     */
    @Override
    public void render( cgShapeRenderer rd, cgRect bbox) {


        cgRectangle rect = null;
        cgRect bounds = getBoundingBox();

        // Picking only needs the full bounds as one rectangle, so it returns before any default
        // attribute is created.
        if( rd instanceof cgPickingRenderer ) {

            cgGraphicAttribute attr = new cgGraphicAttribute();
            // filled, so that a point inside the label row hits it, not only its edges
            attr.setFillColor(java.awt.Color.black);

            rect = new cgRectangle(bounds);

            rect.setAttribute(attr);

            rect.render(rd,  bbox);

            return;
        }

        // The default background is stored, so getAxisBackgroundAttribute returns it after the
        // first render.
        if( _bgAttr == null ) {

            _bgAttr = new cgGraphicAttribute();

            _bgAttr.setFillColor(Color.white);
        }

        // When the span covers less than the whole view, shrink the background by one model unit
        // as transformed to the device; otherwise subtract nothing.
        cgRect rg = (_span.getExtent() < 1.0)?
            rd.getTransformation().transformRect(new cgRect(0,0,1,1)) : new cgRect(0,0,0,0);

        rect = new cgRectangle(new cgRect(bounds.getMinX(), bounds.getMinY(),
                                          bounds.getMaxX() - rg.width, bounds.getMaxY() - rg.height ));

        rect.setAttribute(_bgAttr);

        rd.render(rect,  bbox);


        // Default label window: white fill, line style 2; it is kept for later renders.
        if( _lwAttr == null ) {

            _lwAttr = new cgGraphicAttribute();

            _lwAttr.setFillColor(Color.white);

            _lwAttr.setLineStyle(2);
        }

        // Center the window in the bounds. With bounds 0..100 by 0..20 and 0.7 by 0.7 it spans x
        // 15..85 and y 3..17. In horizontal layout _labelWidth applies along y and _labelHeight
        // along x.
        if(!_horizontal)
            rect = new cgRectangle(
                (bounds.getLeft() + bounds.getRight())/2.0 - bounds.getWidth() * _labelWidth /2.0,
                (bounds.getBottom() + bounds.getTop())/2.0 - bounds.getHeight() * _labelHeight/2.0,
                (bounds.getLeft() + bounds.getRight())/2.0 + bounds.getWidth() * _labelWidth /2.0,
                (bounds.getBottom() + bounds.getTop())/2.0 + bounds.getHeight() * _labelHeight/2.0
                );
        else
            rect = new cgRectangle(
                (bounds.getLeft() + bounds.getRight())/2.0 - bounds.getWidth() * _labelHeight /2.0,
                (bounds.getBottom() + bounds.getTop())/2.0 - bounds.getHeight() * _labelWidth /2.0,
                (bounds.getLeft() + bounds.getRight())/2.0 + bounds.getWidth() * _labelHeight /2.0,
                (bounds.getBottom() + bounds.getTop())/2.0 + bounds.getHeight() * _labelWidth /2.0
                );

        // Null or empty label: only the window is drawn, in the else branch.
        if( _label != null && _label.length() != 0 ) {
            FontRenderContext frc =
                new FontRenderContext( null, true, false);

            // Text size comes from the label attribute font.
            Font text_font = _labelAttr.getFont();
            Rectangle2D label_rectangle = text_font.getStringBounds(_label,frc);
            double text_width = label_rectangle.getWidth();
            double text_height = label_rectangle.getHeight();

            //Transformation type bits 0x38 select the alternate text layout.
            int trType = rd.getTransformation().getType();
            boolean transformed = 
                ((trType & 0x38) != 0)? 
                true: false;

            double tw = 0;

            // Same fit rule as getNode, applied at every render; the window rectangle is rebuilt
            // from the new width.
            if(!_labelWindowFixed) {
                if(!_horizontal) {

                    _labelWidth = (text_width / bounds.width) > _labelWidth? 
                        _labelWidth : (text_width + text_height / 2.0) / bounds.width;

                    rect.setRectangle(new cgRect(
                                          (bounds.getLeft() + bounds.getRight())/2.0 - bounds.getWidth() * _labelWidth /2.0,
                                          (bounds.getBottom() + bounds.getTop())/2.0 - bounds.getHeight() * _labelHeight/2.0,
                                          (bounds.getLeft() + bounds.getRight())/2.0 + bounds.getWidth() * _labelWidth /2.0,
                                          (bounds.getBottom() + bounds.getTop())/2.0 + bounds.getHeight() * _labelHeight/2.0) );
                    
                } else {
                    _labelWidth = (text_width / bounds.height) > _labelWidth? 
                        _labelWidth : (text_width + text_height / 2.0) / bounds.height;

                    rect.setRectangle(new cgRect(
                                          (bounds.getLeft() + bounds.getRight())/2.0 - bounds.getWidth() * _labelHeight /2.0,
                                          (bounds.getBottom() + bounds.getTop())/2.0 - bounds.getHeight() * _labelWidth /2.0,
                                          (bounds.getLeft() + bounds.getRight())/2.0 + bounds.getWidth() * _labelHeight /2.0,
                                          (bounds.getBottom() + bounds.getTop())/2.0 + bounds.getHeight() * _labelWidth /2.0)  );
                }
            }

            rect.setAttribute(_lwAttr);

            rd.render(rect, bbox);
                
            cgText name;
            // Untransformed case: a text wider than the window is squeezed to 90% of it, otherwise
            // tw stays 0. With width 100, portion 0.7 and text 80, bw is 70 and tw is 63.
            if(!transformed) {
                if(!_horizontal) {
                    double bw = bounds.width * _labelWidth;
                    tw = (text_width > bw)? bw * 0.9 : 0.0;
                    name = new cgText(
                        (bounds.getLeft() + bounds.getRight())/2.0,
                        (bounds.getBottom() + bounds.getTop())/2.0,tw, 0.0, 
                        5,
                        _label,false,true);
                } else {
                    double bw = bounds.height * _labelWidth;
                    tw = (text_width > bw)? bw * 0.9 : 0.0;
                    // Horizontal layout draws the text rotated by -PI/2 to run along the height.
                    name = new cgText(
                        (bounds.getLeft() + bounds.getRight())/2.0,
                        (bounds.getBottom() + bounds.getTop())/2.0,tw, 0.0, 
                        (float)-Math.PI/2, 5,
                        _label,false,true);

                }
            } else {
                // Transformed case: width and height go in the other argument order, tw falls back
                // to the text width, and the rotations are PI/2 for vertical and 0 for horizontal.
                if(!_horizontal) {
                    double bw = bounds.width * _labelWidth;
                    tw = (text_width > bw)? bw * 0.9 : text_width;
                    
                    name = new cgText(
                        (bounds.getLeft() + bounds.getRight())/2.0,   
                        (bounds.getBottom() + bounds.getTop())/2.0,  
                        text_height, tw, 
                        (float)Math.PI/2,5,
                        _label,false,true);
                } else {
                    double bw = bounds.height * _labelWidth;
                    tw = (text_width > bw)? bw * 0.9 : text_width;
                    
                    name = new cgText(
                        (bounds.getLeft() + bounds.getRight())/2.0,   
                        (bounds.getBottom() + bounds.getTop())/2.0,  
                        text_height, tw, 
                        0.0F,5,
                        _label,false,true);
                }
            } 
            // The label text always uses the label attribute, which the constructor sets.
            name.setAttribute(_labelAttr);

            rd.render(name,  bbox);
        } else {

            rect.setAttribute(_lwAttr);

            rd.render(rect, bbox);
        }
    }

}
