package com.quavilio.jgeo.welllog.model.track;

import com.quavilio.util.GetToolkitInfo;

import java.awt.Point;
import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Track mapping for cgTrack.
 * Holds the depth limits and the depth scale of a track,
 * expressed in feet per inch or meters per centimeter.
 */
public class cgTrackMapping implements Cloneable
{
    
    /**
     * Depth scale unit types.
     */
    public static final int CG_UNIT_FEET_PER_INCH = 1;
    /**
     * Only these two unit types are accepted by setDepthScaleUnit; getDepthScale and setDepthScale
     * handle only these two.
     */
    public static final int CG_UNIT_METER_PER_CM  = 2;



    /**
     * Pixels per inch, read from the screen at construction unless setResolution changes it.
     */
    private double _deviceResolution;
    private int _depthScaleUnitType;
    private double _depthScaleUnit;
    
    private double _startDepth;
    private double _endDepth;
    /**
     * True when the limits were given in decreasing order; the stored limits are always start <=
     * end.
     */
    private boolean _descending;

    /**
     * The unit type is stored unchecked; any value other than the two constants makes
     * getDepthScale return 1 and setDepthScale do nothing.
     */
    public cgTrackMapping(double startDepth, double endDepth, 
                          int depthScaleType, double scale)
    {
        _startDepth = 0;
        _endDepth = 0;
        this._descending = false;
        
        _deviceResolution = GetToolkitInfo.getScreenResolution();
        
        // Normalize so start <= end: (500, 100) stores 100..500 and sets descending.
        if(startDepth <= endDepth) {
            this._descending = false;
            this._startDepth = startDepth;
            this._endDepth = endDepth;            
        } else {
            this._descending = true;
            this._startDepth = endDepth;
            this._endDepth = startDepth;
        }
        
        _depthScaleUnitType = depthScaleType;
        _depthScaleUnit = scale;
    }
    
    public boolean isDescending() {
        return _descending;
    }
    
    public cgTrackMapping()
    {
        // Feet per inch over 0..0; setDepthScale(1) then sets the unit to the resolution, so
        // getDepthScale returns 1.
        this(0, 0, CG_UNIT_FEET_PER_INCH, 1);
        
        this.setDepthScale(1);
    }

    /**
     * Reset depth limits of a track mapping.
     * If the start depth is greater than the end depth,
     * the limits are swapped and the mapping is descending.
     */
    public void setDepthLimits(double startDepth, double endDepth)
    {
        
        if(startDepth <= endDepth) {
            this._descending = false;
            this._startDepth = startDepth;
            this._endDepth = endDepth;            
        } else {
            this._descending = true;
            this._startDepth = endDepth;
            this._endDepth = startDepth;
        }
        
    }
        
    /**
     * Gets the smaller depth limit of this mapping.
     */
    public double getStartDepth()
    {
        return this._startDepth;        
    }

    public double getEndDepth()
    {
        return this._endDepth;
    }

    public double getDepthExtent()
    {
        return _endDepth - _startDepth;
    }

    /**
     * Sets the device resolution.
     */
    public void setResolution(double res) 
    {
        this._deviceResolution = res;
    }

    /**
     * Gets the device resolution.
     */
    public double getResolution() 
    {
        return _deviceResolution;
    }
            
    /**
     * Get the track depth scale.
     * It is the device resolution divided by the depth scale unit value;
     * for meters per centimeter the resolution is first divided by 2.53995.
     */
    public double getDepthScale() 
    {
        // With resolution 96: 10 feet per inch gives 9.6; 5 meters per cm gives 96 / 2.53995 / 5,
        // about 7.56.
        double scale = 1;
        
        if(_depthScaleUnitType == CG_UNIT_FEET_PER_INCH) {
            scale = _deviceResolution / this._depthScaleUnit;
        } else if(_depthScaleUnitType == CG_UNIT_METER_PER_CM) {
            scale = _deviceResolution / 2.53995 / this._depthScaleUnit; 
        }
        
        return scale;            
    }
    
    /**
     * Set track depth scale.
     * The depth scale unit value is computed from the device resolution
     * and the given scale; start and end depth remain unchanged.
     */
    public void setDepthScale(double scaleParameter)
    {
        // Inverse of getDepthScale: with the same resolution, getDepthScale afterwards returns
        // scaleParameter. A later setResolution changes the result.
        if(_depthScaleUnitType == CG_UNIT_FEET_PER_INCH) {
            _depthScaleUnit = _deviceResolution / scaleParameter;
        } else if(_depthScaleUnitType == CG_UNIT_METER_PER_CM) {
            _depthScaleUnit = _deviceResolution / 2.53995 / scaleParameter;
        }                
    }

    /**
     * Get depth scale unit type.
     */
    public int getDepthScaleUnit()
    {
        return _depthScaleUnitType;
    }

    /**
     * Set depth scale unit type.
     */
    public void setDepthScaleUnit(int depthUnitType)
    {
        if(depthUnitType == CG_UNIT_FEET_PER_INCH || depthUnitType == CG_UNIT_METER_PER_CM) {
            
            _depthScaleUnitType = depthUnitType;
        } else {
            throw new IllegalArgumentException("depthUnitType must be CG_UNIT_FEET_PER_INCH or CG_UNIT_METER_PER_CM");
        }
        
    }

    /**
     * Get depth scale unit value.
     */
    public double getDepthScaleUnitValue()
    {
        return _depthScaleUnit;
    }

    /**
     * Set depth scale unit value.
     */
    public void setDepthScaleUnitValue(double depthScale)
    {
        _depthScaleUnit = depthScale;
    }
            
    @Override
    public Object clone() {

        try {
            // All fields are primitives, so the shallow copy shares no state with this mapping.
            return (cgTrackMapping)super.clone();
        } catch (CloneNotSupportedException cex) {
            throw new UnsupportedOperationException(cex.getMessage());
        }
    }

    /**
     * Gets iterator of track views within given track.
     * This mapping yields a single view.
     */
    public Iterator<cgTrackView> getTrackViews(cgTrack wtr)
    {
        return new SingleViewIterator(new cgFlyView(wtr));
    }

    /**
     * Gets track view which contains specified physical point in a track mapping.
     */
    public cgTrackView getTrackView(cgTrack wtr, Point physical )
    {
        // The point is not used; any non-null track gets a new view of the whole track.
        if(wtr == null)return null;
        
        return  new cgFlyView(wtr);
    }

    /**
     * Gets track view of the given depth in a track mapping.
     *
     * @param depth the depth for whom's track view is needed.
     */
    public cgTrackView getTrackView(cgTrack wtr, double depth)
    {
        // Limits are inclusive; a null track or an out-of-range depth throws NullPointerException.
        if(wtr == null || depth < _startDepth || depth > _endDepth)
            throw new NullPointerException("The specified depth is out of track depth limits");

        return  new cgFlyView(wtr);
    }

    
    /**
     * Iterator over a single fly view.
     */
    static class SingleViewIterator implements Iterator<cgTrackView> {

        /**
         * Yields the view once; set to null after next, so a null view makes an empty iterator.
         */
        cgFlyView _view;

        /**
         * New a iterator with view.
         *
         * @param view the view for to be iterated.
         */
        public SingleViewIterator(cgFlyView view) {
            _view = view;
        }

        public boolean hasNext() {
            return (_view == null)? false : true;
        }

        public cgTrackView next() throws NoSuchElementException {
            if (!hasNext()) {
                throw new NoSuchElementException("Iteration has no more elements");
            }

            cgFlyView view = _view;
            _view = null;

            return view;
        }

        public void remove() {
            throw new UnsupportedOperationException("Remove operation is not supported by this Iterator");
        }
    }

}
