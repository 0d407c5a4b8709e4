/*
 * Draws a well log as sticks that run from a reference line to each sample's scaled value, then
 * draws the reference line itself. getNode lazily builds a scene graph node from the shape's
 * current settings, and each setter updates the base state and then forwards the change to that
 * node once it exists. render reads the data within the clip box, fills the shared _x/_y buffers
 * with coordinates normalized within the span, and hands batches to doDraw. doDraw recomputes the
 * reference position on every call.
 */
package com.quavilio.jgeo.welllog.model.shape;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.shapes.cgLine;
import com.quavilio.jcarnac2d.model.shapes.cgPolyline;
import com.quavilio.jcarnac2d.selection.cgPickingRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.jgeo.welllog.model.data.cgAbstractConversion;
import com.quavilio.jgeo.welllog.model.data.cgWellLogAbstractData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogData;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogNodeFactory;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogReflectivityNode;
import com.quavilio.util.geometry.cgSpan;

/**
 * This class is used to represent a well log reflectivity shape.
 * It should be construct with a well log data; the reference line value is set with setMiddle.
 */
public class cgWellLogReflectivity extends cgWellLogCurve {

    /**
     * Default constructor
     *
     */
    public cgWellLogReflectivity() {
        super();
    }

    /**
     * Construct with a well log data instance
     *
     * @param data
     */
    public cgWellLogReflectivity(cgWellLogData data) {
        super(data);

    }

    /**
     * Construct with a well log data instance and A span value.
     *
     * @param data the well log data source.
     * @param span the span value.
     */
    public cgWellLogReflectivity(cgWellLogData data, cgSpan span) {
        super(data, span);
    }

    /**
     * returns a scene graph node represents this shape.
     * override to use the same node instance.
     *
     * @return scene graph node
     */
    public cgNode getNode() {
        // The node is created only on the first call and reused after that, so settings made
        // before then are copied in here rather than pushed.
        if (_shapeNode == null) {
            cgWellLogNodeFactory factory = (cgWellLogNodeFactory) cgRenderingEngine.getInstance().getNodeFactory(cgWellLogNodeFactory.class);
            // The reference value is passed in only at creation; later changes reach the node
            // through setReferenceLineValue in setMiddle.
            _shapeNode = factory.createWellLogReflectivityNode(_source, _middle);
            _shapeNode.setVisible(isVisible());
            _shapeNode.setAttribute(getAttribute());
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
        // The node gets the combined extent read back through the getters, not the argument alone,
        // so it matches what the base class kept.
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
        // An auto-scaled extent is pushed only while auto-scaling is on; otherwise the node keeps
        // the manual limits.
        super.applyAutoScale(info);
        if (_shapeNode != null && isAutoScaleActivated())
            _shapeNode.setValueExtent(getMinValue(), getMaxValue());
    }

    public void setAutoScaleActivated(boolean activated) {
        // When auto-scaling is switched off, the node reverts to the min/max currently held by the
        // base class.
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
     * Sets the reference line value.
     *
     * @param middle
     */
    public void setMiddle(double middle) {
        // Stored in raw data units; doDraw applies the conversion and scaling at draw time.
        _middle = middle;
        if (_shapeNode != null)
            _shapeNode.setReferenceLineValue(middle);
    }

    /**
     * returns reference line value
     *
     * @return reference line value
     */
    public double getMiddle() {
        return _middle;
    }

    /**
     * Returns a copy of this shape with its own line shape; the scene graph node is not shared.
     *
     * @return a new object like this one
     */
    public Object clone() {
        // The line shape is cloned so the two copies don't draw through one mutable segment;
        // clearing the node makes the clone build its own on its next getNode call.
        cgWellLogReflectivity clone = (cgWellLogReflectivity) super.clone();
        clone._line = (cgLine) _line.clone();
        clone._shapeNode = null;
        return clone;
    }

    /**
     * Render this line.
     *
     * @param rd   renderer
     * @param bbox clip bounding
     */
    public void render(cgShapeRenderer rd, cgRect bbox) {
        int size = 0;
        double min_d, max_d;
        // Depth runs along y when vertical, so the clip's bottom..top bounds the depth range;
        // horizontal uses left..right.
        if (!_horizontal) {
            min_d = bbox.getBottom();
            max_d = bbox.getTop();
        } else {
            min_d = bbox.getLeft();
            max_d = bbox.getRight();
        }
        if (getAttribute() == null) {
            // Goes through setAttribute so an existing node also receives the default attribute.
            setAttribute(new cgGraphicAttribute());
        }
        _line.setAttribute(getAttribute());
        // Unless the null-ignore flag was set explicitly, it follows the data source's own
        // setting.
        if (_source instanceof cgWellLogAbstractData && !isNullIgnoredFlagInitiated()) {
            _ignoreNull = ((cgWellLogAbstractData) _source).isNullIgnored();
        }
        _range = _source.getRange(min_d, max_d);
        // With no range, nothing is drawn, not even the reference line.
        if (_range == null) {
            return;
        }
        _iterator = _range.getIterator();
        while (!_iterator.atEnd()) {
            if (_iterator.isNull()) {
                //discontinuous
                if (!_ignoreNull && size > 0) {
                    doDraw(rd, size);
                    size = 0;
                }
                _iterator.next();
                continue;
            }
            _v = _conversion.convert(_iterator.getValue());
            if (!_horizontal) {
                // Normalizes the value, e.g. offset 0 and scale factor 0.01 turn 30 into 0.3;
                // reversing maps x to min+max−x, so with span 0.1..0.9 that 0.3 becomes 0.7.
                _x[size] = (_v - _offset) * _scale_factor;
                if (_reverse)
                    _x[size] = 1.0 - _x[size] - (1.0 - getSpan().getMin() - getSpan().getMax());
                _y[size] = _iterator.getDepth();
            } else {
                // The horizontal layout is flipped (1−y) when not reversed; when reversed it is
                // shifted by 1−min−max, which is 0 for span 0.1..0.9.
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
                doDraw(rd, size);
                size = 0;
            }
            _iterator.next();
        }
        //draw the data
        if (size != 0)
            doDraw(rd, size);
    }

    /**
     * Draws the first size buffered points as sticks from the reference position, then the
     * reference line across the shape's bounding box under the renderer's transformation.
     */
    private void doDraw(cgShapeRenderer rd, int size) {
        cgTransformation tr = rd.getTransformation();
        cgRect box = getBoundingBox(tr);
        // The reference value goes through the same conversion, scaling and reverse mapping as the
        // samples, so the sticks start exactly on the drawn line.
        _m = (_conversion.convert(_middle) - _offset) * _scale_factor;
        if (!isHorizontal()) {
            if (_reverse)
                _m = 1.0 - _m - (1.0 - getSpan().getMin() - getSpan().getMax());
        } else {
            if (!_reverse)
                _m = 1.0 - _m;
            else
                _m = _m + (1.0 - getSpan().getMin() - getSpan().getMax());
        }
        for (int i = 0; i < size; i++) {
            // Vertical sticks go from (_m, depth) to (value, depth); horizontal sticks go from
            // (depth, _m) to (depth, value).
            if (!_horizontal)
                _line.setLine(_m, _y[i], _x[i], _y[i]);
            else
                _line.setLine(_x[i], _m, _x[i], _y[i]);
            // Under a picking renderer the line renders itself through it; other renderers are
            // asked to render the line.
            if (rd instanceof cgPickingRenderer)
                _line.render(rd, null);
            else
                rd.render(_line, null);
        }
        // A new line is used so the reused stick shape is not disturbed; it spans the full
        // bounding box, not just the clip, and is drawn after the sticks.
        cgLine middleLine = new cgLine();
        middleLine.setAttribute(getAttribute());
        if (!_horizontal)
            middleLine.setLine(_m, box.getBottom(), _m, box.getTop());
        else
            middleLine.setLine(box.getLeft(), _m, box.getRight(), _m);
        rd.render(middleLine, null);
    }

    //representing the mid line value
    private double _middle;
    //temp middle line value
    private double _m;
    //line shape
    private cgLine _line = new cgLine();
    //shape node
    private cgWellLogReflectivityNode _shapeNode;
}
