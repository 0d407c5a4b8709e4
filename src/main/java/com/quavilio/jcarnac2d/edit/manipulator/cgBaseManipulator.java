/*
 * Stores an optional cgShapeAdapter; the manipulator is active only while one is set, and
 * setAdapter returns it as a cgBaseManipulator when it is one, else null.
 */
package com.quavilio.jcarnac2d.edit.manipulator;

public abstract class cgBaseManipulator {

    private cgShapeAdapter _adapter;

    public cgShapeAdapter getAdapter() {
        return _adapter;
    }

    public cgBaseManipulator setAdapter(cgShapeAdapter adapter) {
        _adapter = adapter;
        if (adapter instanceof cgBaseManipulator) {
            return (cgBaseManipulator) adapter;
        }
        return null;
    }

    public boolean isActive() {
        return _adapter != null;
    }
}
