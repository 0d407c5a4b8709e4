/*
 * Declares one callback interface whose only method, layoutChanged, takes no arguments and returns
 * nothing.
 */
package com.quavilio.jgeo.welllog.model.track.internal;

/**
 * <p>Title: cgLayoutChangeListener </p>
 *
 */
public interface cgLayoutChangeListener
{
	/**
	 * No arguments are passed, so implementers must read any needed state themselves.
	 */
	public void layoutChanged();
}
