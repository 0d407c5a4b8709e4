package com.quavilio.jgeo.welllog.xml.XMLProcess;

import com.quavilio.jgeo.welllog.model.data.cgWellLogData;
import com.quavilio.jgeo.welllog.util.cgLasData;

/**
 * Supplies the curves of a parsed LAS file to the layout reader, by curve mnemonic.
 */
public class LasLogDataSupplier implements LogDataSupplier
{
	private cgLasData _las;

	public LasLogDataSupplier(cgLasData las)
	{
		_las = las;
	}

	public cgWellLogData getLogData(String name)
	{
		return _las.containsCurve(name) ? _las.getCurveData(name) : null;
	}

	public boolean isDescending()
	{
		return _las.isDescending();
	}

	public String getDataUnit(String name)
	{
		return _las.containsCurve(name) ? _las.getCurveUnit(name) : null;
	}
}
