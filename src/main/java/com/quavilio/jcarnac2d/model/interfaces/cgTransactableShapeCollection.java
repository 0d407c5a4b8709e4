package com.quavilio.jcarnac2d.model.interfaces;

import com.quavilio.jcarnac2d.model.cgInvalidatableArea;
import com.quavilio.jcarnac2d.model.cgTransactable;

/**
 * A shape collection whose changes can be grouped in transactions and whose areas can be
 * invalidated.
 */
public interface cgTransactableShapeCollection extends cgShapeCollection, cgTransactable,
        cgInvalidatableArea {

    int getTotalShapes();

    void removeAllShapes();
}
