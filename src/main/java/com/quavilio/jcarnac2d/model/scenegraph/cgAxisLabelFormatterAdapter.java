package com.quavilio.jcarnac2d.model.scenegraph;

import java.text.Format;

/**
 * The <code>cgAxisLabelFormatterAdapter</code> class adapts a 
 * <code>java.text.Format</code> object to the <code>cgAxisLabelFormatter</code>
 *  interface.
 */
public class cgAxisLabelFormatterAdapter implements cgAxisLabelFormatter {

	/** The adapted formatter. */
	private Format _format;

	/**
	 * Creates a <code>cgAxisLabelFormatterAdapter</code> object that adapts
	 * the specified format.
	 * 
	 * @param format the format to be adapted
	 */
	public cgAxisLabelFormatterAdapter(Format format) {
		// The given Format is stored by reference and returned as is by getAdaptedFormat, so
		// changes made to it affect later labels.
		_format = format;
	}

	/**
	 * Formats a tick label value by delegating to the adapted
	 * format. If the format throws an exception, this method calls
	 * the <code>Object.toString()</code> method on the value
	 * and returns its result.
	 */
	public String format(Object value, int labelType) {
		String returnVal = null;

		try {
			// Only IllegalArgumentException falls back to toString. Any other exception from the
			// Format reaches the caller.
			returnVal = _format.format(value);
		} catch (IllegalArgumentException ex) {
			returnVal = value.toString();
		}

		return returnVal;
	}

	/**
	 * Returns the <code>Format</code> object adapted by this 
	 * <code>cgAxisLabelFormatterAdapter</code>.
	 * 
	 * @return the adapted <code>Format</code> object
	 */
	public Format getAdaptedFormat() {
		return _format;
	}
}
