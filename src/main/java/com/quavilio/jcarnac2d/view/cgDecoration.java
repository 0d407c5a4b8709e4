/*
 * A decoration whose height depends on the width it gets and which draws through a render context.
 */
package com.quavilio.jcarnac2d.view;

public interface cgDecoration {

	double getDecorationHeight(double width);
	void render(cgDecorationRenderContext renderContext);
}
