package com.quavilio.jgeo.welllog.model.data;

import java.awt.Color;

/**
 * Package private class for internal use by the
 * <code>cgWellLogRGBRange</code> class. It implements a simple 
 * <code>cgWellLogIterator</code> allowing the caller to iterate forward and
 * backward through the <code>cgWellLogRGBData</code>. It is closely
 * related to the <code>cgWellLogRGBRange</code> class, which is responsible for
 * creating this iterator.
 *
 */
final class cgWellLogRGBIterator implements cgWellLogIterator,
                                            cgWellLogColorIterator {
    /* <code>cgWellLogIterator</code> for the red data series. */
    cgWellLogIterator	_ri;
    /* <code>cgWellLogIterator</code> for the green data series. */
    cgWellLogIterator	_gi;
    /* <code>cgWellLogIterator</code> for the blue data series. */
    cgWellLogIterator	_bi;
    /* <code>cgAbstractConversion</code> for the red data series. */
    cgAbstractConversion	_rc;
    /* <code>cgAbstractConversion</code> for the green data series. */
    cgAbstractConversion	_gc;
    /* <code>cgAbstractConversion</code> for the blue data series. */
    cgAbstractConversion	_bc;

    /**
     * Constructor, initializes the three component iterators.
     */
    cgWellLogRGBIterator( cgWellLogIterator ri,
                          cgWellLogIterator gi,
                          cgWellLogIterator bi,
                          cgAbstractConversion rc,
                          cgAbstractConversion gc,
                          cgAbstractConversion bc ) {
	// Each conversion is paired with the iterator of the same color; the shown code never checks
	// them for null.
	_ri = ri;
	_bi = bi;
	_gi = gi;
	_rc = rc;
	_bc = bc;
	_gc = gc;
    }

    /**
     * Returns <code>Color</code> of current data as converted to RGB.
     */
    public Color getColor() {
        // AWT Color's float constructor throws IllegalArgumentException outside 0.0 to 1.0, so
        // each conversion must map its series into that interval.
        Color new_color = new Color( (float)_rc.convert(_ri.getValue()),
                                     (float)_gc.convert(_gi.getValue()), 
                                     (float)_bc.convert(_bi.getValue()) );
        return new_color;
    }

    /**
     * Returns the average of the converted component values.
     */
    public double getValue() {
        // For example, converted components of 0.2, 0.5 and 0.8 average to 0.5.
        if ( _ri == null || _gi == null || _bi == null ||
             _rc == null || _gc == null || _bc == null )
            return 0.0;
        else
            return ((_rc.convert(_ri.getValue())) +
                    (_gc.convert(_gi.getValue())) +
                    (_bc.convert(_bi.getValue()))) / 3.0;
    }

    /**
     * Returns current depth value.
     */
    public double getDepth() {
        // use the red iterator
	return _ri.getDepth();
    }

    /**
     * Returns depth index of current data value.
     */
    public int getDataIndex() {
        // use the red iterator
	return _ri.getDataIndex();
    }

    /**
     * Sets value of current data value.
     */
    public void setValue( double value ) {
	// The same raw value goes to all three series, before any conversion is applied.
	_ri.setValue( value );
        _gi.setValue( value );
        _bi.setValue( value );
    }

    /**
     * Sets current depth value. The <code>cgWellLogData</code> must
     * be sorted after this method call before continuing any use of the data
     * series.
     */
    public void setDepth( double depth ) {
	_ri.setDepth( depth );	// set RGB depth
        _gi.setDepth( depth );
        _bi.setDepth( depth );
    }

    /**
     * Returns true if any of the three component iterators is null.
     */
    public boolean isNull() {
        // A single null component makes the whole color point null.
        return (_ri.isNull() || _gi.isNull() || _bi.isNull()); 
    }

    /**
     * Returns true when any of the three iterators is at the end.
     */
    public boolean atEnd() {
	return (_ri.atEnd() || _gi.atEnd() || _bi.atEnd() );
    }

    /**
     * traverses backwards from one data item to the previous; returns true
     * only if all three iterators moved back.
     */
    public boolean prev() {
	// All three are moved before the results are combined. A short-circuit && would skip the
	// remaining iterators and leave them out of step.
	boolean r = _ri.prev();
        boolean g = _gi.prev();
        boolean b = _bi.prev();
        return (r && g && b);
    }

    /**
     * traverses forward from one data item to the next; returns true only
     * if all three iterators moved forward.
     */
    public boolean next() {
	boolean r = _ri.next();
        boolean g = _gi.next();
        boolean b = _bi.next();
        return (r && g && b);
    }

    /**
     * Override implementation so it clones the component iterators and handles
     * all top level values. This will need to follow the object graph of
     * contained objects.
     */
    @Override
    public Object clone() {
	// Component iterators are copied so the clone moves independently. The conversions stay
	// shared.
	try {
          cgWellLogRGBIterator it = (cgWellLogRGBIterator)super.clone();
          it._ri = (cgWellLogIterator)this._ri.clone();
          it._gi = (cgWellLogIterator)this._gi.clone();
          it._bi = (cgWellLogIterator)this._bi.clone();

          return it;

	} catch ( CloneNotSupportedException ex ) {
	    // A CloneNotSupportedException is rewrapped as an unchecked error.
	    throw new InternalError( ex.toString() );
	}
    }

}
