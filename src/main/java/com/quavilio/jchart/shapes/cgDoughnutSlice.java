package com.quavilio.jchart.shapes;

import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.shapes.cgCommonShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jchart.attributes.cgRound;

import java.awt.Shape;
import java.awt.geom.Arc2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.util.logging.Logger;

/**
 * Doughnut slice
 */
public class cgDoughnutSlice
	extends
		cgCommonShape
{
	/**
	 * Center of the ellipse both rings share; it starts at the origin and setters copy coordinates
	 * into it.
	 */
	private Point2D							_center		= new java.awt.geom.Point2D.Double();
	private double							_radius_A;
	private double							_radius_B;
	private double							_inner_radius_A;
	private double							_inner_radius_B;
	private double							_from;
	private double							_to;
	private GeneralPath					_geom;
	private cgRect					_bbox				= new cgRect(0d, 0d, 0d, 0d);

	public cgDoughnutSlice()
	{
		_geom = new GeneralPath();
	}

	/**
	 * 
	 * @see com.quavilio.jcarnac2d.model.interfaces.cgSceneGraphElement#getNode()
	 */
	public cgNode getNode()
	{
		// This shape has no scenegraph node; callers get null and a severe log entry.
		Logger.getLogger(cgDoughnutSlice.class.getName()).severe("Scenegraph extension is not supported");
		return null;
	}

	/**
	 * 
	 * @see java.lang.Object#clone()
	 */
	public Object clone()
	{
		// The shallow copy would share the center, box and path with the original, so each is
		// replaced by a fresh object.
		cgDoughnutSlice clone = (cgDoughnutSlice) super.clone();
		clone._center = new java.awt.geom.Point2D.Double(_center.getX(), _center.getY());
		clone._bbox = new cgRect(_bbox);
		clone._geom = new GeneralPath();
		// The clone's path is rebuilt from the copied radii and angles, not copied.
		if (_geom != null)
			clone.updateGeometry();
		return clone;
	}

	/**
	 * 
	 * @see com.quavilio.jcarnac2d.model.shapes.cgCommonShape#getBoundingBoxWithoutRotation(com.quavilio.jcarnac2d.util.cgTransformation)
	 */
	protected cgRect getBoundingBoxWithoutRotation(cgTransformation tr)
	{
		return _bbox;
	}

	/**
	 * 
	 * @see com.quavilio.jcarnac2d.model.shapes.cgCommonShape#getBoundingBox(com.quavilio.jcarnac2d.util.cgTransformation)
	 */
	public cgRect getBoundingBox(cgTransformation tr)
	{
		// Rotation pivots on the box center, the same pivot getRotatedShape uses, so box and drawn
		// outline agree.
		float angle = getRotationAngle();
		if (angle == 0)
			return _bbox;
		else {
			cgTransformation at = new cgTransformation();
			at.rotate(angle, _bbox.getCenterX(), _bbox.getCenterY());
			return at.transformRect(_bbox);
		}
	}

	/**
	 * 
	 * @see com.quavilio.jcarnac2d.model.shapes.cgCommonShape#render(com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer,
	 *      com.quavilio.jcarnac2d.util.cgRect)
	 */
	public void render(cgShapeRenderer renderer, cgRect bbox)
	{
		if (!isVisible() || getAttribute() == null)
			return;
		renderer.setAttribute(getAttribute());
		Shape shape = getRotatedShape();
		if (shape != null) {
			// Fill before draw, so the outline is painted over the fill's edge.
			renderer.fill(shape);
			renderer.draw(shape);
		}
	}

	/**
	 * 
	 * @param center
	 *            The center to set.
	 */
	public void setCenter(Point2D center)
	{
		// A null center is ignored; an equal one skips the rebuild and invalidation.
		if (center != null && !center.equals(_center)) {
			_center.setLocation(center);
			updateGeometry();
			invalidate();
		}
	}

	/**
	 * Updates center
	 * 
	 * @param cx
	 * @param cy
	 */
	public void setCenter(double cx, double cy)
	{
		if (cx != _center.getX() || cy != _center.getY()) {
			_center.setLocation(cx, cy);
			updateGeometry();
			invalidate();
		}
	}

	/**
	 * 
	 * @return Returns the center X.
	 */
	public double getCenterX()
	{
		return _center.getX();
	}

	/**
	 * 
	 * @return Returns the center Y.
	 */
	public double getCenterY()
	{
		return _center.getY();
	}

	/**
	 * Updates horizontal and vertical radius from the given round.
	 * 
	 * @param round
	 */
	public void setRadius(cgRound round)
	{
		if (round == null)
			return;
		// Each setter may rebuild the geometry, so a round with both radii changed rebuilds twice.
		setHorizontalRadius(round.getHorizontalRadius());
		setVerticalRadius(round.getVerticalRadius());
	}

	/**
	 * Updates horizontal and vertical inner radius from the given round.
	 * 
	 * @param round
	 */
	public void setInnerRadius(cgRound round)
	{
		if (round == null)
			return;
		setHorizontalInnerRadius(round.getHorizontalRadius());
		setVerticalInnerRadius(round.getVerticalRadius());
	}

	/**
	 * updates horizontal radius
	 * 
	 * @param horizontalRadius
	 *            The radius to set.
	 */
	public void setHorizontalRadius(double horizontalRadius)
	{
		// Unchanged values return early, avoiding a geometry rebuild and invalidation.
		if (horizontalRadius != _radius_A) {
			_radius_A = horizontalRadius;
			updateGeometry();
			invalidate();
		}
	}

	/**
	 * 
	 * @return Returns the radius.
	 */
	public double getHorizontalRadius()
	{
		return _radius_A;
	}

	/**
	 * updates vertical radius
	 * 
	 * @param verticalRadius
	 *            The radius to set.
	 */
	public void setVerticalRadius(double verticalRadius)
	{
		if (verticalRadius != _radius_B) {
			_radius_B = verticalRadius;
			updateGeometry();
			invalidate();
		}
	}

	/**
	 * 
	 * @return Returns the radius.
	 */
	public double getVerticalRadius()
	{
		return _radius_B;
	}

	/**
	 * updates horizontal and vertical radius
	 * 
	 * @param radius
	 *            The radius to set.
	 */
	public void setRadius(double radius)
	{
		setHorizontalRadius(radius);
		setVerticalRadius(radius);
	}

	/**
	 * 
	 * @param horizontalInnerRadius
	 *            The radius to set.
	 */
	public void setHorizontalInnerRadius(double horizontalInnerRadius)
	{
		if (horizontalInnerRadius != _inner_radius_A) {
			_inner_radius_A = horizontalInnerRadius;
			updateGeometry();
			invalidate();
		}
	}

	/**
	 * 
	 * @return Returns the radius.
	 */
	public double getHorizontalInnerRadius()
	{
		return _inner_radius_A;
	}

	/**
	 * 
	 * @param verticalInnerRadius
	 *            The radius to set.
	 */
	public void setVerticalInnerRadius(double verticalInnerRadius)
	{
		if (verticalInnerRadius != _inner_radius_B) {
			_inner_radius_B = verticalInnerRadius;
			updateGeometry();
			invalidate();
		}
	}

	/**
	 * 
	 * @return Returns the radius.
	 */
	public double getVerticalInnerRadius()
	{
		return _inner_radius_B;
	}

	/**
	 * 
	 * @param innerRadius
	 *            The radius to set.
	 */
	public void setInnerRadius(double innerRadius)
	{
		setHorizontalInnerRadius(innerRadius);
		setVerticalInnerRadius(innerRadius);
	}

	/**
	 * 
	 * @param from
	 *            The from to set.
	 */
	public void setFrom(double from)
	{
		if (from != _from) {
			_from = from;
			updateGeometry();
			invalidate();
		}
	}

	/**
	 * 
	 * @return Returns the from.
	 */
	public double getFrom()
	{
		return _from;
	}

	/**
	 * 
	 * @param to
	 *            The to to set.
	 */
	public void setTo(double to)
	{
		if (to != _to) {
			_to = to;
			updateGeometry();
			invalidate();
		}
	}

	/**
	 * 
	 * @return Returns the to.
	 */
	public double getTo()
	{
		return _to;
	}

	/**
	 * Resets the shape
	 */
	public void reset()
	{
		// Only the path is cleared; the box and stored radii and angles are kept until the next
		// change rebuilds them.
		if (_geom != null)
			_geom.reset();
	}

	// ///
	// PRIVATES
	// ///
	private Shape getRotatedShape()
	{

		if (_geom == null)
			return null;
		// The stored path is returned as is when not rotated; otherwise a rotated copy is made
		// each call.
		if (getRotationAngle() == 0f)
			return _geom;
		else {
			cgTransformation tr = new cgTransformation();
			tr.rotate(getRotationAngle(), _bbox.getCenterX(), _bbox.getCenterY());
			return tr.createTransformedShape(_geom);
		}
	}

	/**
	 * Recomputes the bounding box and the outline path of the slice.
	 */
	private void updateGeometry()
	{
		double inner_from_x = _center.getX();
		double inner_from_y = _center.getY();
		double inner_to_x = _center.getX();
		double inner_to_y = _center.getY();
		double outer_from_x = _center.getX();
		double outer_from_y = _center.getY();
		double outer_to_x = _center.getX();
		double outer_to_y = _center.getY();

		// Unit direction of each angle in degrees, as the arcs below draw it. Example: _from 90
		// gives (0, 1).
		double from_x = Math.cos((Math.PI / 180d) * _from);
		double from_y = Math.sin((Math.PI / 180d) * _from);
		double to_x = Math.cos((Math.PI / 180d) * _to);
		double to_y = Math.sin((Math.PI / 180d) * _to);

		// The four corner points of the slice. Example: center (0,0), radius 10, _from 0 gives
		// outer_from (10, 0).
		inner_from_x += (_inner_radius_A * from_x);
		inner_from_y += (_inner_radius_B * from_y);
		inner_to_x += (_inner_radius_A * to_x);
		inner_to_y += (_inner_radius_B * to_y);
		outer_from_x += (_radius_A * from_x);
		outer_from_y += (_radius_B * from_y);
		outer_to_x += (_radius_A * to_x);
		outer_to_y += (_radius_B * to_y);

		// /
		// Updates bounding box
		// /
		double left;
		// When the slice sweeps past 180 degrees the leftmost point lies on the outer ellipse, not
		// at any corner. Example: 150 to 210 gives left = cx - radius A.
		if (_from < 180d && 180d < _to)
			left = _center.getX() - _radius_A;
		else
			left = leftest(inner_from_x, inner_from_y, inner_to_x, inner_to_y, outer_from_x, outer_from_y, outer_to_x, outer_to_y);
		double bottom;
		// Past 270 degrees the smallest y is the outer ellipse's extreme, since sin(270) is -1.
		if (_from < 270d && 270d < _to)
			bottom = _center.getY() - _radius_B;
		else
			bottom = lowest(inner_from_x, inner_from_y, inner_to_x, inner_to_y, outer_from_x, outer_from_y, outer_to_x, outer_to_y);
		double right = rightest(inner_from_x, inner_from_y, inner_to_x, inner_to_y, outer_from_x, outer_from_y, outer_to_x, outer_to_y);
		double top;
		// Past 90 degrees the largest y is the outer ellipse's extreme, since sin(90) is 1.
		if (_from < 90d && 90d < _to)
			top = _center.getY() + _radius_B;
		else
			top = highest(inner_from_x, inner_from_y, inner_to_x, inner_to_y, outer_from_x, outer_from_y, outer_to_x, outer_to_y);

		_bbox.setFrameFromDiagonal(left, bottom, right, top);
		_geom.reset();
		// An empty box leaves the path empty.
		if (_bbox.isEmpty())
			return;
		// /
		// not allow negative angles
		// /
		double start_angle = _from < _to ? _from : _to;
		double end_angle = _from < _to ? _to : _from;
		// A zero sweep leaves the path empty.
		if (start_angle == end_angle)
			return;
		// The sweep is capped at one full turn. Example: 10 to 400 becomes 10 to 370.
		if (end_angle - start_angle > 360d)
			end_angle = start_angle + 360d;

		// The outer arc
		cgRect rect = new cgRect(_center.getX() - _radius_A, _center.getY() - _radius_B, _center.getX() + _radius_A, _center.getY() + _radius_B);
		// The outer arc runs from start to end. Example: 30 to 90 gives start -30, extent -60,
		// ending at -90.
		Arc2D.Double arc_helper = new Arc2D.Double(rect, -start_angle, start_angle - end_angle, Arc2D.OPEN);

		// the hole
		cgRect inner_rect = new cgRect(_center.getX()
										- _inner_radius_A,
										_center.getY()
														- _inner_radius_B,
										_center.getX()
																		+ _inner_radius_A,
										_center.getY()
																						+ _inner_radius_B);
		// The inner arc
		Arc2D.Double inner_arc_helper = new Arc2D.Double(inner_rect, -end_angle, -start_angle + end_angle, Arc2D.OPEN);

		// Append the arcs
		_geom.reset();
		// The outer arc begins a new subpath.
		_geom.append(arc_helper.getPathIterator(null), false);
		// The inner arc runs backwards, from end to start, and is connected to the outer arc's end
		// by a straight radial edge.
		_geom.append(inner_arc_helper.getPathIterator(null), true);
		// Closing adds the second radial edge from the inner arc's end back to the outer arc's
		// start.
		_geom.closePath();
	}

	/**
	 * Returns the smallest y of the four points.
	 */
	private double lowest(double a_x, double a_y, double b_x, double b_y, double c_x, double c_y, double d_x, double d_y)
	{
		// The x arguments are not used here.
		if (a_y <= b_y && a_y <= c_y && a_y <= d_y)
			return a_y;
		if (b_y <= a_y && b_y <= c_y && b_y <= d_y)
			return b_y;
		if (c_y <= b_y && c_y <= a_y && c_y <= d_y)
			return c_y;
		if (d_y <= b_y && d_y <= c_y && d_y <= a_y)
			return d_y;
		// Reached only when a NaN makes every comparison false; the result is then 0.
		return 0d;
	}

	/**
	 * Returns the largest y of the four points.
	 */
	private double highest(double a_x, double a_y, double b_x, double b_y, double c_x, double c_y, double d_x, double d_y)
	{
		if (a_y >= b_y && a_y >= c_y && a_y >= d_y)
			return a_y;
		if (b_y >= a_y && b_y >= c_y && b_y >= d_y)
			return b_y;
		if (c_y >= b_y && c_y >= a_y && c_y >= d_y)
			return c_y;
		if (d_y >= b_y && d_y >= c_y && d_y >= a_y)
			return d_y;
		// Reached only when a NaN makes every comparison false; the result is then 0.
		return 0d;
	}

	/**
	 * Returns the smallest x of the four points.
	 */
	private double leftest(double a_x, double a_y, double b_x, double b_y, double c_x, double c_y, double d_x, double d_y)
	{
		if (a_x <= b_x && a_x <= c_x && a_x <= d_x)
			return a_x;
		if (b_x <= a_x && b_x <= c_x && b_x <= d_x)
			return b_x;
		if (c_x <= b_x && c_x <= a_x && c_x <= d_x)
			return c_x;
		if (d_x <= b_x && d_x <= c_x && d_x <= a_x)
			return d_x;
		// Reached only when a NaN makes every comparison false; the result is then 0.
		return 0d;
	}

	/**
	 * Returns the largest x of the four points.
	 */
	private double rightest(double a_x, double a_y, double b_x, double b_y, double c_x, double c_y, double d_x, double d_y)
	{
		if (a_x >= b_x && a_x >= c_x && a_x >= d_x)
			return a_x;
		if (b_x >= a_x && b_x >= c_x && b_x >= d_x)
			return b_x;
		if (c_x >= b_x && c_x >= a_x && c_x >= d_x)
			return c_x;
		if (d_x >= b_x && d_x >= c_x && d_x >= a_x)
			return d_x;
		// Reached only when a NaN makes every comparison false; the result is then 0.
		return 0d;
	}

}
