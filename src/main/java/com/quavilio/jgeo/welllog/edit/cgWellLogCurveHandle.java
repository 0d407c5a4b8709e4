package com.quavilio.jgeo.welllog.edit;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgMultiSymbol;
import com.quavilio.jcarnac2d.util.cgNonlinearTransformation;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.welllog.model.data.cgWellLogIterator;
import com.quavilio.jgeo.welllog.model.data.cgWellLogRange;
import com.quavilio.jgeo.welllog.model.data.cgWellLogReferenceLine;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogCurve;

import java.awt.Color;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * <code>cgWellLogCurveHandle</code> is the visual handle of the curve
 * that is edited in a well log document. It draws a group of symbols
 * along the path of the curve. It could be used by interactive editors as
 * a visual feedback.
 * @see cgWellLogCurveEditor
 */
public class cgWellLogCurveHandle extends cgWellLogVisualHandle {

    private double[] _x; // x coordinates of the symbol time series
    private double[] _y; // y coordinates of the symbol time series
    private double _v; // value at the current depth in the curve after conversion
    
    /**
     * Creates a curve handle around provided wellLog curve object.
     */
    public cgWellLogCurveHandle(cgWellLogCurve curve) {
        setVisual(curve);
        // Both arrays start with 250 entries and always grow together, so they keep the same
        // length.
        _x = new double[250];
        _y = new double[250];
    }
    
    /**
     * Returns the bounding box of the visual object associated with
     * the curve handle. This just returns the bounding box of associated
     * curve. No handle padding is added.
     * @param tran Current transformation in effect.
     */
    public cgRect getBoundingBox(cgTransformation tran) {
        return _visual.getBoundingBox(tran);
    }
    
    /** Renders the curve as a group of symbols. */
    public void render(cgShapeRenderer rd, cgRect bbox) {
        if (_visual == null) return;
        cgWellLogCurve curve = (cgWellLogCurve)_visual;

        double min_d, max_d;
        // Set the depth interval to be considered
        if (!isHandleHorizontal()) {
            // In vertical layout depth runs along y, so the bottom and top of bbox bound it; in
            // horizontal layout depth runs along x.
            min_d = bbox.getBottom();
            max_d = bbox.getTop();
        } else {
            min_d = bbox.getLeft();
            max_d = bbox.getRight();
        }
        // Set default handle attributes
        if (getAttribute() == null) {
            // The default red fill with line style 2 is set once and kept on the handle, so later
            // renders reuse it.
            cgGraphicAttribute attr = new cgGraphicAttribute();
            attr.setFillColor(Color.red);
            attr.setLineStyle(2);
            setAttribute(attr);
        }

        cgTransformation tran = rd.getTransformation();
        // Maps a 10 by 10 device box back to model space, so the margin for symbol size is
        // measured in depth units.
        Rectangle2D safe_rg = tran.inverseTransform(new Rectangle2D.Double(0,
                                                                    0,10,10));
        double safe_dist;
        if (!isHandleHorizontal())
            safe_dist = Math.abs(safe_rg.getHeight());
        else
            safe_dist = Math.abs(safe_rg.getWidth());
        
        // Increase the visible depth limits to handle the symbol sizes 
        if (!(curve.getData() instanceof cgWellLogReferenceLine)) {
            // Widening by one safe distance on each side keeps symbols whose centres lie just
            // outside bbox but whose shapes reach into it.
            min_d -= safe_dist;
            max_d += safe_dist;            
        } else {
            // For reference lines set the interval to that of the curve's depth extent
            min_d = ((cgWellLogReferenceLine)curve.getData()).getLowerDepthLimit();
            max_d = ((cgWellLogReferenceLine)curve.getData()).getUpperDepthLimit();
        }
            
        int size = 0;
        double scale_factor = curve.getScaleFactor();
        double offset = curve.getOffset();
        cgWellLogRange range = curve.getData().getRange(min_d, max_d);
        // A null range means there are no samples in the interval, so nothing is drawn.
        if (range == null) return;
        cgWellLogIterator iterator = range.getIterator();
        // Traverse the time series
        while (!iterator.atEnd()) { 
            // if null value found flush the holding array of the time series 
            if (iterator.isNull()) {
                // A null sample breaks the curve: the points gathered so far are drawn as one
                // group and the buffer restarts, so no symbols bridge the gap.
                if (size != 0) {
                    cgMultiSymbol handle = getCurveHandle(size, tran, bbox);
                    handle.setAttribute(getAttribute());
                    handle.render(rd, getBoundingBox(null));
                    size = 0;
                }
                iterator.next();
                continue;
            }
            
            // Convert the value to normalized space
            _v = curve.getConvertor().convert(iterator.getValue());
            if (!isHandleHorizontal()) {
                // Normalized position across the track, e.g. value 50 with offset 0 and scale
                // factor 0.01 gives 0.5.
                _x[size] = (_v - offset) * scale_factor;
                // Reversing mirrors the position and then shifts it by the span's unused margin;
                // with span 0 to 1 the shift is zero and 0.3 becomes 0.7.
                if (curve.getReverse())
                    _x[size] = 1.0 - _x[size] -
                       (1.0 - curve.getSpan().getMin() - curve.getSpan().getMax());
                _y[size] = iterator.getDepth();
            } else {
                _y[size] = (_v - offset) * scale_factor;
                // In horizontal layout the plain case is the mirrored one, and the reversed case
                // only adds the span shift.
                if (!curve.getReverse())
                    _y[size] = 1.0 - _y[size];
                else
                    _y[size] += 1.0 - curve.getSpan().getMin() -
                       curve.getSpan().getMax();
                _x[size] = iterator.getDepth();
            }
            size++;
    
            // grow up arrays if needed
            if (size >= _x.length) {
                _x = adjustArraySize(_x);
                _y = adjustArraySize(_y);
            }
            
            // start new array of time series if final size might get big
            if (size > 2500) {
                cgMultiSymbol handle = getCurveHandle(size, tran, bbox);
                handle.setAttribute(getAttribute());
                handle.render(rd, getBoundingBox(null));
                size = 0;
            }

            iterator.next();
        }

        // render final segment of symbols
        if (size != 0) {
            cgMultiSymbol handle = getCurveHandle(size, tran, bbox);
            handle.setAttribute(getAttribute());
            handle.render(rd, null);
        }
    }

    /** Used to grow up coordinate arrays dynamically */
    private double[] adjustArraySize(double[] array) {
        // Doubling keeps the total copy work linear in the number of samples; old entries keep
        // their indexes.
        double[] new_array = new double[array.length * 2];
        for (int i = 0; i < array.length; i++) new_array[i] = array[i];
        return new_array;
    }
    
    /** Helper method which creates the multisymbol shape from given segment of coordinates */
    private cgMultiSymbol getCurveHandle(int size, cgTransformation tr, cgRect bbox) {
        // Under a nonlinear transformation the segment may be trimmed to indexes i through j
        // before the symbols are built; other transformations use all size points.
        if (tr instanceof cgNonlinearTransformation) {
            cgRect sbbox = getVisual().getBoundingBox(tr);
            int i, j;
            for (i = 0; i < size; i++) {
                if (!isHandleHorizontal()) {
                    if (bbox.getBottom() != sbbox.getBottom()) break;
                    cgRect box = calcTransformedBox(_x[i], _y[i], _hw, _hh, tr, null, false, true);
                    if (box.y >= _y[0]) break;
                } else {
                    if (sbbox.getLeft() != bbox.getLeft()) break;
                    cgRect box = calcTransformedBox(_x[i], _y[i], _hw, _hh, tr, null, false, true);
                    if (box.x >= _x[0]) break;
                }
            }
            for (j = size-1; j >= i; j--) {
                if (!isHandleHorizontal()) {
                    if (bbox.getTop() != sbbox.getTop()) break;
                    cgRect box = calcTransformedBox(_x[j], _y[j], _hw, _hh, tr, null, false, true);
                    if (box.y + box.height <= _y[size-1]) break;
                } else {
                    if (sbbox.getRight() != bbox.getRight()) break;
                    cgRect box = calcTransformedBox(_x[j], _y[j], _hw, _hh, tr, null, false, true);
                    if (box.x + box.width <= _x[size-1]) break;
                }
            }
            if (i > 0 || j < size-1) {
                // Kept points are copied into fresh arrays of the same capacity, starting at index
                // 0, and these replace the fields.
                double[] new_x = new double[_x.length];
                System.arraycopy(_x, i, new_x, 0, j-i+1);
                double[] new_y = new double[_y.length];
                System.arraycopy(_y, i, new_y, 0, j-i+1);
                _x = new_x;
                _y = new_y;
            }
            // The count passed is j-i+1, the number of points kept.
            return new cgMultiSymbol(_x, _y, j-i+1, _hw, _hh, 5, _painter, false, true);
        }
        return new cgMultiSymbol(_x, _y, size, _hw, _hh, 5, _painter, false, true);
    }

    /**
     * Returns a w by h box centred on (x, y) in model space; with no transformation it is a
     * zero-size box at the point, reusing bbox when one is given.
     */
    private cgRect calcTransformedBox(double x, double y, double w, double h, cgTransformation tr, cgRect bbox, boolean orgInDeviceSpace, boolean sizeInDeviceSpace) {
        if (tr == null) {
            if (bbox != null) {
                bbox.setFrame(x,y,0,0);
                return bbox;
            }
            return new cgRect(x, y, x, y);
        }
        // A device-space origin is mapped back to model space; if the transformation cannot be
        // inverted, the point is used unchanged.
        if (orgInDeviceSpace) {
            Point2D.Double src = new Point2D.Double(x, y);
            Point2D.Double dst = new Point2D.Double();
            try {
                tr.createInverse().transform(src,dst);
            } catch (NoninvertibleTransformException e) {
                dst = src;
            }
            x = dst.x;
            y = dst.y;
        }
        if (sizeInDeviceSpace) {
            // Sizes are divided by the length ratio, e.g. a width of 10 with ratio 2 becomes 5; a
            // nonlinear transformation needs the ratio at the point, and its absolute value keeps
            // the size positive.
            if (tr instanceof cgNonlinearTransformation) {
                w = w / Math.abs(tr.getLengthToXRatioAt(new Point2D.Double(x, y)));
                h = h / Math.abs(tr.getLengthToYRatioAt(new Point2D.Double(x, y)));
            } else {
                w = w / tr.getLengthToXRatioAt(null);
                h = h / tr.getLengthToYRatioAt(null);
            }
        }
        return new cgRect(x-w/2.0, y-h/2.0, x+w/2.0, y+h/2.0);
    }

}
