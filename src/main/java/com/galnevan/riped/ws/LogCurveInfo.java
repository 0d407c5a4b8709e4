/*
 * Describes a sampled curve on top of LogCurveBase. It holds the value unit and data type, a depth
 * axis given by start, end, level and unit, the value range, and a writeDepth byte. It is also the
 * parent of the 1D, 2D and 3D curve classes, which @XmlSeeAlso registers so JAXB can resolve them
 * from this type.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "logCurveInfo", propOrder = { "curveUnit", "dataType", "depthLevel", "depthUnit", "endDepth",
		"maxValue", "minValue", "startDepth", "writeDepth" })
@XmlSeeAlso({ LogCurve1DInfo.class, LogCurve3DInfo.class, LogCurve2DInfo.class })
public class LogCurveInfo extends LogCurveBase {

	protected String curveUnit;
	// dataType and writeDepth are signed bytes, which limits each to the range -128 through 127.
	protected byte dataType;
	protected double depthLevel;
	protected String depthUnit;
	protected double endDepth;
	// maxValue and minValue are stored as given; nothing here keeps minValue at or below maxValue.
	protected double maxValue;
	protected double minValue;
	protected double startDepth;
	protected byte writeDepth;

	public String getCurveUnit() {
		return curveUnit;
	}

	public void setCurveUnit(String value) {
		this.curveUnit = value;
	}

	public byte getDataType() {
		return dataType;
	}

	public void setDataType(byte value) {
		this.dataType = value;
	}

	public double getDepthLevel() {
		return depthLevel;
	}

	public void setDepthLevel(double value) {
		this.depthLevel = value;
	}

	public String getDepthUnit() {
		return depthUnit;
	}

	public void setDepthUnit(String value) {
		this.depthUnit = value;
	}

	public double getEndDepth() {
		return endDepth;
	}

	public void setEndDepth(double value) {
		this.endDepth = value;
	}

	public double getMaxValue() {
		return maxValue;
	}

	public void setMaxValue(double value) {
		this.maxValue = value;
	}

	public double getMinValue() {
		return minValue;
	}

	public void setMinValue(double value) {
		this.minValue = value;
	}

	public double getStartDepth() {
		return startDepth;
	}

	public void setStartDepth(double value) {
		this.startDepth = value;
	}

	public byte getWriteDepth() {
		return writeDepth;
	}

	public void setWriteDepth(byte value) {
		this.writeDepth = value;
	}

}
