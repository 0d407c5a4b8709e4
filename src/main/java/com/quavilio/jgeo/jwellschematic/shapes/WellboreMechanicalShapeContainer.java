/*
 * An AWT Container that only carries a wellbore mechanical shape reference and returns it. It adds
 * no layout or painting of its own.
 */
package com.quavilio.jgeo.jwellschematic.shapes;

import java.awt.Container;

public class WellboreMechanicalShapeContainer extends Container {
	
	private AbstractWellboreMechanicalShape _wb_shape;
	
	public WellboreMechanicalShapeContainer(AbstractWellboreMechanicalShape wb_shape) {
		
		_wb_shape = wb_shape;
	}
	
	
	public AbstractWellboreMechanicalShape getWellboreMechanicalShape() {
		
		return _wb_shape;
	}

}
