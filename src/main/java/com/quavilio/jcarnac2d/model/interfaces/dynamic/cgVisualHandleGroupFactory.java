package com.quavilio.jcarnac2d.model.interfaces.dynamic;

import com.quavilio.jcarnac2d.edit.manipulator.handles.cgVisualHandleGroup;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;

/**
 * Makes the group of editing handles of a shape.
 */
public interface cgVisualHandleGroupFactory {

    /**
     * @param shape the shape to edit
     * @param type the kind of handles
     * @param data extra data, may be null
     * @return the handle group, or null when the shape has none of that kind
     */
    cgVisualHandleGroup getHandleGroup(cgShape shape, int type, Object data);
}
