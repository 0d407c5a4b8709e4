/*
 * Drags one flat step of a squared well log curve, meaning a segment whose two samples share a
 * depth or a value, and moves both samples together. start maps the pointer into curve coordinates
 * with getCurvePtr and calls getPickedSection. That method walks the data and finds the first
 * segment crossing a small pick rectangle sized from the transformation. It stores that segment's
 * ends in _x1.._y2 and leaves _iterator on the segment's first sample. Each move shifts those ends
 * by the pointer delta, bounds depth moves by the neighbouring samples, writes the result into
 * both samples through _iterator and records a dirty rectangle. setTransformation must run before
 * start, because picking returns -1 while _tran is null.
 */
package com.quavilio.jgeo.welllog.edit;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgNonlinearTransformation;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.welllog.model.data.cgWellLogIterator;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogSquaredCurve;

import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * Edit cgWellLogSquaredCurve[h/v].
 * @see cgWellLogVisualEditor
 * @see cgWellLogVisualDirectionEditor
 * @see cgWellLogSquaredCurve
 */
public class cgWellLogSquaredCurveEditor extends cgWellLogVisualDirectionEditor 
{
	/**
	 * Shape being edited; it stays null after the no-argument constructor until setEditShape is
	 * called.
	 */
	private cgWellLogSquaredCurve _line;
	private cgWellLogCurveHandle _handle;
	/**
	 * True only after start picked a segment; move does nothing, getDirtyRect returns null and
	 * getLineIndex returns -1 until then.
	 */
	private boolean _started = false;
	/**
	 * Previous pointer position in curve coordinates; move adds only the difference from it and
	 * then replaces it, so each call applies an incremental delta.
	 */
	private Point2D _startPtr;
    private cgRect _dirtyRect;
    /**
     * Picked segment ends in curve coordinates: x is the converted value and y the depth in
     * vertical layout, swapped in horizontal layout.
     */
    private double _x1;
    private double _x2;
    private double _y1;
    private double _y2;
    /**
     * Zero-based index of the picked segment's first sample, or -1 when nothing is picked.
     */
    private int _startIndex = -1;
    /**
     * Sits on the picked segment's first sample between calls, which is why every next in move is
     * paired with a prev.
     */
    private cgWellLogIterator _iterator;
    private cgTransformation _tran;
    
	/**
	 * Construct a cgWellLogSquaredCurveEditor.
	 */
	public cgWellLogSquaredCurveEditor()
	{
    }
	/**
	 * Construct a cgWellLogSquaredCurveEditor.
	 * @param curve the cgWellLogSquaredCurve instance which would be edited.
	 */
	public cgWellLogSquaredCurveEditor(cgWellLogSquaredCurve curve)
	{
		_line = curve;
		_handle = new cgWellLogCurveHandle(curve);
		_handle.setHandleHorizontal(curve.isHorizontal());
    }

    public cgShape getEditShape()
    {
        return _line;
    }
    
	public cgWellLogVisualHandle getHandle()
	{
		return _handle;
    }
    
	public void setEditShape(cgShape shape)
	{
		if(shape instanceof cgWellLogSquaredCurve)
		{
			_line = (cgWellLogSquaredCurve)shape;
			_handle = new cgWellLogCurveHandle(_line);
			_handle.setHandleHorizontal(_line.isHorizontal());
        }
		else
			throw new RuntimeException("Can't set shapes other than cgWellLogSquaredCurve instance to cgWellLogSquaredCurveEditor.");
    }
    
	public boolean start(double x, double y)
	{
		// Curves whose span extent is below 1 cannot be edited.
		if(_line.getSpan().getExtent() < 1)
			return false;
		
		_started = false;
		
		// first we need get points coords.
		Point2D cpt = getCurvePtr(x, y);
		// then fetch picked RLine with that point.
		_startIndex = getPickedSection(cpt, new Point2D.Double());
		
		// A negative index means no segment lies near the pointer.
		if(_startIndex < 0)
		{
			_started = false;
			return false;
		}
		
		_started = true;
		_startPtr = cpt;
		
		return true;
    }

    public void move(double x, double y)
    {
		if(!_started)
			return;

		// rg5 is a 5-point square in model units, set by setTransformation; its size pads the
		// dirty rectangle.
		double offset_x = this.rg5.getWidth();
		double offset_y = this.rg5.getHeight();
		
        Point2D model = getCurvePtr(x, y);
		
		final double EPS = 1e-10;
		
		// Equal y ends within 1e-10; in vertical layout y is depth, so this is a constant-depth
		// step.
		if(Math.abs(_y1 - _y2) < EPS)
		{
			// this is a horizontal line.
			
			double moved = model.getY() - _startPtr.getY();
			double minLimit, maxLimit;
			
			if(!this.isHorizontal())
			{
				// The sample before the segment, or the data's minimum depth at the start, gives the
				// lower bound. The sample after it, or the
				// data's maximum depth at the end, gives the upper bound, so depths stay ordered.
				// The two prev calls step back to the segment's first sample.
				if(_startIndex > 0)
				{
					_iterator.prev();
					minLimit = _iterator.getDepth();
					_iterator.next();
				}
				else
					minLimit = _line.getData().getMinDepth();
				
				_iterator.next();
				if(_iterator.next())
					maxLimit = _iterator.getDepth();
				else
					maxLimit = _line.getData().getMaxDepth();
				
				_iterator.prev();
				_iterator.prev();
				// Clamp to the neighbours, e.g. minLimit 100 and maxLimit 110: a pointer at 95
				// puts both ends at 100, while a pointer at 104 adds the delta.
				if(model.getY() < minLimit)
				{
					_y2 = minLimit;
					_y1 = minLimit;
				}
				else if(model.getY() > maxLimit)
				{
					_y2 = maxLimit;
					_y1 = maxLimit;
				}
				else
				{
					_y1 += moved;
					_y2 += moved;
				}
			}
			else
			{
				// Here y is the value axis, so no bound applies and the x ends give the dirty
				// range.
				_y1 += moved;
				_y2 += moved;
				minLimit = _x1;
				maxLimit = _x2;
			}
			
			// Both ends are equal, so _y1 is the new shared coordinate.
			double movedValue = _y1;
			
            // update iterator.
			if(!this.isHorizontal())
			{
				// Writes the first sample, steps to the second and writes it, then steps back so
				// the next move starts from the same sample.
				_iterator.setDepth(movedValue);
				_iterator.next();
				_iterator.setDepth(movedValue);
				_iterator.prev();
				
                _dirtyRect = new cgRect(new cgRect(0, minLimit - offset_y, 1, maxLimit + offset_y));
			}
			else
			{
				// Value coordinates are held in converted form, so revert turns them back into raw
				// log values before storing.
				movedValue = _line.getConvertor().revert(movedValue);
				_iterator.setValue(movedValue);
				_iterator.next();
				_iterator.setValue(movedValue);
				_iterator.prev();
				
                _dirtyRect = new cgRect(new cgRect(minLimit - offset_x, 0, maxLimit + offset_x, 1));
			}
		}
		else if(Math.abs(_x1 - _x2) < EPS)
        {
			// this is a vertical line.
			
			double moved = model.getX() - _startPtr.getX();
			double minLimit, maxLimit;
			
			// In horizontal layout x is depth, so the same neighbour bounds as the depth case
			// above apply.
			if(isHorizontal())
			{
				if(_startIndex > 0)
				{
					_iterator.prev();
					minLimit = _iterator.getDepth();
					_iterator.next();
				}
				else
					minLimit = _line.getData().getMinDepth();
				
				_iterator.next();
				if(_iterator.next())
					maxLimit = _iterator.getDepth();
				else
					maxLimit = _line.getData().getMaxDepth();
				
				_iterator.prev();
				_iterator.prev();
				
				if(model.getX() < minLimit)
				{
					_x2 = minLimit;
					_x1 = minLimit;
				}
				else if(model.getX() > maxLimit)
				{
					_x2 = maxLimit;
					_x1 = maxLimit;
				}
				else
				{
					_x1 += moved;
					_x2 += moved;
				}
			}
			else
			{
				// In vertical layout x is the converted value, so no bound applies and the y ends
				// give the dirty range.
				_x1 += moved;
				_x2 += moved;
				minLimit = _y1;
				maxLimit = _y2;
			}
			
			double movedValue = _x1;
			
            // update iterator.
			if(!isHorizontal())
			{
				// Reverts to a raw log value before writing both samples.
				movedValue = _line.getConvertor().revert(movedValue);
				_iterator.setValue(movedValue);
				_iterator.next();
				_iterator.setValue(movedValue);
				_iterator.prev();
               _dirtyRect = new cgRect(new cgRect(0, minLimit - offset_y, 1, maxLimit + offset_y));
			}
			else
			{
				// Writes the new depth to both samples and returns the iterator to the first one.
				_iterator.setDepth(movedValue);
				_iterator.next();
				_iterator.setDepth(movedValue);
				_iterator.prev();
               _dirtyRect = new cgRect(new cgRect(minLimit - offset_x, 0, maxLimit + offset_x, 1));
			}
		}
		else
		{
			// just in case.
			_started = false;
			// A sloped segment cannot be dragged; clearing the state stops further moves until
			// start succeeds again.
			_startIndex = -1;
        }
        
        _startPtr = model;
    }
    
    public void end()
    {
		// Drops the pick so later moves are ignored.
		_started = false;
		_startIndex = -1;
    }

	/**
	 * Get cgRLine position.
	 * @param modelPtr a 2D point.
	 * @return the RLine position.
	 */
	public Point2D getPosition(Point2D modelPtr)
	{
		// getPickedSection also overwrites the stored segment ends and _iterator. When no segment
		// is near, or the segment is sloped, this point is returned still at the origin.
		Point2D lineP = new Point2D.Double();
		this.getPickedSection(modelPtr, lineP);
		return lineP;
	}
	/**
	 * Get cgWellLogSquaredCurve position. [x1, y1, x2, y2]
	 * @return the 2D point set.
	 */
    public Line2D getPosition()
    {
		Line2D.Float lineP;
        
		// Value coordinates are reverted to raw log values; null is returned unless a drag is
		// active.
		if(_started)
			if(!isHorizontal())
			{
				lineP = new Line2D.Float((float)(_line.getConvertor().revert(_x1)), (float)_y1,
					(float)(_line.getConvertor().revert(_x2)),(float)_y2);
            }
            else
            {
				lineP = new Line2D.Float((float)_x1, (float)(_line.getConvertor().revert(_y1)), 
					(float)_x2,(float)(_line.getConvertor().revert(_y2)));
            }
		else
			lineP = null;
		return lineP;
    }
    
	/**
	 * Get the RLine index in current cgWellLogSquaredCurve which has been edited. 
	 * @return the RLine index(start from 1).
	 */
	public int getLineIndex() 
	{
		// One-based, unlike _startIndex.
		if(!_started)
			return -1;
		else
			return _startIndex + 1;
	}
    
	private int getPickedSection(Point2D modelPtr, Point2D lineP)
    {
		// Without a transformation no pick size can be computed.
		if(_line == null || _tran == null)
			return -1;
        
        // Iterates over the whole depth range of the data.
        cgWellLogIterator lookup = _line.getData().getRange(_line.getData().getMinDepth(),
                _line.getData().getMaxDepth()).getIterator();
		
		int i = 0, startIndex = -1;
		
        // init iterator.
		_iterator = (cgWellLogIterator)lookup.clone();
        
		// Width of the converted value range; the pick size along the value axis is scaled by it,
		// e.g. d = 150 makes that side 150 times the converted 3-point size.
		double d = Math.abs(_line.getConvertor().convert(_line.getMaxValue()) - _line.getConvertor().convert(_line.getMinValue()));
        
		double dx, dy, w, h;
        
        // generate 3 pixel sized rectangle.
		if(_tran instanceof cgNonlinearTransformation)
		{
			cgNonlinearTransformation ntran = (cgNonlinearTransformation)_tran;
			if(!isHorizontal())
			{
				dx = 3 / ntran.getLengthToXRatioAt(modelPtr)*d;
				dy = 3 / ntran.getLengthToYRatioAt(modelPtr);
				w = 6 / ntran.getLengthToXRatioAt(modelPtr)*d;
				h = 6 / ntran.getLengthToYRatioAt(modelPtr);
			}
			else
			{
				dx = 3 / ntran.getLengthToXRatioAt(modelPtr);
				dy = 3 / ntran.getLengthToYRatioAt(modelPtr)*d;
				w = 6 / ntran.getLengthToXRatioAt(modelPtr);
				h = 6 / ntran.getLengthToYRatioAt(modelPtr)*d;
			}
		}
		else
		{
			if(!isHorizontal())
			{
				// Linear transformations use the squares precomputed in setTransformation.
				dx = rg3.getWidth()*d;
				dy = rg3.getHeight();
				w = rg6.getWidth()*d;
				h = rg6.getHeight();
			}
			else
			{
				dx = rg3.getWidth();
				dy = rg3.getHeight()*d;
				w = rg6.getWidth();
				h = rg6.getHeight()*d;
			}
		}
		
		Rectangle2D rect = new Rectangle2D.Double(
								modelPtr.getX() - dx,
								modelPtr.getY() - dy, w, h);
        
		Line2D line;
		double value_from, depth_from, value_to, depth_to;
        
		// Each pass forms the segment from the current sample to the next, and the first one that
		// crosses the rectangle wins.
		while(!lookup.atEnd())
		{
			value_from = lookup.getValue();
			depth_from = lookup.getDepth();
            
			value_from = _line.getConvertor().convert(value_from);
            
			// need a clone of current iterator to update points value.
			_iterator = (cgWellLogIterator)lookup.clone();
            
			// _iterator was cloned before advancing, so on a hit it stays on the segment's first
			// sample; i - 1 is then that sample's zero-based index.
			i++;
			lookup.next();
			value_to = lookup.getValue();
			depth_to = lookup.getDepth();
            
			value_to = _line.getConvertor().convert(value_to);
            
			// Vertical layout puts values on x and depths on y; horizontal layout swaps them.
			if(!isHorizontal())
				line = new Line2D.Double(value_from, depth_from, value_to, depth_to);
			else
				line = new Line2D.Double(depth_from, value_from, depth_to, value_to);
            
			if(rect.intersectsLine(line))
			{
				if(!isHorizontal())
				{
					_x1 = value_from;
					_y1 = depth_from;
					_x2 = value_to;
					_y2 = depth_to;
				}
				else
				{
					_x1 = depth_from;
					_y1 = value_from;
					_x2 = depth_to;
					_y2 = value_to;
				}
				startIndex = i - 1;
				break;
			}
		}
		
		if(startIndex < 0)
		{
			lineP = null;
			return startIndex;
		}
		
		// The reported point keeps the segment's fixed coordinate and takes the other one from the
		// pointer, with value coordinates reverted to raw values.
		if(Math.abs(_x1 - _x2) < 1e-10)
		{
			// click on a vertical line.
			if(!this.isHorizontal())
				lineP.setLocation(_line.getConvertor().revert(_x1), modelPtr.getY());
			else
				lineP.setLocation(_x1, _line.getConvertor().revert(modelPtr.getY()));
		}
		else if(Math.abs(_y1 - _y2) < 1e-10)
		{
			// click on a horizontal line.
			if(!this.isHorizontal())
				lineP.setLocation(_line.getConvertor().revert(modelPtr.getX()), _y1);
			else
				lineP.setLocation(modelPtr.getX(), _line.getConvertor().revert(_y1));
		}
		return startIndex;
    }

	/**
	 * Transfer convert the curve pointer to depth and value.
	 * @param x x coordinate value.
	 * @param y y coordinate value.
	 * @return modelPtr.
	 */
	public Point2D getCurvePtr(double x, double y)
    {
		// Undoes the track scale and offset on the value axis, e.g. x = 50 with scale 10 and
		// offset 2 gives 7; depth passes through unchanged.
		if(!this.isHorizontal())
		{
			double mx = x/_line.getScaleFactor() + _line.getOffset();
			return new Point2D.Double(mx, y);	
		}
		else
		{
			double my = y/_line.getScaleFactor() + _line.getOffset();
			return new Point2D.Double(x, my);
		}
    }
    
    public cgRect getDirtyRect()
    {
        if(!this._started)
            return null;
            
        return _dirtyRect;
    }
    
    public void setTransformation(cgTransformation tran)
    {
        this._tran = tran;
		// Converts 3-, 5- and 6-point squares into model units through the inverse transformation;
		// with no transformation they stay in point units.
		rg3 = convert(new cgRect(0, 0, 3.0, 3.0), this._tran, true);
		rg5 = convert(new cgRect(0, 0, 5, 5), this._tran, true);
		rg6 = convert(new cgRect(0, 0, 6, 6), this._tran, true);
    }
	
	private Rectangle2D rg3 = null, rg5 = null, rg6 = null;
	private static Rectangle2D convert(cgRect rg, cgTransformation tran, boolean inversed)
	{
		if(tran != null)
		{
			if(inversed)
				return tran.inverseTransform(rg);
			else
				return tran.transformRect(rg);
		}
		
		return rg;
	}
}
