package com.quavilio.jgeo.wellbore.model.xmlwriter;

/**
 *
 * Wellbore unmarshaling exception 
 *
 */
public class WellboreDataUnmarshalingException extends Exception {

	/**
	 * A fixed serialVersionUID keeps serialized instances readable as long as the class stays
	 * compatible.
	 */
	static final long serialVersionUID = -8819418099714617104L;

	/**
	 *
	 * Exception message constructor. The message should describe the 
	 * problem that has been encountered while serializing a
	 * wellbore object.
	 * @param err_message exception message describing the unmarshaling error
	 *
	 */
	public WellboreDataUnmarshalingException(String err_message) {
		// Used when the failure is detected directly, with no underlying exception.
		super(err_message);
	}


	/**
	 *
	 * Exception message constructor.
	 * @param err_message exception message describing the unmarshaling error
	 * @param cause the prior cause of this exception
	 *
	 */
	public WellboreDataUnmarshalingException(
		String err_message,
		Throwable cause) {

		// Keeps the underlying exception available through getCause and in stack traces.
		super(err_message, cause);
	}
}
