/*
 * Defines the contract for well-log data that is filled by parse from a Reader and then queried
 * for curves, parameters, well information and free-text description lines. parseFile is the
 * single concrete method: it opens the named file and hands it to parse. Subclasses such as
 * cgLasData rely on parse having run before any query.
 */
package com.quavilio.jgeo.welllog.util;

import com.quavilio.jgeo.welllog.model.data.cgWellLogData;
import com.quavilio.jgeo.welllog.util.las.LogParameterInfo;
import com.quavilio.jgeo.welllog.util.las.LogZoneInfo;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Iterator;

public abstract class cgLogData {
	
	public abstract String getName();

	public abstract int getCurveCount();

	/**
	 * The vertical index array holds the depth or time values that all curves are sampled against.
	 */
	public abstract double[] getVerticalIndexArray();
	
	public abstract cgLogVerticalIndexRange getVerticalIndexRange();
	
	public abstract boolean isVerticalTimeIndex();
		
	public abstract boolean isDescending();

	public abstract cgWellLogData getCurveData(String name);
	
	public abstract double getNullValue();
	
	public abstract String getCurveDescription(String name);

	public abstract boolean containsCurve(String name);

	public abstract Iterator<String> getCurveNames();

	public abstract String getCurveUnit(String name);

	public abstract Iterator<String> getCurveAssociations(String curve_name);
		
	public abstract String getParameterDesc(String name);

	public abstract Iterator<String> getParameterNames();

	public abstract String getParameterUnit(String name);

	public abstract String getParameterValue(String name);
	
	public abstract Iterator<LogParameterInfo> getParameterInfo(String parameter_mnemonic);

	public abstract LogZoneInfo getParameterZoneInfo(String logging_matrix_id);
	
	public abstract int getParameterLoggingRunCount();
	
	public abstract String getWellInfoDesc(String name);

	public abstract Iterator<String> getWellInfoNames();

	public abstract String getWellInfoUnit(String name);

	public abstract String getWellInfoValue(String name);
	
	public abstract Iterator<String> getOtherInfoDesc();

	/**
	 * Implementations read the whole input; cgLasData closes the reader it is given.
	 */
	public abstract void parse(Reader input_reader) throws IOException, cgLogDataException;
	
	public void parseFile(String file) throws IOException, cgLogDataException {
		// FileReader decodes with the platform default charset and throws FileNotFoundException,
		// an IOException, for a missing file. Closing the reader is left to parse.
		Reader reader = new FileReader(file);
		this.parse(reader);
	}

}
