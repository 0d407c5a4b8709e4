/*
 * Base for border visuals: a shared visual that also exposes the cgAttribute used for its line.
 */
package com.quavilio.jcontour2d.visual;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;

public abstract class cgAbstractBorderVisual extends cgAbstractVisual
{

	public abstract cgAttribute getLineAttribute();

}
