package com.quavilio.jgeo.welllog.model.data;

/**
 * This class implements the <code>cgWellLogData</code> interface, but represents
 * a series of three-tuples of data, each having a red, green and blue component.
 * Each 3-tuple of data is converted and averaged into a single value.
 */
public class cgWellLogRGBData implements cgWellLogData {
    /* <code>cgWellLogData</code> for the red data series. */
    cgWellLogData	_rd;
    /* <code>cgWellLogData</code> for the green data series. */
    cgWellLogData	_gd;
    /* <code>cgWellLogData</code> for the blue data series. */
    cgWellLogData	_bd;
    /* <code>cgAbstractConversion</code> for the red data series. */
    cgAbstractConversion	_rc;
    /* <code>cgAbstractConversion</code> for the green data series. */
    cgAbstractConversion	_gc;
    /* <code>cgAbstractConversion</code> for the blue data series. */
    cgAbstractConversion	_bc;

    /**
     * This constructor creates a new <code>cgWellLogRGBData</code> with the given
     * red, green and blue objects grouped together as a single data object. Each
     * series gets a normalizing conversion built from its own minimum and
     * maximum values.
     */
    public cgWellLogRGBData( cgWellLogData rd,
                             cgWellLogData gd,
                             cgWellLogData bd ) {
	// Each series needs getMinValue and getMaxValue here, so a null series argument fails at
	// construction.
	_rd = rd;
	_bd = bd;
	_gd = gd;
	_rc = new cgNormalizingConversion( 
                  _rd.getMinValue(), _rd.getMaxValue() );
	_gc = new cgNormalizingConversion( 
                  _gd.getMinValue(), _gd.getMaxValue() );
	_bc = new cgNormalizingConversion( 
                  _bd.getMinValue(), _bd.getMaxValue() );
    }

    /**
     * The red series alone supplies the null value; the green and blue null values are never
     * consulted.
     */
    public double getNullValue() {
        // Uses the null value of the red series
        return _rd.getNullValue();
    }

    /**
     * Creates a new <code>cgWellLogRGBData</code> with the given data series
     * and the given conversion for each of them.
     */
    public cgWellLogRGBData( cgWellLogData rd,
                             cgWellLogData gd,
                             cgWellLogData bd,
                             cgAbstractConversion rc,
                             cgAbstractConversion gc,
                             cgAbstractConversion bc ) {
	_rd = rd;
	_bd = bd;
	_gd = gd;
	_rc = rc;
	_gc = gc;
	_bc = bc;
    }
    
    /**
     * Return the red data object.
     */
    public cgWellLogData getRedData() {
	return _rd;
    }
    
    /**
     * Return the green data object.
     */
    public cgWellLogData getGreenData() {
	return _gd;
    }
    
    /**
     * Return the blue data object.
     */
    public cgWellLogData getBlueData() {
	return _bd;
    }
    
    /**
     * Return the red conversion object.
     */
    public cgAbstractConversion getRedConversion() {
	return _rc;
    }
    
    /**
     * Return the green conversion object.
     */
    public cgAbstractConversion getGreenConversion() {
	return _gc;
    }
    
    /**
     * Return the blue conversion object.
     */
    public cgAbstractConversion getBlueConversion() {
	return _bc;
    }
    
    /**
     * Returns a <code>cgWellLogRange</code> from this well log data object
     * for the range of data between the minimum and maximum depths specified,
     * inclusive.
     *
     * @param	min_depth	the smallest (or most shallow) depth requested
     *				from this <code>cgWellLogData</code>
     * @param	max_depth	the greatest (or deepest) depth requested
     *				from this <code>cgWellLogData</code>
     * @return		a new <code>cgWellLogRange</code> object of the 
     *			relevant data
     */
    public cgWellLogRange getRange(
               double min_depth,
               double max_depth ) {
	// All three component ranges use the same depth bounds, so index n in each range refers to the
	// same request.
	return new cgWellLogRGBRange( _rd.getRange( min_depth, max_depth ),
                                      _gd.getRange( min_depth, max_depth ),
                                      _bd.getRange( min_depth, max_depth ),
                                      _rc, _gc, _bc );
    }
    
    /**
     * Returns the minimum value of the combined data. Note that
     * this is hard-coded to 0.0 (for a color).
     */
    public double getMinValue() {
        return 0.0;
    }
    
    /**
     * Returns the maximum value of the combined data. Note that
     * this is hard-coded to 1.0 (for a color).
     */
    public double getMaxValue() {
        return 1.0;
    }

    /**
     * Extracts depth and value arrays for the range between the minimum and
     * maximum depths specified, inclusive.
     * <P>
     * In this method, the red, green and blue components are merged together.
     * The depths of the series with the fewest entries are used as the depth
     * array.
     * @param	min_depth	starting depth of requested block of data
     * @param	max_depth	ending depth of requested block of data
     * @return		four double arrays: the depths, then the red, green
     *			and blue values; empty arrays if any series has no data.
     */
    public synchronized double[][] getDepthAndValueArrays(
                double min_depth, double max_depth ) {
        // First call all 3 getDepthAndValueArrays methods and then
        // find the item with the smallest number of entries and use it
        // as a base
        double[][] rd = _rd.getDepthAndValueArrays(min_depth, max_depth);
        double[][] gd = _gd.getDepthAndValueArrays(min_depth, max_depth);
        double[][] bd = _bd.getDepthAndValueArrays(min_depth, max_depth);
        
        // If any one series is empty at these depths, the result is four empty arrays rather than
        // a partial color.
        if (rd[0].length == 0 || gd[0].length == 0 || bd[0].length == 0) {
            double[][] none = new double[4][0];
            return none;
        }
        
        // The arrays are sorted by depth so use the depth array for comparison
        double[][] dv = null;
        // The depth array of the shortest series is used, so len never exceeds any series' length,
        // assuming each series returns a value array as long as its depth array. Values are paired
        // by index, not matched by depth.
        if (gd[0].length <= bd[0].length) {
            //g <= b
            if (rd[0].length <= gd[0].length) {
                //r <= g <= b
                dv = getDepthAndValueArrays(rd[0], rd[1], gd[1], bd[1]);
            } else {
                //g < r <= b || g <= b < r
                dv = getDepthAndValueArrays(gd[0], rd[1], gd[1], bd[1]);
            }
        } else {
            //b < g
            if (rd[0].length <= bd[0].length) {
                //r <= b < g
                dv = getDepthAndValueArrays(rd[0], rd[1], gd[1], bd[1]);
            } else {
                //b < r
                dv = getDepthAndValueArrays(bd[0], rd[1], gd[1], bd[1]);
            }
        }
                        
        return dv;
    }
    
    /**
     * Copies the first d.length entries of each array into a new 4-row result: depths, then red,
     * green and blue values.
     */
    private double[][] getDepthAndValueArrays(double d[], double rv[], double gv[], double bv[]) {
        int len = d.length;
        double[][] dv = new double[4][len];
        System.arraycopy(d, 0, dv[0], 0, len);
        System.arraycopy(rv, 0, dv[1], 0, len);
        System.arraycopy(gv, 0, dv[2], 0, len);
        System.arraycopy(bv, 0, dv[3], 0, len);
        return dv;
    }

    /**
     * Returns the minimum (shallowest) valid depth for this <code>cgWellLogRGBData</code>.
     */
    public double getMinDepth() {
        // The deepest of the three minimum depths is used, so all three series have data there.
        // For example, minimums of 100, 120 and 90 give 120.
        double temp = Math.max( _rd.getMinDepth(), _gd.getMinDepth() );
        temp        = Math.max( temp, _bd.getMinDepth() );
        return temp;
    }
    
    /**
     * Returns the maximum (deepest) valid depth for this <code>cgWellLogRGBData</code>.
     */
    public double getMaxDepth() {
        // Use the shallowest of the three maximum depths, so that all
        // three series have data there.
        double temp = Math.min( _rd.getMaxDepth(), _gd.getMaxDepth() );
        temp        = Math.min( temp, _bd.getMaxDepth() );
        return temp;
    }

    /**
     * Returns RGB as a string  
     */
    public String getDataName() {
        // For series named A, B and C this gives "A+B+C".
        return (_rd.getDataName())+"+"+(_gd.getDataName())+
               "+"+(_bd.getDataName());
    }

}
