/*
 * Turns an axis label value into text, given an integer label type.
 */
package com.quavilio.jcarnac2d.model.scenegraph;

public interface cgAxisLabelFormatter {

	public String format(Object labelValue, int labelType);
}
