/*
 * Anchored node that draws one symbol pattern; cgMultiSymbolShapeNode repeats a pattern over many
 * points.
 */
package com.quavilio.jcarnac2d.model.scenegraph;

/**
 * Node for drawing symbols.
 */
public interface cgSymbolShapeNode extends cgAnchoredShapeNode {

	public void setSymbolPattern(cgSymbolPattern symbolPattern);

	public cgSymbolPattern getSymbolPattern();
}
