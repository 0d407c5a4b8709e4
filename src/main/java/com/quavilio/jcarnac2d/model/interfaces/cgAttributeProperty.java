package com.quavilio.jcarnac2d.model.interfaces;

/**
 * Marks the attribute properties a selection strategy is given.
 */
public interface cgAttributeProperty {
}
