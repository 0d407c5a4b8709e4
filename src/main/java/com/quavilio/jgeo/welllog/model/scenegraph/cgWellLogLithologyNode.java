/*
 * Declares a node for a named lithology interval between a start depth and an end depth. It can
 * carry a label and holds paired starting and ending data sets, value ranges and conversions over
 * a span.
 */
package com.quavilio.jgeo.welllog.model.scenegraph;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jgeo.welllog.model.data.cgConversion;
import com.quavilio.jgeo.welllog.model.data.cgWellLogData;
import com.quavilio.util.geometry.cgSpan;

public interface cgWellLogLithologyNode
	extends cgWellLogDataVisualNode
{
	// node data
	void setStartDepth(double startDepth);
	
	double getStartDepth();
	
	void setEndDepth(double endDepth);
	
	double getEndDepth();
	
	/**
	 * Only the name has no setter here; the factory supplies it with the depths when creating the
	 * node.
	 */
	String getName();
	
	// label nodes
	void setLabel(String label);
	
	String getLabel();
	
	void setLabelOrientation(TextOrientation labelOrientation);
	
	TextOrientation getLabelOrientation();
	
	void setLabelVisible(boolean labelVisible);
	
	boolean isLabelVisible();
	
	void setLabelAttribute(cgAttribute labelAttribute);
	
	cgAttribute getLabelAttribute();
	
	// lithology nodes
	void setData(cgWellLogData startingData, cgWellLogData endingData);
	
	cgWellLogData getStartingData();
	
	cgWellLogData getEndingData();
	
	void setSpan(cgSpan span);
	
	cgSpan getSpan();
	
	void setStartingValueExtent(double minValue, double maxValue);
	
	double getStartingMinValue();
	
	double getStartingMaxValue();
	
	void setEndingValueExtent(double minValue, double maxValue);
	
	double getEndingMinValue();
	
	double getEndingMaxValue();
	
	/**
	 * Unlike the fill node, a single null setting covers both data sets here.
	 */
	void setNullIgnored(boolean nullIgnored);
	
	boolean isNullIgnored();
	
	/**
	 * Conversions still come per side and are set together in one call.
	 */
	void setConversion(cgConversion startingConversion, cgConversion endingConversion);
	
	cgConversion getStartingConversion();

	cgConversion getEndingConversion();
	
	void setDataMirrored(boolean dataMirrored);
	
	boolean isDataMirrored();
	
}
