/*
 * Base for stepwise polyline clipping: setPolyline stores the input and resets state, and each
 * clipPolyline call runs the subclass step, returning true while it yields a non-empty piece.
 */
package com.quavilio.jcontour2d.internal;

abstract public class PolylineClipping
{
	protected double[] _x;
	protected double[] _y;
	protected int _size;

	public double[] x;
	public double[] y;
	public int length;

	protected boolean _end;

	abstract protected void _clipPolyline();

	public void setPolyline(int size, double[] x, double[] y)
	{
		_size = size;
		_x = x;
		_y = y;
		_end = false;
		length = 0;
	}

	public boolean clipPolyline()
	{
		// An empty input or a finished polyline returns false without calling the subclass.
		if(_size == 0 || _end ) return false;

		_clipPolyline();

		return length != 0;
	}
};
