package com.quavilio.jcarnac2d.view;

/**
 * A component that remembers whether its cached picture must be painted again.
 */
public interface cgDirtyComponent {

    boolean isDirty();

    void setDirtyMark(boolean dirty);
}
