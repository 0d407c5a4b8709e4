package com.quavilio.jcarnac2d.model.shapes;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.shapes.composite.ShapeComposite;

/**
 * A group of shapes drawn in order and bounded together (see ShapeComposite).
 */
public class cgCompositeShape extends ShapeComposite {

	public cgCompositeShape() {
	}

	/**
	 * A composite of copies of the shapes.
	 */
	public Object clone() {
		cgCompositeShape copy = new cgCompositeShape();
		for (int i = 0; i < getTotalShapes(); i++)
			copy.addShape((cgShape) getShape(i).clone());
		return copy;
	}
}
