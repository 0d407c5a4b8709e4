/*
 * Carries the same time-axis fields as LogCurve2DInfo plus cameraCount, declared again here rather
 * than inherited. A change to one class's time fields must therefore be repeated in the other to
 * keep both XML shapes in step.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "logCurve3DInfo", propOrder = { "cameraCount", "codeLen", "endTime", "startTime", "timeLevel",
		"timeSamples", "timeUnit" })
public class LogCurve3DInfo extends LogCurveInfo {

	// cameraCount comes first in propOrder, so it precedes codeLen in the XML; reordering
	// propOrder changes the wire format.
	protected int cameraCount;
	protected int codeLen;
	protected double endTime;
	protected double startTime;
	protected double timeLevel;
	protected int timeSamples;
	// timeUnit may be null, in which case JAXB leaves its element out.
	protected String timeUnit;

	public int getCameraCount() {
		return cameraCount;
	}

	public void setCameraCount(int value) {
		this.cameraCount = value;
	}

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
