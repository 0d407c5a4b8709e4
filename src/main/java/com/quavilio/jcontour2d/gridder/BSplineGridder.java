/*
 * Wraps the B-spline gridding routine. The constructor keeps the scattered points and a message
 * displayer, and grid() runs JBSGridding on them with the inherited parameters. getGridData() then
 * reorders the result into rows and records the Z range. The min and max getters throw until
 * getGridData() has run, because only that pass fills the range.
 */
package com.quavilio.jcontour2d.gridder;

import com.quavilio.jcontour2d.gridder.JBSGridding.JBSGridding;
import com.quavilio.jcontour2d.gridder.utilities.MessageDisplayer;

public class BSplineGridder extends AbstractGridder {

	private double[] _gridData;
	private double[][] _points;
	private MessageDisplayer _message;
	private boolean _init = false;

	public BSplineGridder(double minx, 
			   double maxx, 
			   double miny, 
			   double maxy, 
			   double xIncrement, 
               double yIncrement,
               double[][] points,	
               boolean displayMessages) throws IllegalArgumentException {

		
		super(minx, maxx, miny, maxy, xIncrement, yIncrement) ;
		
		_points = points;
		_message = new MessageDisplayer(displayMessages);
	}

	@Override
	public void grid() throws InterruptedException, OutOfMemoryError {

		JBSGridding jbsGridder = new JBSGridding();
		_gridData = jbsGridder.constructGrid(_points, getGriddingParameters(), _message);
		jbsGridder = null;
	}

	@Override
	public double getMinZValue() throws IllegalStateException  {
		if (!_init)
		{
			throw new IllegalStateException("Call method getGridData() first.");
		}
		return super.getMinZValue();
	}
	
	@Override
	public double getMaxZValue() throws IllegalStateException  {
		if (!_init)
		{
			throw new IllegalStateException("Call method getGridData() first.");
		}
		return super.getMaxZValue();
	}
	
	@Override
	public double[] getGridData() {
		
		// The flag is set before the loop, so the range getters answer from this call on. grid()
		// must already have run, or _gridData is still unset.
		_init = true;
		double val;
		int idata = 0;
        int nx = getNumXGrids();
        int ny = getNumYGrids();
		double[] data = new double[ nx * ny];
        for(int x = 0 ; x < nx ; x++)
        {
              for(int y = 0 ; y < ny ; y++)
              {
                  val = _gridData[idata];
                  // The source is read with y varying fastest and written with x varying fastest.
                  // For example, with nx=3 and ny=2, source index 1 (x=0, y=1) lands at data[3].
                  data[y * nx + x] = val;
                  idata++;
                  if ((float)val != getNoneValue()) {
                  	 // The base getters are called directly, so the range is read without the
                  	 // _init check in the overrides.
                  	 if (super.getMinZValue() > val) {
                  		 setMinZValue(val);
                  	 }
                  	 if (super.getMaxZValue() < val) {
                  		 setMaxZValue(val);
                  	 }
                  }
              }
        }
        return data;
	}
}
