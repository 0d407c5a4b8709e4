package com.quavilio.jgeo.welllog.model.shape;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgSymbolPainter;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgSymbolPattern;
import com.quavilio.jcarnac2d.model.shapes.cgMultiSymbol;
import com.quavilio.jcarnac2d.selection.cgPickingRenderer;
import com.quavilio.jcarnac2d.util.SquareSymbolPainter;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.jgeo.welllog.model.data.cgAbstractConversion;
import com.quavilio.jgeo.welllog.model.data.cgWellLogAbstractData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogData;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogNodeFactory;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogSymbolCurveNode;
import com.quavilio.util.geometry.cgSpan;

/**
 * This class is used to represent a well log symbol.It should be
 * construct with a well log data, symbol can be set to different shape.
 */
public class cgWellLogSymbolCurve extends cgWellLogCurve {
    /**
     * Default constructor
     *
     */
    public cgWellLogSymbolCurve() {
    }

    /**
     * Construct with a symbol painter instance.
     *
     * @param painter symbol painter
     */
    public cgWellLogSymbolCurve(cgSymbolPainter painter) {
        // _painter must not be null, because getNode and setSymbolPainter call
        // _painter.getClass().
        this();
        _painter = painter;
    }

    /**
     * returns a scene graph node represents this shape.
     * override to use the same node instance.
     *
     * @return scene graph node
     */
    public cgNode getNode() {
        if (_shapeNode == null) {
            cgWellLogNodeFactory factory = (cgWellLogNodeFactory) cgRenderingEngine.getInstance().getNodeFactory(cgWellLogNodeFactory.class);
            // Only the painter's class reaches the node, not the painter instance or its state.
            cgSymbolPattern pattern = cgRenderingEngine.getInstance().getNodeUtilFactory().createSymbolPattern(_painter.getClass());
            // The node takes the current symbol size; later changes go through setSymbolSize.
            _shapeNode = factory.createWellLogSymbolCurveNode(_source, pattern, _w, _h);
            _shapeNode.setVisible(isVisible());
            _shapeNode.setAttribute(getAttribute());
            _shapeNode.setSymbolAttribute(getSymbolAttribute());
            _shapeNode.setConversion(getConvertor());
            _shapeNode.setNullIgnored(isNullIgnored());
            _shapeNode.setSpan(getSpan());
            _shapeNode.setValueExtent(getMinValue(), getMaxValue());
            _shapeNode.setDataMirrored(getReverse());
        }
        return _shapeNode;
    }

    public void setVisible(boolean vis) {
        super.setVisible(vis);
        if (_shapeNode != null)
            _shapeNode.setVisible(vis);
    }

    public void setData(cgWellLogData data) {
        super.setData(data);
        if (_shapeNode != null)
            _shapeNode.setData(data);
    }

    public void setSpan(cgSpan span) {
        super.setSpan(span);
        if (_shapeNode != null)
            _shapeNode.setSpan(span);
    }

    public void setConvertor(cgAbstractConversion cvt) {
        super.setConvertor(cvt);
        if (_shapeNode != null)
            _shapeNode.setConversion(cvt);
    }

    public void setReverse(boolean reverse) {
        super.setReverse(reverse);
        if (_shapeNode != null)
            _shapeNode.setDataMirrored(reverse);
    }

    public void setIgnoreNull(boolean ignored) {
        super.setIgnoreNull(ignored);
        if (_shapeNode != null)
            _shapeNode.setNullIgnored(ignored);
    }

    public void setMinValue(double min) {
        super.setMinValue(min);
        if (_shapeNode != null)
            _shapeNode.setValueExtent(getMinValue(), getMaxValue());
    }

    public void setMaxValue(double max) {
        super.setMaxValue(max);
        if (_shapeNode != null)
            _shapeNode.setValueExtent(getMinValue(), getMaxValue());
    }

    public void setValueLimits(double min, double max) {
        super.setValueLimits(min, max);
        if (_shapeNode != null)
            _shapeNode.setValueExtent(getMinValue(), getMaxValue());
    }

    public void applyAutoScale(cgAutoScalingInfo info) {
        super.applyAutoScale(info);
        if (_shapeNode != null && isAutoScaleActivated())
            _shapeNode.setValueExtent(getMinValue(), getMaxValue());
    }

    public void setAutoScaleActivated(boolean activated) {
        super.setAutoScaleActivated(activated);
        if (_shapeNode != null && !activated)
            _shapeNode.setValueExtent(getMinValue(), getMaxValue());
    }

    public void setAttribute(cgAttribute attr) {
        super.setAttribute(attr);
        if (_shapeNode != null)
            _shapeNode.setAttribute(attr);
    }

    /**
     * Sets symbol painter to paint the symbol.
     *
     * @param painter
     */
    public void setSymbolPainter(cgSymbolPainter painter) {
        // The painter is stored first so that the node's new pattern comes from the new painter's
        // class.
        _painter = painter;
        if (_shapeNode != null)
            _shapeNode.setSymbolPattern(cgRenderingEngine.getInstance().getNodeUtilFactory().createSymbolPattern(_painter.getClass()));
    }

    /**
     * returns symbol painter.
     *
     * @return symbol painter.
     */
    public cgSymbolPainter getSymbolPainter() {
        return _painter;
    }

    /**
     * Sets symbol attribute,for drawing symbol.
     * Note,this brush attribute will not control the whole class,
     * but only the symbol shape.
     *
     * @param attr
     */
    public void setSymbolAttribute(cgAttribute attr) {
        _sym_attr = attr;
        if (_shapeNode != null)
            _shapeNode.setSymbolAttribute(attr);
    }

    /**
     * returns the symbol attribute for drawing symbol.
     *
     * @return symbol attribute for drawing symbol
     */
    public cgAttribute getSymbolAttribute() {
        return _sym_attr;
    }

    /**
     * Sets symbol width and height in device coordinate system.
     *
     * @param w width
     * @param h height
     */
    public void setSymbolSize(double w, double h) {
        _w = w;
        _h = h;
        if (_shapeNode != null) {
            _shapeNode.setSymbolSize(w, h);
        }
    }

    /**
     * returns the symbol width,in device coordinate system.
     *
     * @return the symbol width,in device coordinate system.
     */
    public double getSymbolWidth() {
        return _w;
    }

    /**
     * returns the symbol height,in device coordinate system.
     *
     * @return the symbol height,in device coordinate system.
     */
    public double getSymbolHeight() {
        return _h;
    }

    /**
     * Get bounding box of this shape in the world coordinates.
     *
     * @return the bounding box of this shape in the world coordinates
     */
    public cgRect getBoundingBox(cgTransformation tran) {
        // _tr is set only in render, so before the first render the superclass box is used.
        // Afterwards the box covers the full data depth, padded by twice the symbol size converted
        // to world units. For example, _h = 10 at 5 device units per world unit pads 4 on each
        // side.
        if (_tr == null)
            return super.getBoundingBox(tran);
        if (!_horizontal) {
            double scale = Math.abs(_tr.getScaleY());
            return new cgRect(0, _source.getMinDepth() - 2 * _h / scale, 1, _source.getMaxDepth() + 2 * _h / scale);
        } else {
            double scale = Math.abs(_tr.getScaleX());
            return new cgRect(_source.getMinDepth() - 2 * _w / scale, 0, _source.getMaxDepth() + 2 * _w / scale, 1);
        }
    }

    /**
     * Returns a copy of this shape with a duplicated symbol attribute; the scene graph node is not shared.
     *
     * @return a new object like this one
     */
    public Object clone() {
        cgWellLogSymbolCurve clone = (cgWellLogSymbolCurve) super.clone();
        // The clone gets its own symbol attribute, so changes to it do not reach the original. A
        // symbol attribute that is not a cgGraphicAttribute makes this cast throw.
        if (_sym_attr != null)
            clone._sym_attr = ((cgGraphicAttribute) _sym_attr).duplicate();
        clone._shapeNode = null;
        return clone;
    }

    /*
    * Render the shape using the renderer.
    * @param rd a reference to the cgShapeRenderer.
    * @param bbox a clip area.
    */
    public void render(cgShapeRenderer rd, cgRect bbox) {
        // The connecting curve is drawn only when a line attribute is set; symbols are drawn
        // regardless.
        if (getAttribute() != null)
            super.render(rd, bbox);
        int size = 0;
        double min_d, max_d;
        if (!_horizontal) {
            min_d = bbox.getBottom();
            max_d = bbox.getTop();
        } else {
            min_d = bbox.getLeft();
            max_d = bbox.getRight();
        }
        _tr = rd.getTransformation();
        // A default symbol attribute is created on the first render and kept afterwards.
        if (_sym_attr == null)
            _sym_attr = new cgGraphicAttribute();

        if (_source instanceof cgWellLogAbstractData && !isNullIgnoredFlagInitiated()) {
            _ignoreNull = ((cgWellLogAbstractData) _source).isNullIgnored();
        }
        // The padded bounding box lets the clip lie wholly outside the data while edge symbols
        // still show. In that case one depth unit at the nearer end is used instead. For example,
        // data 100..2000 with clip 2001..2010 reads 1999..2000.
        if (min_d >= getData().getMaxDepth())
            _range = _source.getRange(getData().getMaxDepth() - 1, getData().getMaxDepth());
        else if (max_d <= getData().getMinDepth())
            _range = _source.getRange(getData().getMinDepth(), getData().getMinDepth() + 1);
        else
            _range = _source.getRange(min_d, max_d);
        if (_range == null) {
            return;
        }
        _iterator = _range.getIterator();
        while (!_iterator.atEnd()) {
            if (_iterator.isNull()) {
                //discontinuous
                if (!_ignoreNull && size > 0) {
                    cgMultiSymbol pline = new cgMultiSymbol(_x, _y, size, _w, _h, 5,
                            _painter, false, true);
                    pline.setAttribute(_sym_attr);
                    rd.render(pline, null);
                    size = 0;
                }
                _iterator.next();
                continue;
            }
            _v = _conversion.convert(_iterator.getValue());
            if (!_horizontal) {
                _x[size] = (_v - _offset) * _scale_factor;
                if (_reverse)
                    _x[size] = 1.0 - _x[size] - (1.0 - getSpan().getMin() - getSpan().getMax());
                _y[size] = _iterator.getDepth();
            } else {
                _y[size] = (_v - _offset) * _scale_factor;
                if (!_reverse)
                    _y[size] = 1.0 - _y[size];
                else
                    _y[size] = _y[size] + (1.0 - getSpan().getMin() - getSpan().getMax());
                _x[size] = _iterator.getDepth();
            }
            size++;
            //double array size
            if (size >= _x.length) {
                _x = adjustArraySize(_x);
                _y = adjustArraySize(_y);
            }
            //too many points ,just drawing the data
            if (size > 2500) {
                // The last point is carried over as the first of the next batch, so it is rendered
                // in both batches.
                cgMultiSymbol pline = new cgMultiSymbol(_x, _y, size, _w, _h, 5,
                        _painter, false, true);
                pline.setAttribute(_sym_attr);
                rd.render(pline, null);
                _x[0] = _x[size - 1];
                _y[0] = _y[size - 1];
                size = 1;
            }
            _iterator.next();
        }
        //draw the data
        if (size > 0) {
            cgMultiSymbol pline = new cgMultiSymbol(_x, _y, size, _w, _h, 5,
                    _painter, false, true);
            pline.setAttribute(_sym_attr);
            // Only this final batch takes the picking branch and passes bbox; earlier batches
            // always go to rd.render.
            if (rd instanceof cgPickingRenderer)
                pline.render(rd, bbox);
            else
                rd.render(pline, null);
        }
    }

    //symbol painter to paint the symbol
    private cgSymbolPainter _painter = new SquareSymbolPainter();
    //symbol size
    private double _w = 10, _h = 10;
    //symbol attribute for paint the shape
    private cgAttribute _sym_attr = null;
    //transformation reference
    private cgTransformation _tr = null;
    //shape node
    private cgWellLogSymbolCurveNode _shapeNode;
}
