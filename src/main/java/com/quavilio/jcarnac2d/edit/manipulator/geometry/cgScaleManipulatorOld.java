/*
 * Scales shapes by dragging a handle, building on cgTranslateManipulator's move and
 * resetTransformation. resetTransformation picks the handle opposite the selected one as the fixed
 * center and records its enum in _id. Each move then recomputes _scaleX, _scaleY and a uniform
 * _scale from how far the pointer and the base point lie from that center. createTransformation
 * brackets a scale between a translate to the center and one back on the caller's transformation,
 * adding a rotation pair for rotated shapes. When the selected handle has none of its low four
 * bits set, move and createTransformation behave as the parent's.
 */
package com.quavilio.jcarnac2d.edit.manipulator.geometry;

import com.quavilio.jcarnac2d.edit.manipulator.handles.cgVisualHandle;
import com.quavilio.jcarnac2d.model.interfaces.cgRotatedShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.geom.Point2D;
import java.util.logging.Level;
import java.util.logging.Logger;

public class cgScaleManipulatorOld extends cgTranslateManipulator {

    /**
     * Factors last computed by move, all 1 after a reset; _scale is the ratio of the pointer's and
     * the base point's distances from the center.
     */
    private double _scaleX = 1.0;
    private double _scale = 1.0;
    private double _scaleY = 1.0;
    /**
     * Enum of the handle chosen as center by resetTransformation; its low four bits decide which
     * axes move may scale.
     */
    private int _id = 0;
    private Logger logger = null;

    /**
     * Constructs scale manipulator with *_adapter* access to necessary structure
     */
    public cgScaleManipulatorOld(cgTransformationAdapter adapter) {
        super(adapter);
    }

    private Logger getLogger() {
        if (logger == null) {
            logger = Logger.getLogger(cgScaleManipulatorOld.class.getName());
        }
        return logger;
    }

    /**
     * True when a handle is selected and its enum has any of the low four bits set, the handles
     * this class scales with.
     */
    private boolean isHandle() {
        cgVisualHandle vh = getAdapter().getSelectedVisualHandle();
        if ((vh != null) && (vh.getHandleBarEnum() & 0xf) != 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void move(double x, double y) {
        if (isHandle()) {

            // With no low bits in _id, for example before any reset found an opposite handle, the
            // factors keep their last values.
            int num = _id & 0xf;
            if (num != 0) {
                // recompute scale factors
                try {
                    java.awt.geom.Point2D center = getCenter();
                    // vertically scale
                    switch (num) {
                        case 1:
                        case 2:
                            _scaleY = 1;
                            break;
                        default:
                            _scaleY = (y - center.getY()) / (getBasePoint().getY() - center.getY());
                    }
                    // horizontally scale
                    switch (num) {
                        case 4:
                        case 8:
                            _scaleX = 1;
                            break;
                        default:
                            _scaleX = (x - center.getX()) / (getBasePoint().getX() - center.getX());
                    }

                    // Example: center (0,0), base point (10,10) and pointer (20,5) give _scaleX 2,
                    // _scaleY 0.5 and _scale sqrt(425/200), about 1.46.
                    _scale = Math.sqrt(((x - center.getX()) * (x - center.getX()) + (y - center.getY()) * (y - center.getY())) / ((getBasePoint().getX() - center.getX()) * (getBasePoint().getX() - center.getX()) + ((getBasePoint().getY() - center.getY()) * (getBasePoint().getY() - center.getY()))));

                    // check scale factors
                    _scaleY = checkScale(_scaleY);
                    _scaleX = checkScale(_scaleX);
                    _scale = checkScale(_scale);
                } catch (Exception e) {
                    getLogger().log(Level.WARNING, "Scaling exception", e);
                    // Any exception here resets all three factors, so the step applies no scaling.
                    _scale = 1;
                    _scaleY = 1;
                    _scaleX = 1;
                }
            }
        }
        // The parent's move runs in every case, after the factors are updated.
        super.move(x, y);
    }

    /**reasonable scaling*/
    private double checkScale(double scale) {
        // Clamps the magnitude into 0.01..100 while keeping the sign: 250 becomes 100, -0.001
        // becomes -0.01, and 0 becomes 0.01.
        if (scale < 0) {
            return Math.max(-100, Math.min(-0.01, scale));
        } else {
            return Math.min(100, Math.max(0.01, scale));
        }
    }

    @Override
    public void resetTransformation() {
        _scale = 1.0;
        _scaleY = 1.0;
        _scaleX = 1.0;
        // Factors go back to 1 before the parent reset; the center is then chosen again for the
        // currently selected handle.
        super.resetTransformation();
        if (!isHandle()) {
            return;
        }
        cgVisualHandle vh = getAdapter().getSelectedVisualHandle();
        if (vh == null) {
            return;
        }
        int on = getOppositeNum(vh.getHandleBarEnum());

        // The fixed point is the handle whose enum is the opposite of the selected one, looked up
        // by enum alone.
        cgVisualHandle oh = vh.getGroup().findHandle(null, on);

        if (oh == null) {
            return;
        }
        setCenter(oh.getPoint());
        _id = oh.getHandleBarEnum();
        // If that handle lacks bit 0x40, a handle with enum 16 at the same point takes its place
        // as center and as _id.
        if ((_id & 0x40) == 0) {
            cgVisualHandle rh = vh.getGroup().findHandle(oh.getPoint(), 16);
            if (rh != null) {
                setCenter(rh.getPoint());
                _id = rh.getHandleBarEnum();
            }
        }
    }

    /**
     * Returns 0 with no selection; a handle with bit 0x10 is replaced by the enum of a handle with
     * enum 32 at the same point, if one exists.
     */
    public int getVisualHandleEnum() {
        cgVisualHandle h = getAdapter().getSelectedVisualHandle();
        if (h == null) {
            return 0;
        }
        int hndEnum = h.getHandleBarEnum();
        if ((hndEnum & 0x10) != 0) {
            cgVisualHandle v = h.getGroup().findHandle(h.getPoint(), 32);
            if (v != null) {
                return v.getHandleBarEnum();
            }
        }
        return hndEnum;
    }

    /**
     * Swaps the low four bits (1 and 2, 4 and 8, 5 and 10, 6 and 9) and keeps bits 0x40 and 0x20,
     * so 0x45 gives 0x4a. Any other low value, including 0, gives 0 and drops those bits too; bit
     * 0x10 is never kept.
     */
    private int getOppositeNum(int num) {
        int r = 0;
        int f = num & 0x40 | num & 0x20;
        switch (num & 0xf) {
            case 1:
                r = 2 | f;
                break;
            case 2:
                r = 1 | f;
                break;
            case 4:
                r = 8 | f;
                break;
            case 5:
                r = 0xa | f;
                break;
            case 6:
                r = 9 | f;
                break;
            case 8:
                r = 4 | f;
                break;
            case 9:
                r = 6 | f;
                break;
            case 10:
                r = 5 | f;
                break;
        }
        return r;
    }

    @Override
    public cgTransformation createTransformation(cgTransformation tr, int allowedTypeTransformation, cgShape shape) {
        try {
            if (!isHandle()) {
                return super.createTransformation(tr, allowedTypeTransformation, shape);
            }
            int baseEnum = getVisualHandleEnum();
            // Unit axis factors leave tr unchanged even when _scale differs from 1.
            if (_scaleX == 1 && _scaleY == 1) {
                return tr;
            }
            double centerX = getCenter().getX();
            double centerY = getCenter().getY();

            // negative scaling is not allowed
            if (((_scaleX < 0) || (_scaleY < 0)) && ((allowedTypeTransformation & 0x40) == 0)) {
                // Flips are refused unless the allowed type has bit 0x40; tr comes back unchanged.
                getLogger().log(Level.INFO, "Shape {0} does not allow flips", shape.getClass().getSimpleName());
                return tr;
            }
            cgVisualHandle vh = getAdapter().getSelectedVisualHandle();
            if (vh == null) {
                return tr;
            }
            // The angle comes from the first owner of the selected handle's group; owners that are
            // not cgRotatedShape count as angle 0.
            cgShape baseShape = vh.getGroup().getOwners().next();
            float angle = ((baseShape instanceof cgRotatedShape) ? ((cgRotatedShape) baseShape).getRotationAngle() : 0.0f);
            // scaling with handles
            if (angle > 0.001 || angle < -0.001) {
                // rotated shape
                tr.translate(centerX, centerY);
                // Rotated shapes get only the uniform _scale, placed between rotate(angle) and
                // rotate(-angle) inside the move to the center and back. It is skipped when the
                // center's low bits are a single edge (1, 2, 4 or 8) and the selected handle lacks
                // 0x20.
                tr.rotate(angle);
                vh = getAdapter().getSelectedVisualHandle();
                if (vh == null) {
                    return tr;
                }
                int num = vh.getHandleBarEnum();
                if ((num & 0x20) != 0) {
                    tr.scale(_scale, _scale);
                } else {
                    switch (_id & 0xf) {
                        case 1:
                        case 2:
                        case 4:
                        case 8:
                            break;
                        default:
                            tr.scale(_scale, _scale);
                    }
                }
                tr.rotate(-angle);
                tr.translate(-centerX, -centerY);
            } else// standard case
            {
                tr.translate(centerX, centerY);
                // Bit 4 of the allowed type permits per-axis scaling; bit 2 alone gives the
                // uniform _scale whichever handle is held; with neither, only the two translations
                // are applied.
                if ((allowedTypeTransformation & 4) != 0) {   //direct scale
                    tr.scale(_scaleX, _scaleY);
                } else if ((allowedTypeTransformation & 2) != 0) {
                    switch (baseEnum & 0xf) {
                        case 1:
                        case 2: //vertical vs horizontal scale
                            tr.scale(_scale, _scale);
                            break;
                        case 4:
                        case 8:
                            tr.scale(_scale, _scale);
                            break;
                        default:
                            tr.scale(_scale, _scale);
                            break;
                    }
                } else {
                    getLogger().log(Level.INFO, "Shape {0} does not allow scale transformations", shape.getClass().getSimpleName());
                }
                tr.translate(-centerX, -centerY);
            }
        } catch (RuntimeException e) {
            // A runtime failure is logged and tr is returned as it stands at that point.
            getLogger().log(Level.WARNING, "create transformation exception", e);
        }
        return tr;
    }
}
