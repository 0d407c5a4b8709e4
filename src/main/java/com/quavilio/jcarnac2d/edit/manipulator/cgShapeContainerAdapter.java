package com.quavilio.jcarnac2d.edit.manipulator;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;

import java.util.Iterator;

/**
 * A shape adapter that keeps the shapes it was given, such as the shapes being edited.
 */
public interface cgShapeContainerAdapter extends cgShapeAdapter {

    /**
     * The shapes held.
     */
    Iterator<cgShape> getShapes();
}
