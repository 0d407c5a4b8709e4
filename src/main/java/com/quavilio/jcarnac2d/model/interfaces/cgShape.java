package com.quavilio.jcarnac2d.model.interfaces;

import com.quavilio.jcarnac2d.event.cgShapeEventListener;
import com.quavilio.jcarnac2d.model.cgArea;
import com.quavilio.jcarnac2d.util.cgRect;

/**
 * A graphic element of a model: it renders itself through a shape renderer, carries a graphic
 * attribute and tells its listeners when it changes.
 */
public interface cgShape extends cgArea {

    /**
     * Draws the shape.
     *
     * @param renderer renderer to draw with
     * @param bbox area being rendered, in model coordinates
     */
    void render(cgShapeRenderer renderer, cgRect bbox);

    cgAttribute getAttribute();

    void setAttribute(cgAttribute attr);

    boolean isVisible();

    void setVisible(boolean visible);

    /**
     * @return true when the shape keeps its size in device space whatever the scale
     */
    boolean isFixedSize();

    void addShapeEventListener(cgShapeEventListener listener);

    void removeShapeEventListener(cgShapeEventListener listener);

    Object clone();
}
