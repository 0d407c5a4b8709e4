/*
 * Serializable contract for an ordered vertical interval with bounds, extent and membership test.
 */
package com.quavilio.jgeo.welllog.util;

import java.io.Serializable;

public interface cgLogVerticalIndexRange extends Serializable {
	
	public void setRange(double start, double end);
	public double getStart();
	public double getEnd();
	public double getExtent();
	public boolean contains(double index);
}
