package com.quavilio.jcarnac2d.edit.manipulator.geometry;

import com.quavilio.jcarnac2d.edit.manipulator.cgShapeContainerAdapter;

/**
 * Hands out the two sides of an editing list: the adapter that collects the shapes to edit,
 * and the adapter through which the geometry manipulators transform them.
 */
public interface cgEditAdapterFactory {

    cgTransformationAdapter getTransformationAdapter();

    cgShapeContainerAdapter getShapeAdapter();
}
