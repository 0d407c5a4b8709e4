package com.quavilio.jcarnac2d.model.interfaces;

/**
 * Marks a container whose content can be rendered and selected.
 */
public interface cgRenderableContainer {
}
