package com.quavilio.jchart.shapes.symbols;

import com.quavilio.jcarnac2d.model.cgTransformable;
import com.quavilio.jcarnac2d.model.interfaces.cgRotatedShape;
import com.quavilio.jcarnac2d.util.cgRect;

/**
 * This interface has other symbol interfaces common methods.
 *
 */
public interface cgChartLegendSymbol extends cgRotatedShape,cgTransformable,Cloneable
{
	/**
	 * Creates a clone of object (copy).
	 */
	public Object clone();

	/**
	 * Returns symbol's bounds
	 *
	 * @return the bounds
	 * 
	 */
	public cgRect getBounds();

	/**
	 * Sets symbol's bounds.
	 *
	 * @param bounds bounds instance to be set. Can be <code>null</code>.
	 * 
	 */
	public void setBounds(cgRect bounds);
}
