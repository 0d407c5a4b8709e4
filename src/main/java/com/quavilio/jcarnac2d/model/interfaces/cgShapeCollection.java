/*
 * Holds shapes, letting callers add, remove, test membership of and iterate over them.
 */
package com.quavilio.jcarnac2d.model.interfaces;

import java.util.Iterator;

/**
 * A container of shapes.
 */
public interface cgShapeCollection {

    void addShape(cgShape shape);

    void removeShape(cgShape shape);

    boolean containsShape(cgShape shape);

    Iterator<cgShape> getShapes();
}
