package com.quavilio.jcarnac2d.model.scenegraph;

/**
 * Base interface for all symbol patterns. Symbol pattern is an arbitrary drawing that can be
 * represented by a number of indexed shapes.
 */
public interface cgSymbolPattern {

}
