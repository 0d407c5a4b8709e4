package com.quavilio.jcarnac2d.edit.geometry;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;

/**
 * Edits the geometry of a kind of shape by named operations (rotate, scale, translate,
 * fit to box), each with its own operation data. Shapes hand out their editor through
 * queryInterface.
 */
public interface cgGeometryEditor {

    /**
     * Applies the named operation to the shape.
     *
     * @throws IllegalArgumentException when the operation is unknown or the data is not of
     *         its type
     */
    void invokeOp(String opName, cgShape shape, cgGeometryEditOpData opData);
}
