/*
 * Declares a node that fills between a starting and an ending well log data set. Most settings
 * come in pairs, one for each side, set by a single call and read by two getters. The fill colour
 * can be split by sign, or bound to a second pair of data sets through a conversion and a colour
 * map.
 */
package com.quavilio.jgeo.welllog.model.scenegraph;

import com.quavilio.jgeo.welllog.model.data.cgConversion;
import com.quavilio.jgeo.welllog.model.data.cgWellLogData;
import com.quavilio.util.geometry.cgSpan;

import java.awt.Color;
import java.awt.Paint;

public interface cgWellLogFillNode
	extends cgWellLogDataVisualNode
{
	// node data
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
	
	void setNullIgnored(boolean startingNullIgnored, boolean endingNullIgnored);
	
	boolean isStartingNullIgnored();
	
	boolean isEndingNullIgnored();
	
	void setConversion(cgConversion startingConversion, cgConversion endingConversion);
	
	cgConversion getStartingConversion();

	cgConversion getEndingConversion();
	
	void setDataMirrored(boolean dataMirrored);
	
	boolean isDataMirrored();
	
	// fill coloring
	void setPositiveNegativeFillEnabled(boolean positiveNegativeFillEnabled);
	
	/**
	 * Positive and negative fills each have their own enable flag and Paint, declared apart from
	 * the overall split switch above.
	 */
	boolean isPositiveNegativeFillEnabled();
	
	void setNegativeFillColor(Paint negativeFillColor);
	
	Paint getNegativeFillColor();
	
	void setPositiveFillColor(Paint positiveFillColor);
	
	Paint getPositiveFillColor();
	
	void setNegativeFillEnabled(boolean negativeFillEnable);
	
	boolean isNegativeFillEnabled();
	
	void setPositiveFillEnabled(boolean positiveFillEnable);
	
	boolean isPositiveFillEnabled();
	
	// color binding
	void setColorData(cgWellLogData startingColorData,
			cgWellLogData endingColorData);
	
	cgWellLogData getStartingColorData();
	
	cgWellLogData getEndingColorData();
	
	/**
	 * Unlike the colour data, which comes in a pair, a single conversion serves both sides.
	 */
	void setColorConversion(cgConversion colorConversion);
	
	cgConversion getColorConverion();
	
	void setColorValuesAveraged(boolean colorValuesAveraged);
	
	boolean areColorValuesAveraged();
	
	// color binding palette
	void setColorMap(Color[] colorMap);
	
	/**
	 * The palette is a plain Color array, and this interface fixes no size for it.
	 */
	Color[] getColorMap();
	
}
