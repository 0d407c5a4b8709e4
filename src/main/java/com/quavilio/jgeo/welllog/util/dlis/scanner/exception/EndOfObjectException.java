/*
 * Checked exception carrying no message or state of its own; only its type signals anything.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.exception;

public class EndOfObjectException extends Exception {
	private static final long serialVersionUID = 8878738956922803665L;
}
