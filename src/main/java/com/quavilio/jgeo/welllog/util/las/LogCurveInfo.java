/*
 * Serializable pair of a curve name and a curve number; toString returns only the name.
 */
package com.quavilio.jgeo.welllog.util.las;

import java.io.Serializable;

public class LogCurveInfo implements Serializable {
	private String curveName;
	private int curveNumber;

	public LogCurveInfo(String name, int num) {
		curveName = name;
		curveNumber = num;
	}

	public String getCurveName() {
		return curveName;
	}

	public int getCurveNumber() {
		return curveNumber;
	}

	public String toString() {
		return curveName;
	}
}
