/*
 * Funnels any throwable into cgLogDataException: one that already is that type is rethrown
 * unchanged, and any other is wrapped with a message naming its class.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.exception;

import com.quavilio.jgeo.welllog.util.cgLogDataException;

public final class cgDlisExceptionHelper {
	public static void wrap(Throwable e) throws cgLogDataException {
		if (e instanceof cgLogDataException)
			throw (cgLogDataException) e;

		throw new cgLogDataException(makeMessage(e), e);
	}

	private static String makeMessage(Throwable e) {
		// A throwable with a null message yields text ending in "null".
		return "Unexpected error: " + e.getClass().getSimpleName() + " "
				+ e.getMessage();
	}
}
