/*
 * Declares a node that plots one well log data set over a span, with mirroring, null skipping, a
 * value conversion and a value range.
 */
package com.quavilio.jgeo.welllog.model.scenegraph;

import com.quavilio.jgeo.welllog.model.data.cgConversion;
import com.quavilio.jgeo.welllog.model.data.cgWellLogData;
import com.quavilio.util.geometry.cgSpan;

public interface cgWellLogCurveNode
	extends cgWellLogDataVisualNode
{
	// node data
	void setData(cgWellLogData data);
	
	cgWellLogData getData();
	
	void setSpan(cgSpan span);
	
	cgSpan getSpan();
	
	void setDataMirrored(boolean dataMirrored);
	
	boolean isDataMirrored();
	
	void setNullIgnored(boolean nullIgnored);
	
	boolean isNullIgnored();
	
	void setConversion(cgConversion conversion);
	
	cgConversion getConversion();
	
	/**
	 * One call sets both ends of the value range, and each end is read back separately.
	 */
	void setValueExtent(double minValue, double maxValue);
	
	double getMinValue();
	
	double getMaxValue();
	
}
