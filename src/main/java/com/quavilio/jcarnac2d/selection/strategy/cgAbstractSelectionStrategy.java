package com.quavilio.jcarnac2d.selection.strategy;

import com.quavilio.jcarnac2d.model.interfaces.cgAttributeProperty;
import com.quavilio.jcarnac2d.util.cgTransformation;

/**
 * Base of the selection strategies: holds the view transformation and the attributes of the
 * shape being tested.
 */
public abstract class cgAbstractSelectionStrategy implements cgSelectionStrategy {

    private cgTransformation _tr = new cgTransformation();
    private cgAttributeProperty _attributes;

    public void setTransformation(cgTransformation tr) {
        _tr = tr;
    }

    public cgTransformation getTransformation() {
        return _tr;
    }

    public void setAttribute(cgAttributeProperty attributes) {
        _attributes = attributes;
    }

    /**
     * @return the line width of the shape being tested, 0 without attributes
     */
    protected double lineWidth() {
        return _attributes == null ? 0.0 : _attributes.getLineWidth();
    }

    /**
     * @return true when the shape being tested has a filled inside
     */
    protected boolean isFilled() {
        return _attributes != null && _attributes.getFillColor() != null
                && _attributes.getFillStyle() != 2;
    }
}
