package com.quavilio.jgeo.welllog.edit;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.welllog.model.data.cgLinearConversion;
import com.quavilio.jgeo.welllog.model.data.cgWellLogReferenceLine;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogCurve;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogFill;

import java.awt.geom.Point2D;

/**
 * <code>cgWellLogFillEditor</code> is the edit counter part of <code>cgWellLogFill</code> object.
 * It is capable to alter the geometry and look of a filled area and can be plugged
 * into the standard <code>cgWellLogEditor</code>s easily.
 */
public class cgWellLogFillEditor extends cgWellLogVisualDirectionEditor {
    private cgWellLogFill _fill = null; // the fill object under edit
    private cgWellLogFillHandle _handle = null; // ...and its corresponding visual handle
    private cgWellLogCurveEditor _curveEditor1 = null; // each filled region has two curve.
    private cgWellLogCurveEditor _curveEditor2 = null; // here are the editors for these curves
    private boolean _started1 = false; // to see which of the curves is being edited
    private boolean _started2 = false;

    /**
     * Without a fill, start returns false and getPosition returns null until setEditShape is
     * called.
     */
    public cgWellLogFillEditor() {
    }

    public cgWellLogFillEditor(cgWellLogFill fill) {
        init(fill);
    }

    /**
     * Each call rebuilds both curve editors and the handle from the given fill. A side with no
     * data becomes a constant reference line, the first at the fill's minimum value and the second
     * at its maximum.
     */
    private void init(cgWellLogFill fill) {
        _fill = fill;
        _handle = null;
        // Here the two curve components in the rendering of this fill object are created
        // and initialized according to fill's properties
        cgWellLogCurve curve1 = null, curve2 = null;
        if (fill.getData() != null)
            curve1 = new cgWellLogCurve(fill.getData(), null);
        else
            curve1 = new cgWellLogCurve(new cgWellLogReferenceLine(fill.getMinValue()), null);
        curve1.setHorizontal(this.isHorizontal());
        // The first curve takes the min/max limits and the second the min2/max2 limits; both share
        // the fill's reverse flag and span.
        curve1.setValueLimits(fill.getMinValue(), fill.getMaxValue());
        curve1.setReverse(fill.getReverse());
        curve1.setSpan(fill.getSpan());
        _curveEditor1 = new cgWellLogCurveEditor(curve1);
        _curveEditor1.setHorizontal(this.isHorizontal());

        if (fill.getData2() != null)
            curve2 = new cgWellLogCurve(fill.getData2(), null);
        else
            curve2 = new cgWellLogCurve(new cgWellLogReferenceLine(fill.getMaxValue()), null);
        curve2.setHorizontal(this.isHorizontal());
        curve2.setValueLimits(fill.getMinValue2(), fill.getMaxValue2());
        curve2.setReverse(fill.getReverse());
        curve2.setSpan(fill.getSpan());
        _curveEditor2 = new cgWellLogCurveEditor(curve2);
        _curveEditor2.setHorizontal(this.isHorizontal());
        // A non-linear conversion of the fill overwrites the default conversion of both curves
        if (!(fill.getConvertor() instanceof cgLinearConversion)) {
            if (curve1 != null) curve1.setConvertor(fill.getConvertor());
            if (curve2 != null) curve2.setConvertor(fill.getConvertor());
        }
        
        // The casts require each curve editor's handle to be a cgWellLogCurveHandle.
        _handle = new cgWellLogFillHandle(fill, (cgWellLogCurveHandle)_curveEditor1.getHandle(), (cgWellLogCurveHandle)_curveEditor2.getHandle());
    }

    public cgShape getEditShape() {
        return _fill;
    }

    public cgWellLogVisualHandle getHandle() {
        return _handle;
    }

    public void setEditShape(cgShape shape) {
        if (shape instanceof cgWellLogFill)
            init((cgWellLogFill)shape);
        else throw new RuntimeException("Can't set shapes other than cgWellLogFill instance to cgWellLogFillEditor.");
    }

    public boolean start(double x, double y) {
        // Both flags are cleared first, so at most one curve is active after start.
        _started1 = _started2 = false;
        // Forward the request to the appropriate editor depending on initial selection
        if (_curveEditor1 != null) _started1 = _curveEditor1.start(x,y);
        // First try selecting the first component, if failed, then try the second
        if (!_started1 && _curveEditor2 != null) _started2 = _curveEditor2.start(x,y);
        return _started1 || _started2;
    }

    public void move(double x, double y) {
        // Forward the move to selected editor
        if (_started1) _curveEditor1.move(x,y);
        else if (_started2) _curveEditor2.move(x,y);
    }

    public void end() {
        // Both editors are ended whichever one was started; this needs a fill to have been set.
        _curveEditor1.end();
        _curveEditor2.end();
    }

    public java.awt.geom.Point2D getPosition(java.awt.geom.Point2D modelPtr) {
        if (_fill == null) return null;
        if (_started1) return _curveEditor1.getPosition(modelPtr);
        else if (_started2) return _curveEditor2.getPosition(modelPtr);
        return null;
    }

    // Inquire dirty rect from the selected editor, unless the other curve is a cgWellLogReferenceLine
    public cgRect getDirtyRect() {
        if (_started1) {
            if(((cgWellLogCurve)_curveEditor2.getEditShape()).getData() instanceof cgWellLogReferenceLine)
                return _curveEditor2.getDirtyRect();
            return _curveEditor1.getDirtyRect();
        }
        if (_started2) {
            if(((cgWellLogCurve)_curveEditor1.getEditShape()).getData() instanceof cgWellLogReferenceLine)
                return _curveEditor1.getDirtyRect();
            return _curveEditor2.getDirtyRect();
        }
        // Null when neither curve was started.
        return null;
    }

    // Forward the transformation to two curve editors if any of which is created
    public void setTransformation(cgTransformation tran) {
        if (_curveEditor1 != null) _curveEditor1.setTransformation(tran);
        if (_curveEditor2 != null) _curveEditor2.setTransformation(tran);
    }
}
