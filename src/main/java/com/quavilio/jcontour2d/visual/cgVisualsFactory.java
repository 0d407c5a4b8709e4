/*
 * Lazily created singleton that returns a new concrete visual of the requested kind on every call,
 * so two calls never hand back the same visual object.
 */
package com.quavilio.jcontour2d.visual;

import com.quavilio.jcontour2d.internal.ContourBorderVisual;
import com.quavilio.jcontour2d.internal.ContourFaultVisual;
import com.quavilio.jcontour2d.internal.ContourFillVisual;
import com.quavilio.jcontour2d.internal.ContourLineVisual;

public class cgVisualsFactory
{

	private static cgVisualsFactory _instance;

	/**
	 * Protected rather than private, so a subclass can be constructed, although getInstance only
	 * builds this class.
	 */
	protected cgVisualsFactory()
	{
		// singleton
	}

	/**
	 * Synchronized so that concurrent first calls cannot create two instances.
	 */
	public static synchronized cgVisualsFactory getInstance()
	{
		if (_instance == null)
		{
			_instance = new cgVisualsFactory();
		}
		return _instance;
	}

	public cgAbstractFillVisual getFillVisual()
	{
		return new ContourFillVisual();
	}

	public cgAbstractLineVisual getLineVisual()
	{
		return new ContourLineVisual();
	}

	public cgAbstractFaultVisual getFaultVisual()
	{
		return new ContourFaultVisual();
	}

	public cgAbstractBorderVisual getBorderVisual()
	{
		return new ContourBorderVisual();
	}

}
