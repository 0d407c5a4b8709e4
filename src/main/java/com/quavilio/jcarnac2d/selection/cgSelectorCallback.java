package com.quavilio.jcarnac2d.selection;

import com.quavilio.jcarnac2d.model.interfaces.cgLayer;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;

import java.awt.Shape;

/**
 * Receives the results of a selection. Each method returns false to stop the selection.
 */
public interface cgSelectorCallback {

    /**
     * Called before the shapes of a layer are tested.
     *
     * @return false to stop the selection
     */
    boolean shapeSelected(cgLayer layer);

    /**
     * Called for each model shape selected, in drawing order (a container before the shapes it
     * holds), and once with null when the selection ends.
     *
     * @return false to stop the selection
     */
    boolean shapeSelected(cgShape shape);

    /**
     * Called with each piece of geometry, in model space, that was hit, before its model shape
     * is reported.
     *
     * @return false to reject the hit
     */
    boolean shapeSelected(Shape shape);
}
