/*
 * Extends the curve description with a time axis (start, end, level, sample count and unit) plus
 * codeLen, all bound as XML elements after the inherited ones. The values are plain stored
 * numbers: nothing checks that endTime exceeds startTime or that timeSamples is positive.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "logCurve2DInfo", propOrder = { "codeLen", "endTime", "startTime", "timeLevel", "timeSamples",
		"timeUnit" })
public class LogCurve2DInfo extends LogCurveInfo {

	// Primitive fields default to 0 when their element is missing from incoming XML, so a zero
	// cannot be told apart from an absent value.
	protected int codeLen;
	protected double endTime;
	protected double startTime;
	protected double timeLevel;
	protected int timeSamples;
	protected String timeUnit;

	public int getCodeLen() {
		return codeLen;
	}

	public void setCodeLen(int value) {
		this.codeLen = value;
	}

	public double getEndTime() {
		return endTime;
	}

	public void setEndTime(double value) {
		this.endTime = value;
	}

	public double getStartTime() {
		return startTime;
	}

	public void setStartTime(double value) {
		this.startTime = value;
	}

	public double getTimeLevel() {
		return timeLevel;
	}

	public void setTimeLevel(double value) {
		this.timeLevel = value;
	}

	public int getTimeSamples() {
		return timeSamples;
	}

	public void setTimeSamples(int value) {
		this.timeSamples = value;
	}

	public String getTimeUnit() {
		return timeUnit;
	}

	public void setTimeUnit(String value) {
		this.timeUnit = value;
	}

}
