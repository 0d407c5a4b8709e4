/*
 * Formats labels with toString and ignores labelType; a null value throws NullPointerException.
 */
package com.quavilio.jcarnac2d.model.scenegraph;

public class cgAxisLabelSimpleFormatter implements cgAxisLabelFormatter {

	public String format(Object labelValue, int labelType) {
		return labelValue.toString();
	}
}
