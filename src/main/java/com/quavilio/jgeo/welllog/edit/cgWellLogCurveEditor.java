/*
 * Lets the user drag one sample value of a well log curve. start maps the mouse position into
 * curve space with getCurvePtr, and getPickedDataPoint then finds the nearest sample and leaves
 * _iterator on it. move writes a shifted value back through that iterator, and end stops the drag.
 * setEditShape and setTransformation must come before start, because picking reads the curve and
 * the rg10/rg20 pick sizes. isHorizontal chooses whether the value axis is x or y.
 */
package com.quavilio.jgeo.welllog.edit;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgNonlinearTransformation;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.welllog.model.data.cgWellLogIterator;
import com.quavilio.jgeo.welllog.model.data.cgWellLogReferenceLine;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogCurve;

import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class cgWellLogCurveEditor extends cgWellLogVisualDirectionEditor
{
	private cgWellLogCurve _curve;

	private cgWellLogCurveHandle _handle;

	private boolean _started = false;

	/**
	 * Picked sample in curve space: (value, depth) on a vertical track, (depth, value) on a
	 * horizontal one.
	 */
	private Point2D _dataPtr = new Point2D.Double();

	/**
	 * Drag start in curve space; move applies the mouse offset from here to the picked value.
	 */
	private Point2D _mousePtr = new Point2D.Double();

	private cgWellLogIterator _iterator;

	private cgTransformation _tran = null;

	/**
	 * When true, move drops values outside the curve's converted min/max range.
	 */
	private boolean _bounded = true;

	public cgWellLogCurveEditor()
	{
	}

	public cgWellLogCurveEditor(cgWellLogCurve curve)
	{
		_curve = curve;
		_handle = new cgWellLogCurveHandle(curve);
		_handle.setHandleHorizontal(curve.isHorizontal());
	}

	public cgShape getEditShape()
	{
		return _curve;
	}

	public cgWellLogVisualHandle getHandle()
	{
		return _handle;
	}

	/**
	 * Builds a fresh handle for every new curve, so callers must fetch getHandle again after this
	 * call.
	 */
	public void setEditShape(cgShape shape)
	{
		if (shape instanceof cgWellLogCurve)
		{
			_curve = (cgWellLogCurve) shape;
			_handle = new cgWellLogCurveHandle(_curve);
			_handle.setHandleHorizontal(_curve.isHorizontal());
		}
		else
		{
			throw new RuntimeException("Can't set shapes other than cgWellLogCurve instance to cgWellLogCurveEditor.");
		}
	}

	/**
	 * Start the editing of editedShape at the position (x, y) in the interactive operation.
	 * @param x X coordinate of the position.
	 * @param y Y coordinate of the position.
	 * @return true if a data point of the curve is picked at x,y.
	 */
	public boolean start(double x, double y)
	{
		// Curves whose span extent is below 1 cannot be edited; start reports false without
		// picking.
		if (_curve.getSpan().getExtent() < 1)
		{
			return false;
		}

		Point2D mpt = getCurvePtr(x, y);

		_mousePtr.setLocation(mpt.getX(), mpt.getY());

		_dataPtr = getPickedDataPoint(_mousePtr.getX(), _mousePtr.getY());

		// The drag starts only when a sample lies inside the pick window.
		_started = _dataPtr != null;

		return _started;
	}

	/**
	 * Move the edited shape to the position (x, y) in the interactive operation.
	 * @param x X coordinate of the position.
	 * @param y Y coordinate of the position.
	 */
	public void move(double x, double y)
	{
		if (!_started)
		{
			return;
		}

		Point2D cptr = getCurvePtr(x, y);

		double movedValue;

		// Only the value coordinate moves and depth stays fixed. Example: picked value 50, mouse
		// value moved from 48 to 51, gives movedValue 53.
		if (!isHorizontal())
		{
			movedValue = _dataPtr.getX() + (cptr.getX() - _mousePtr.getX());
		}
		else
		{
			movedValue = _dataPtr.getY() + (cptr.getY() - _mousePtr.getY());
		}

		if (_bounded)
		{
			double min = Math.min(_curve.getConvertedMaxValue(), _curve.getConvertedMinValue());
			double max = Math.max(_curve.getConvertedMaxValue(), _curve.getConvertedMinValue());

			// Strict bounds: a value equal to min or max, or outside them, leaves the sample
			// unchanged instead of clamping it.
			if (movedValue < max && movedValue > min)
			{
				// revert turns the displayed, converted value back into the stored data value
				// before writing.
				movedValue = _curve.getConvertor().revert(movedValue);

				_iterator.setValue(movedValue);
			}
		}
		else
		{
			movedValue = _curve.getConvertor().revert(movedValue);

			_iterator.setValue(movedValue);
		}
	}

	/**
	 * Finds the curve data point nearest to (x, y) within a small depth window,
	 * leaving _iterator positioned on it.
	 */
	private Point2D getPickedDataPoint(double x, double y)
	{
		double minDistance = 0, bw, bh, min, max;
		Point2D minDistancePoint = null;

		// The pick box size is the model-space extent of a 10-device-unit square, measured as the
		// difference from the mapped origin.
		Point2D model = getCurvePtr(Math.abs(rg10.getWidth()), Math.abs(rg10.getHeight()));
		Point2D model2 = getCurvePtr(0, 0);

		if (!isHorizontal())
		{
			bw = Math.abs(model.getX() - model2.getX());
			bh = Math.abs(model.getY() - model2.getY());

			// For nonlinear transformations, the local length ratio at the point converts fixed
			// device sizes into model units: a 20-unit depth window and a 40-unit pick box.
			if (_tran instanceof cgNonlinearTransformation)
			{
				double dist = 20 / ((cgNonlinearTransformation) _tran).getLengthToYRatioAt(new Point2D.Double(x, y));
				bw = 40 / ((cgNonlinearTransformation) _tran).getLengthToXRatioAt(new Point2D.Double(x, y));
				bh = 40 / ((cgNonlinearTransformation) _tran).getLengthToYRatioAt(new Point2D.Double(x, y));

				min = y - dist;
				max = y + dist;
			}
			else
			{
				double dist = rg20.getHeight();

				min = y - dist;
				max = y + dist;
			}
		}
		else
		{
			bw = Math.abs(model.getY() - model2.getY());
			bh = Math.abs(model.getX() - model2.getX());

			if (_tran instanceof cgNonlinearTransformation)
			{
				double dist = 20 / ((cgNonlinearTransformation) _tran).getLengthToXRatioAt(new Point2D.Double(x, y));
				// The horizontal pick box uses 10 device units, not the 40 used on vertical
				// tracks.
				bw = 10 / ((cgNonlinearTransformation) _tran).getLengthToYRatioAt(new Point2D.Double(x, y));
				bh = 10 / ((cgNonlinearTransformation) _tran).getLengthToXRatioAt(new Point2D.Double(x, y));

				min = x - dist;
				max = x + dist;
			}
			else
			{
				double dist = rg20.getWidth();

				min = x - dist;
				max = x + dist;
			}
		}

		// Only samples whose depth lies within [min, max] are scanned. _iterator starts at the
		// range's first sample, so it is set even when nothing matches.
		cgWellLogIterator lookup = _curve.getData().getRange(min, max).getIterator();

		_iterator = (cgWellLogIterator) lookup.clone();

		while (!lookup.atEnd())
		{
			double value = lookup.getValue();
			double depth = lookup.getDepth();

			value = _curve.getConvertor().convert(value);

			if (!isHorizontal())
			{
				// For reference lines, the first sample whose value is within half a box width of
				// x wins, and depth is ignored.
				if (_curve.getData() instanceof cgWellLogReferenceLine)
				{
					if (x <= value + bw / 2 && x >= value - bw / 2)
					{
						minDistancePoint = new Point2D.Double(value, depth);

						return minDistancePoint;
					}
				}
				else
				{
					// Only samples inside the pick box are candidates, and the nearest one wins.
					if (x <= value + bw / 2
						&& x >= value - bw / 2
						&& y <= depth + bh / 2
						&& y >= depth - bh / 2)
					{
						// Each new best match clones lookup into _iterator, so it stays on the
						// winner after the loop advances. Distance is Euclidean in curve units:
						// mouse (5,100) to sample (8,104) gives 5.
						if (minDistancePoint == null)
						{
							minDistancePoint = new Point2D.Double(value, depth);
							minDistance = Math.sqrt(Math.pow(x - value, 2) + Math.pow(y - depth, 2));
							_iterator = (cgWellLogIterator) lookup.clone();
						}
						else
						{
							double distance = Math.sqrt(Math.pow(x - value, 2) + Math.pow(y - depth, 2));

							if (minDistance > distance)
							{
								minDistance = distance;
								minDistancePoint.setLocation(value, depth);
								_iterator = (cgWellLogIterator) lookup.clone();
							}
						}
					}
				}
			}
			else
			{
				// Horizontal mirror of the vertical case: the value is compared with y, depth with
				// x, and points are stored as (depth, value).
				if (_curve.getData() instanceof cgWellLogReferenceLine)
				{
					if (y <= value + bw / 2 && y >= value - bw / 2)
					{
						minDistancePoint = new Point2D.Double(depth, value);

						return minDistancePoint;
					}
				}
				else
				{
					if (y <= value + bw / 2
						&& y >= value - bw / 2
						&& x <= depth + bh / 2
						&& x >= depth - bh / 2)
					{
						if (minDistancePoint == null)
						{
							minDistancePoint = new Point2D.Double(depth, value);
							minDistance = Math.sqrt(Math.pow(y - value, 2) + Math.pow(x - depth, 2));
							_iterator = (cgWellLogIterator) lookup.clone();
						}
						else
						{
							double distance = Math.sqrt(Math.pow(y - value, 2) + Math.pow(x - depth, 2));

							if (minDistance > distance)
							{
								minDistance = distance;
								minDistancePoint.setLocation(depth, value);
								_iterator = (cgWellLogIterator) lookup.clone();
							}
						}
					}
				}
			}

			lookup.next();
		}

		// Null when no sample fell inside the box, which makes start report false.
		return minDistancePoint;
	}

	public void end()
	{
		_started = false;
	}

	/**
	 * Get the dirty rectangle around the edited data point.
	 * return dirty rectangle in the track model space, or null if editing has not started.
	 */
	public cgRect getDirtyRect()
	{
		if (!_started)
		{
			return null;
		}

		// A reference line redraws across the whole depth range, from 0 up to Double.MAX_VALUE.
		if (_curve.getData() instanceof cgWellLogReferenceLine)
		{
			double low = 0, up = Double.MAX_VALUE;

			if (!isHorizontal())
			{
				return new cgRect(0, low, 1, up);
			}
			else
			{
				return new cgRect(low, 0, up, 1);
			}
		}
		else
		{
			if (_tran == null)
			{
				throw new NullPointerException("Must set track model to device space transformation first");
			}

			// Steps back and forward to read the neighbouring depths, then leaves the iterator on
			// the picked sample again so move and getPointIndex still see it.
			double d = _iterator.getDepth();

			_iterator.prev();

			double d1 = _iterator.getDepth();

			_iterator.next();
			_iterator.next();

			double d2 = _iterator.getDepth();

			_iterator.prev();

			double distance;

			if (!isHorizontal())
			{
				distance = rg20.getHeight();
			}
			else
			{
				distance = rg20.getWidth();
			}

			// Widens the range to at least the 20-unit distance on each side. Example: d 100, d1
			// 99.5, d2 100.5, distance 2 gives 98 to 102.
			if (d - d1 < distance)
			{
				d1 = d - distance;
			}

			if (d2 - d < distance)
			{
				d2 = d + distance;
			}

			if (!isHorizontal())
			{
				return new cgRect(0, d1, 1, d2);
			}
			else
			{
				return new cgRect(d1, 0, d2, 1);
			}
		}
	}

	/**
	 * Get the edited position of the shape in the model space.
	 * return Position of the shape in the model space(x as value or length,y as depth).
	 */
	public Point2D getPosition(Point2D modelPtr)
	{
		if (_curve == null)
		{
			throw new NullPointerException("Must set edited shape first");
		}

		if (_tran == null)
		{
			throw new NullPointerException("Must set track model to device space transformation first");
		}

		return getPickedDataPoint(modelPtr.getX(), modelPtr.getY());
	}

	/**
	 * Returns -1 while no drag is in progress.
	 */
	public int getPointIndex()
	{
		if (!_started)
		{
			return -1;
		}

		return _iterator.getDataIndex();
	}

	/**
	 * Mirrors the normalized coordinate for reversed vertical curves or non-reversed horizontal
	 * ones, then maps the value axis through scale factor and offset. Example: vertical, not
	 * reversed, x 0.5, scale 0.01, offset 20 gives value 70.
	 */
	public Point2D getCurvePtr(double x, double y)
	{
		double mx;

		if (!isHorizontal())
		{
			if (_curve.getReverse())
			{
				x = 1 - x;
			}
		}
		else
		{
			if (!_curve.getReverse())
			{
				y = 1 - y;
			}
		}

		if (!isHorizontal())
		{
			mx = x / _curve.getScaleFactor() + _curve.getOffset();

			return new Point2D.Double(mx, y);
		}
		else
		{
			mx = y / _curve.getScaleFactor() + _curve.getOffset();

			return new Point2D.Double(x, mx);
		}
	}

	public void setEditBoundary(boolean bounded)
	{
		_bounded = bounded;
	}

	/**
	 * Recomputes the 10- and 20-unit pick sizes in model units through the inverse transformation.
	 */
	public void setTransformation(cgTransformation tran)
	{
		_tran = tran;

		rg10 = convert(new cgRect(0, 0, 10, 10), _tran, true);
		rg20 = convert(new cgRect(0, 0, 20, 20), _tran, true);
	}

	private Rectangle2D rg10 = null;

	private Rectangle2D rg20 = null;

	/**
	 * With no transformation the rectangle is returned unchanged, so the pick sizes stay in device
	 * units.
	 */
	private static Rectangle2D convert(cgRect rg, cgTransformation tran, boolean inversed)
	{
		if (tran != null)
		{
			if (inversed)
			{
				return tran.inverseTransform(rg);
			}
			else
			{
				return tran.transformRect(rg);
			}
		}
		else
		{
			return rg;
		}
	}
}
