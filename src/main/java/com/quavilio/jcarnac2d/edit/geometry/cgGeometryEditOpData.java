package com.quavilio.jcarnac2d.edit.geometry;

/**
 * The data of one geometry edit operation; each operation has its own subclass.
 */
public abstract class cgGeometryEditOpData {

    protected cgGeometryEditOpData() {
    }
}
