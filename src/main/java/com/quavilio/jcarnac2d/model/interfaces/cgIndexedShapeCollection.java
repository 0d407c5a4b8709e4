package com.quavilio.jcarnac2d.model.interfaces;

/**
 * A shape collection in draw order: index 0 is drawn first.
 */
public interface cgIndexedShapeCollection extends cgShapeCollection {

    /**
     * @return the index the shape was inserted at
     */
    int addShapeAtIndex(cgShape shape, int index);

    cgShape getShape(int index);

    int getShapeIndex(cgShape shape);

    int getTotalShapes();

    void moveShapeFront(cgShape shape);

    void moveShapeBack(cgShape shape);

    void removeAllShapes();
}
