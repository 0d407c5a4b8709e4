package com.quavilio.jgeo.welllog.model.track.internal;

/**
 * <p>Title: cgProxyBox </p>
 *
 */
public interface cgProxyBox
{
	/**
	 * invalidateLayout treats a box whose parent implements this as belonging to the grandparent.
	 */
	public cgBox getBox();
}
