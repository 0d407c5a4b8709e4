/*
 * Abstract trace process that holds an interpolation subtype, a decimation subtype and a positive
 * scale factor for its subclasses. The interpolation type and factor setters fire a process event
 * (400 and 401) only when the value changes. The decimation setter stores its value without any
 * event. clone copies all three fields onto the superclass clone.
 */
package com.quavilio.jgeo.seismic.pipeline;

import java.util.logging.Logger;

public abstract class cgInterpolator extends cgTraceProcessBase
{
	public static final int CG_IT_INDEFINITE = -1;

	public cgInterpolator()
	{
		// The default type is CG_IT_INDEFINITE (-1); every constructor starts the factor at 1.0.
		this(CG_IT_INDEFINITE);
	}

	public cgInterpolator(int type)
	{
		_interpolationType = type;
		_factor = 1.0f;
	}

	public int getInterpolationType() // get interpolation sub type
	{
		return _interpolationType;
	}

	public void setInterpolationType(int type) // set interpolation sub type
	{
		if (_interpolationType != type)
		{
			_interpolationType = type;
			fireTraceProcessEvent(new cgTraceProcessEvent(this, 400));
		}
	}

	public int getDecimationType() // get decimation sub type
	{
		return _decimationType;
	}

	public void setDecimationType(int type) // set decimation sub type
	{
		_decimationType = type;
	}

	@Override
	public Object clone()
	{
		cgInterpolator tpClone = (cgInterpolator) super.clone();
		tpClone._factor = _factor;
		tpClone._interpolationType = _interpolationType;
		tpClone._decimationType = _decimationType;
		return tpClone;
	}

	public float getInterpolationScaleFactor()
	{
		return _factor;
	}

	public void setInterpolationScaleFactor(float factor)
	{
		// A zero or negative factor is logged as a warning and ignored, so the previous factor
		// stays and no event fires.
		if (factor <= 0)
		{
			Logger.getLogger(cgInterpolator.class.getName())
					.warning(
							"J/Seismic Warning (Interpolation Process):\n "
									+ "Only positive interpolation factors are allowed.");
			return;
		}
		if (_factor != factor)
		{
			_factor = factor;
			fireTraceProcessEvent(new cgTraceProcessEvent(this, 401));
		}
	}

	@Override
	public boolean wholeTraceProcessed()
	{
		return false;
	}

	@Override
	public boolean isStandardProcess()
	{
		return true;
	}

	private int _interpolationType;
	private int _decimationType;
	private float _factor;

}
