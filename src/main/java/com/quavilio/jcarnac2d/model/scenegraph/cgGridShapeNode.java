/*
 * Grid node whose x and y lines come from separate tick generators within the limits given to
 * setGridLimits; translate moves the grid, and a flag keeps a square aspect.
 */
package com.quavilio.jcarnac2d.model.scenegraph;

import com.quavilio.util.axes.TickGenerator;

public interface cgGridShapeNode extends cgShapeNode {

	public void translate(double tx, double ty);

	public void setGridLimits(double startX, double startY, double endX, double endY);

	public void setXTickGenerator(TickGenerator xTickGenerator);

	public void setYTickGenerator(TickGenerator yTickGenerator);

	public void setKeepSquareAspect(boolean keepSquareAspect);
}
