package com.quavilio.jcarnac2d.model.scenegraph;

/**
 * Base factory interface for creating scene graph objects.
 */
public interface cgNodeFactory {

}
