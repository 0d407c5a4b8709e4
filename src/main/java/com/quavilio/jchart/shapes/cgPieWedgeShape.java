package com.quavilio.jchart.shapes;

import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgCommonShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

/* internal representation of wedge-shaped chart visual */
public class cgPieWedgeShape extends cgCommonShape {
    // pie center coordinates
    private Point2D _center = new Point2D.Double();
    // pie radius
    private double _radius;

    // wedge beginning, in degrees
    private double _from;
    // wedge end, in degrees
    private double _to;

    // wedge itself, non-transformed version
    private GeneralPath _geom;
    // wedge bbox
    private cgRect _bbox = new cgRect(0.0, 0.0, 0.0, 0.0);

    // constructor, creates default shape object
    public cgPieWedgeShape() {
        // create shape once, and then simply fill it
        // when geometry must be changed
        _geom = new GeneralPath();
    }

    // makes a copy of shape
    @Override
    public Object clone() {
        // simply copy its points and other state
        cgPieWedgeShape clone = (cgPieWedgeShape) super.clone();

        // super.clone copies field references, and the setters change _center, _bbox and _geom in
        // place, so the clone gets its own objects to keep the two shapes apart.
        clone._center = new Point2D.Double(_center.getX(), _center.getY());
        clone._bbox = new cgRect(_bbox);
        clone._geom = new GeneralPath();

        // The clone's path is rebuilt from the copied center, radius and angles instead of sharing
        // the original's path.
        if (_geom != null)
            clone.updateGeometry();

        return clone;
    }

    // bbox without rotation
    @Override
    protected cgRect getBoundingBoxWithoutRotation(cgTransformation tr) {
        // This returns the stored box itself, so a caller that changes it changes this shape's
        // box.
        return _bbox;
    }

    // returns bbox containing rotation
    @Override
    public cgRect getBoundingBox(cgTransformation tr) {
        // With no rotation the stored box is returned; otherwise a new box is built around the
        // stored box rotated about its own center.
        float angle = getRotationAngle();
        if(angle == 0)
            return _bbox;

        cgTransformation at = new cgTransformation();
        at.rotate(angle, _bbox.getCenterX(), _bbox.getCenterY());
        return at.transformRect(_bbox);
    }

    // draws the shape, passing bounding box to it if necessary
    @Override
    public void render(cgShapeRenderer renderer, cgRect bbox) {
        // assert the shape is visible at all
        if(!isVisible() || getAttribute() == null)
            return;

        // set appearance
        renderer.setAttribute(getAttribute());

        // get actual geometry
        Shape rs = getRotatedShape();
        if (rs != null) {
            // draw it entirely
            renderer.fill(rs);
            // Fill comes first so the outline is painted over it.
            renderer.draw(rs);
        }
    }

    // sets new pie center
    public void setCenter(Point2D c) {
        // A null center is ignored, and an equal center skips the rebuild and invalidate.
        if(c != null && !c.equals(_center)) {
            _center.setLocation(c);

            // pretty complex operation here
            // recalculate shape points
            updateGeometry();
            invalidate();
        }
    }

    /**
     * This returns the held point; moving it changes the center without rebuilding the wedge.
     */
    public Point2D getCenter() {
        return _center;
    }

    // sets new pie radius
    public void setRadius(double r) {
        // Each setter rebuilds the path before invalidating, so the new geometry is ready when the
        // shape is redrawn.
        if(r != _radius) {
            _radius = r;

            updateGeometry();
            invalidate();
        }
    }

    // sets new beginning of wedge angle
    public void setFromAngle(double f) {
        if(f != _from) {
            _from = f;
            updateGeometry();

            invalidate();
        }
    }

    public double getFromAngle() {
        return _from;
    }

    // sets new end of wedge angle
    public void setToAngle(double t) {
        if(t != _to) {
            _to = t;
            updateGeometry();

            invalidate();
        }
    }

    public double getToAngle() {
        return _to;
    }

    /**
     * Only the path is cleared; bbox, center, radius and angles stay, and the next changed value
     * rebuilds it.
     */
    public void resetGeometry() {
        if(_geom != null)
            _geom.reset();
    }

    // rotates shape, if necessary
    private Shape getRotatedShape() {
        if(_geom == null)
            return null;

        // An unrotated wedge returns the stored path itself; rotation is about the bbox center,
        // not the pie center.
        if(getRotationAngle() == 0)
            return _geom;

        cgTransformation tr = new cgTransformation();
        tr.rotate(getRotationAngle(), _bbox.getCenterX(), _bbox.getCenterY());

        return tr.createTransformedShape(_geom);
    }

    // calculates shape geometry based on current params
    private void updateGeometry() {
        // check where our wedge is
        double outer_from_x = _center.getX();
        double outer_from_y = _center.getY();
        double outer_to_x = _center.getX();
        double outer_to_y = _center.getY();

        // from and to points
        double from_x = Math.cos(Math.PI / 180.0 * _from);
        // y follows the arc below; for example, _from = 90 gives (0, 1).
        double from_y = Math.sin(Math.PI / 180.0 * _from);

        double to_x = Math.cos(Math.PI / 180.0 * _to);
        double to_y = Math.sin(Math.PI / 180.0 * _to);

        // and extremes points
        outer_from_x += _radius * from_x;
        outer_from_y += _radius * from_y;

        outer_to_x += _radius * to_x;
        outer_to_y += _radius * to_y;

        // calculate leftmost, lowest, rightest and highest wedge points
        double l;
        // 180 degrees gives cos = -1, so a wedge strictly spanning it reaches center.x - radius;
        // only _from < _to is tested here.
        if(_from < 180 && 180 < _to)
            l = _center.getX() - _radius;
        else
            l = leftest(outer_from_x, outer_from_y, outer_to_x, outer_to_y);

        double b;
        // 270 degrees gives the smallest y, center.y - radius.
        if(_from < 270 && 270 < _to)
            b = _center.getY() - _radius;
        else
            b = lowest(outer_from_x, outer_from_y, outer_to_x, outer_to_y);

        // No angle is tested here; the value comes only from the two end points and the center.
        double r = rightest(outer_from_x, outer_from_y, outer_to_x, outer_to_y);

        double t;
        // 90 degrees gives the largest y, center.y + radius.
        if(_from < 90 && 90 < _to)
            t = _center.getY() + _radius;
        else
            t = highest(outer_from_x, outer_from_y, outer_to_x, outer_to_y);

        // set new bbox
        _bbox.setFrameFromDiagonal(l, b, r, t);
        _geom.reset();

        // in some cases, no wedge will be shown at all
        if(_bbox.isEmpty())
            return;

        // Start and end are taken in order, so swapped angles give the same wedge.
        double start_angle = _from < _to ? _from : _to;
        double end_angle = _from < _to ? _to : _from;

        // This and the empty-bbox return leave the path empty.
        if(start_angle == end_angle)
            return;

        // limit the wedge to a full circle
        if((end_angle - start_angle) > 360)
            end_angle = start_angle + 360;

        cgRect rect = new cgRect(_center.getX() - _radius, _center.getY() - _radius, _center.getX() + _radius, _center.getY() + _radius);
        // Arc2D gets negated angles and a negative extent; for example, 30 to 120 gives start -30
        // and extent -90.
        Arc2D.Double arc_helper = new Arc2D.Double(rect, -start_angle, start_angle - end_angle, Arc2D.OPEN);

        // degenerate inner arc at the pie center
        cgRect inner_rect = new cgRect(_center.getX(), _center.getY(), _center.getX(), _center.getY());
        // The zero-size arc at the center runs the other way, so the joined path goes out along
        // the arc and back through the center.
        Arc2D.Double inner_arc_helper = new Arc2D.Double(inner_rect, -end_angle, -start_angle + end_angle, Arc2D.OPEN);

        // build wedge
        _geom.reset();

        // false starts the outline at the arc; true below draws a line from the arc end to the
        // center, and closePath returns to the arc start.
        _geom.append(arc_helper.getPathIterator(null), false);
        _geom.append(inner_arc_helper.getPathIterator(null), true);
        _geom.closePath();
    }

    private double lowest(double c_x, double c_y, double d_x, double d_y) {
        return Math.min(_center.getY(), Math.min(c_y, d_y));
    }

    private double highest(double c_x, double c_y, double d_x, double d_y) {
        return Math.max(_center.getY(), Math.max(c_y, d_y));
    }

    private double leftest(double c_x, double c_y, double d_x, double d_y) {
        return Math.min(_center.getX(), Math.min(c_x, d_x));
    }

    private double rightest(double c_x, double c_y, double d_x, double d_y) {
        return Math.max(_center.getX(), Math.max(c_x, d_x));
    }
}
