package com.quavilio.jchart.shapes;

import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.shapes.cgRectangularShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jchart.attributes.cgRound;

import java.awt.Shape;
import java.awt.geom.Point2D;
import java.awt.geom.RoundRectangle2D;
import java.util.logging.Logger;

/* rounded rectangle representation in charting engine */
public class cgRoundedRectangle extends cgRectangularShape {
    // this is rect itself
    private cgRect _bounds = new cgRect(0, 0, 0, 0);

    // these are round params for the corner rects
    private double _radius_A = 0;
    private double _radius_B = 0;

    /**
     * This always logs and returns null, so callers must handle a null node.
     */
    @Override
    public cgNode getNode() {
        Logger.getLogger(cgRoundedRectangle.class.getName()).severe("Scenegraph extension is not supported");
        return null;
    }

    // makes a copy of shape
    @Override
    public Object clone() {
        cgRoundedRectangle visual = (cgRoundedRectangle)super.clone();

        // setRectangle changes _bounds in place, so the clone needs its own copy.
        visual._bounds = new cgRect(_bounds);
        return visual;
    }

    // bbox without rotation
    @Override
    protected cgRect getBoundingBoxWithoutRotation(cgTransformation tr) {
        // This returns the held rect itself, unlike getRectangle, which returns a copy.
        return _bounds;
    }

    // returns bbox containing rotation
    @Override
    public cgRect getBoundingBox(cgTransformation tr) {
        float angle = getRotationAngle();
        if(angle == 0)
            return _bounds;

        cgTransformation at = new cgTransformation();
        at.rotate(angle, _bounds.getCenterX(), _bounds.getCenterY());
        return at.transformRect(_bounds);
    }

    // draws the shape, passing bounding box to it if necessary
    @Override
    public void render(cgShapeRenderer renderer, cgRect bbox) {
        // assert the shape is visible at all
        if(!isVisible() || getAttribute() == null)
            return;

        // set appearance
        renderer.setAttribute(getAttribute());

        // construct the points and geometry
        Shape rect = new RoundRectangle2D.Double(_bounds.x, _bounds.y, _bounds.width, _bounds.height, _radius_A, _radius_B);

        // rotate geometry around the rect center
        if(getRotationAngle() != 0) {
            cgTransformation tr = new cgTransformation();
            tr.rotate(getRotationAngle(), _bounds.getCenterX(), _bounds.getCenterY());

            rect = tr.createTransformedShape(rect);
        }

        renderer.fill(rect);
        renderer.draw(rect);
    }

    // returns rect which describes shape
    @Override
    public cgRect getRectangle() {
        // A copy is returned, so changing it doesn't move the shape.
        cgRect r = new cgRect();
        r.setRect(_bounds);
        return r;
    }

    // sets rect for shape
    @Override
    public void setRectangle(cgRect rect) {
        // The shape is hidden while the bounds change, then the prior visibility is restored,
        // whether it was true or false.
        boolean ov = isVisible();
        if(ov)
            _setVisible(false);

        _bounds.setRect(rect);

        _setVisible(ov);

        invalidate();
    }

    // returns default rotation center
    @Override
    public Point2D getRotationCenter(cgTransformation tr) {
        return new Point2D.Double(_bounds.getCenterX(), _bounds.getCenterY());
    }

    /**
     * The value goes to RoundRectangle2D as the corner arc width, so 10 rounds each corner over 5
     * units horizontally.
     */
    public double getHorizontalRadius() {
        return _radius_A;
    }

    public double getVerticalRadius() {
        return _radius_B;
    }

    public void setHorizontalRadius(double r) {
        // An unchanged value skips invalidate; the same holds for the vertical setter.
        if(_radius_A != r) {
            _radius_A = r;
            invalidate();
        }
    }

    public void setVerticalRadius(double r) {
        if(_radius_B != r) {
            _radius_B = r;
            invalidate();
        }
    }

    // convenience method to set both radius at once
    public void setRadius(cgRound round) {
        if(round != null) {
            // A null round is ignored; vertical is set first, and each changed value invalidates
            // on its own.
            setVerticalRadius(round.getVerticalRadius());
            setHorizontalRadius(round.getHorizontalRadius());
        }
    }

    public void setRadius(double r) {
        setVerticalRadius(r);
        setHorizontalRadius(r);
    }
}
