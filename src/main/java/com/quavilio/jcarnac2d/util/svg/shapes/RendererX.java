/*
 * Per-shape renderer wrapper that the shapes in this package create in render and pass down in
 * place of the renderer they were given. Most calls go straight to the wrapped cgShapeRenderer.
 * fill is the exception: it updates an AbstractCarnacPaint with the current view transform, and it
 * renders a fill that is itself a cgShape clipped to the outline being filled. Model-level calls
 * reach the wrapped renderer only when it also implements cgModelRenderer. setAttribute must come
 * before fill, which reads the stored attribute.
 */
package com.quavilio.jcarnac2d.util.svg.shapes;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgLayer;
import com.quavilio.jcarnac2d.model.interfaces.cgModelRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgViewFilter;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

final class RendererX implements cgShapeRenderer, cgModelRenderer {

    private cgModelRenderer _mr;
    private cgShapeRenderer _sr;
    /**
     * Last attribute passed to setAttribute; fill reads its fill paint, so it must be set first.
     */
    private cgAttribute _attr;
    /**
     * Shape currently being rendered; it is swapped during nested render calls and handed to the
     * nested wrapper that a shape fill creates.
     */
    private cgShape cur_shape;

    private RendererX(cgShapeRenderer r, cgShape s) {
        _sr = r;
        this.cur_shape = s;
        if (r instanceof cgModelRenderer) {
            _mr = (cgModelRenderer) r;
        }
    }

    static cgShapeRenderer getRenderer(cgShapeRenderer r, cgShape s) {
        return new RendererX(r, s);
    }

    /**
     * This method and setGraphics do nothing; the wrapped renderer's graphics and state are left
     * as they are.
     */
    public void reset() {
    }

    public void setGraphics(Graphics2D g) {
    }

    public Rectangle getClipping() {
        return _sr.getClipping();
    }

    public void setClipping(int x1, int y1, int x2, int y2) {
        _sr.setClipping(x1, y1, x2, y2);
    }
    
    public void setClipping(Shape shape) {
        _sr.setClipping(shape);
    }
    
    public Graphics2D getGraphics() {
        return _sr.getGraphics();
    }

    public void setAttribute(cgAttribute attr) {
        _attr = attr;
        _sr.setAttribute(attr);
    }

    public cgTransformation getTransformation() {
        return _sr.getTransformation();
    }

    public void draw(Shape shape) {
        _sr.draw(shape);
    }

    public void fill(Shape shape) {

        Paint fill = _attr.getFillColor();
        // The view transform is read on each fill, so the paint uses whatever transformation the
        // renderer has at that moment.
        if (fill instanceof AbstractCarnacPaint) {
            AbstractCarnacPaint cgp = (AbstractCarnacPaint) fill;
            cgp.setModelToViewTransform(_sr.getTransformation());
        }

        if (fill instanceof cgShape) {
            _sr.setAttribute(_attr);            

            // render the shape-based fill clipped to the outline being filled
            Rectangle2D r = shape.getBounds2D();
            // The outline, mapped to device space by the renderer's transformation, becomes the
            // clip. The shape fill gets the outline's untransformed bounds as its render box, and
            // a new RendererX, so its own shape fills are handled the same way.
            Rectangle clip = _sr.getClipping();
            _sr.setClipping(this.getTransformation().createTransformedShape(shape));
            ((cgShape) fill).render(new RendererX(_sr, cur_shape), new cgRect(
                    r.getMinX(),r.getMinY(),
                    r.getMaxX(),r.getMaxY()));            
            // Only the bounds of the previous clip are restored. When there was no clip, the
            // outline clip is removed.
            if(clip!=null)
                _sr.setClipping((int) clip.getMinX(),(int) clip.getMinY(),
                    (int) clip.getMaxX(),(int) clip.getMaxY());          
            else
                _sr.setClipping((Shape) null);
        } else {           
            _sr.fill(shape);            
        }
    }

    public void drawImage(double x, double y, cgTransformation tr, Image image) {
        _sr.drawImage(x, y, tr, image);
    }

    public void drawText(double x, double y, cgTransformation tr, String text) {
        _sr.drawText(x, y, tr, text);
    }

    public void drawTextOutLine(double x, double y, cgTransformation tr, String text) {
        _sr.drawTextOutLine(x, y, tr, text);
    }

    /**
     * Restores the previous current shape after the nested render, so this wrapper's shape is
     * current again for later fills.
     */
    public void render(cgShape p, cgRect renderBBox) {
        cgShape s = this.cur_shape;
        this.cur_shape = p;
        _sr.render(p,renderBBox);
        this.cur_shape = s;
    }   

    public boolean isExport() {
        return _sr.isExport();
    }

    /**
     * Without a model renderer beneath, layer rendering, transformation and view-filter calls are
     * ignored, and getViewFilter returns null.
     */
    public void render(cgLayer p, cgRect r) {
        if (_mr != null) {
            _mr.render(p, r);
        }
    }

    public void setTransformation(cgTransformation tr) {
        if (_mr != null) {
            _mr.setTransformation(tr);
        }
    }

    public void setViewFilter(cgViewFilter filter) {
        if (_mr != null) {
            _mr.setViewFilter(filter);
        }
    }

    public cgViewFilter getViewFilter() {
        if (_mr != null) {
            return _mr.getViewFilter();
        }
        return null;
    }

}
