/*
 * Print decorator that returns null for every decoration type; it is cgCarnacComponent's default
 * decorator.
 */
package com.quavilio.jcarnac2d.view;

public final class cgDefaultPrintDecorator implements cgPrintDecorator {

	public cgDecoration getDecoration(cgDecorationType decorationType) {
		return null;
	}
}
