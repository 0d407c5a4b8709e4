/*
 * Wraps the minimum-curvature gridding routine, which also takes fault data and a temporary-file
 * manager. grid() passes the points, the faults and the inherited parameters to JMCGridding and
 * keeps the float grid it returns. getGridData() widens that grid to doubles in row order and
 * records the Z range of nodes that are not the none value. The min and max getters throw until
 * getGridData() has run.
 */
package com.quavilio.jcontour2d.gridder;

import com.quavilio.jcontour2d.gridder.JMCGridding.JMCGridding;
import com.quavilio.jcontour2d.gridder.utilities.MessageDisplayer;
import com.quavilio.jcontour2d.gridder.utilities.TempFileManager;

public class MinCurvatureGridder extends AbstractGridder {

	private float[] _gridfloat;
	private double[][] _faultData;
	private double[][] _points;
	private MessageDisplayer _message;
	private TempFileManager _tempFileManager;
	private boolean _init = false;

	public MinCurvatureGridder(double minx, 
							   double maxx, 
							   double miny, 
							   double maxy, 
							   double xIncrement, 
				               double yIncrement,
				               double[][] points,
				               double[][] faults, 
				               boolean displayMessages) throws IllegalArgumentException {

		super(minx, maxx, miny, maxy, xIncrement, yIncrement) ;
		
		_faultData = faults;
		_points = points;
		// One manager is created per gridder and handed to JMCGridding on every grid() call.
		_tempFileManager = new TempFileManager();
		_message = new MessageDisplayer(displayMessages);
	}
	
	
	@Override
	public void grid() throws InterruptedException, OutOfMemoryError {
		
		JMCGridding jmcGridder = new JMCGridding();
		_gridfloat = jmcGridder.constructGrid(_points, _faultData, getGriddingParameters(), _message, _tempFileManager);
		jmcGridder = null;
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

		// The flag goes up before the data is read, so the range getters work from this call on.
		// grid() must have filled _gridfloat first.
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
                  val = _gridfloat[idata];
                  // The loop transposes from y-fastest source order to x-fastest rows. For
                  // example, with nx=3 and ny=2, source index 4 (x=2, y=0) goes to data[2].
                  data[y * nx + x] = val;
                  idata++;
                  // Both the stored node and the marker are floats, so casting back gives an exact
                  // match for nodes that hold the none value.
                  if ((float)val != getNoneValue()) {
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
