package com.quavilio.jgeo.welllog.xml.XMLProcess;

import com.quavilio.jgeo.welllog.model.data.cgWellLogData;

/**
 * An interface that supplies curve data.
 *
 */
public interface LogDataSupplier 
{
	/**
	 * Callers treat a null result as meaning no data exists for that name.
	 */
	cgWellLogData getLogData(String name);
	boolean isDescending();
	String  getDataUnit(String name);
}
