/*
 * Keeps the grid bounds and spacing shared by the concrete gridders, and tracks a running range of
 * gridded Z values. The constructor checks the bounds, stores them in a GriddingParameters object
 * and derives the node counts. Subclasses then fill the grid in grid() and return it from
 * getGridData(), updating the range through the protected setters.
 */
package com.quavilio.jcontour2d.gridder;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcontour2d.grid.cgGridRange;
import com.quavilio.jcontour2d.gridder.utilities.GriddingParameters;

public abstract class AbstractGridder {

	private GriddingParameters _parms;
	private int _nx = 0;
	private int _ny = 0;
	/**
	 * Marker for nodes with no value. Subclasses compare each node, cast to float, against it and
	 * leave matching nodes out of the Z range.
	 */
	private float znon = (float)1.0E+30;
	/**
	 * Start at opposite extremes so the first real value replaces both bounds.
	 */
	private double _minValue = +Double.MAX_VALUE;
	private double _maxValue = -Double.MAX_VALUE;
	
	protected int getNumXGrids() {
		return _nx;
	}

	protected int getNumYGrids() {
		return _ny;
	}
	
	protected GriddingParameters getGriddingParameters() {
		return _parms;
	}
	
	public float getNoneValue() {
		return znon;
	}
	
	public double getMinZValue() throws IllegalStateException {
		return _minValue;
	}
	
	protected void setMinZValue(double min_value) {
		_minValue = min_value;
	}
	
	public double getMaxZValue() throws IllegalStateException {
		return _maxValue;
	}

	protected void setMaxZValue(double max_value) {
		_maxValue = max_value;
	}
	
	public AbstractGridder(double minx, 
						   double maxx, 
						   double miny, 
						   double maxy, 
						   double xIncrement, 
			               double yIncrement)  throws IllegalArgumentException {

		if (minx >= maxx)
		{
			throw new IllegalArgumentException("Maximum X coodinate must be greater than Minimum X coodinate");
		}
		if (miny >= maxy)
		{
			throw new IllegalArgumentException("Maximum Y coodinate must be greater than Minimum Y coodinate");
		}

		_parms = new GriddingParameters();
		_parms.xxmin = minx;
		_parms.xxmax = maxx;
		_parms.yymin = miny;
		_parms.yymax = maxy;
		_parms.xxinc = xIncrement;
		_parms.yyinc = yIncrement;
		initGridder();
	}
	
	private void initGridder()  {

		// The span is divided by the spacing and truncated, then one is added for the first node.
		// For example, 0 to 10 by 2.5 gives 5 nodes, and by 3 gives 4, so the last node can fall
		// short of the maximum.
		_nx = (int) ((_parms.xxmax - _parms.xxmin) / _parms.xxinc) + 1;
		_ny = (int) ((_parms.yymax - _parms.yymin) / _parms.yyinc) + 1;
	}

	public abstract void grid() throws InterruptedException;
	
	public abstract double[] getGridData() ;

	public cgGridRange getGridRange() {
		return new cgGridRange(0, 0, _nx, _ny);
	}

	public cgRect getBoundingBox() {
		return new cgRect(_parms.xxmin,_parms.yymin,_parms.xxmax,_parms.yymax);
	}
}
