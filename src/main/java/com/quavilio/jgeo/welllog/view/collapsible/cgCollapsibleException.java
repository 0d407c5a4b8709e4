/*
 * Checked exception whose string form is only its message, without the class name.
 */
package com.quavilio.jgeo.welllog.view.collapsible;

class cgCollapsibleException extends Exception {

	public cgCollapsibleException(String message) {
		super(message);
	}
	public String toString() {
		return getMessage();
	}
}
