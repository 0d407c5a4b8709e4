package com.quavilio.jcarnac2d.model.interfaces;

import java.util.Iterator;

/**
 * A model made of layers.
 */
public interface cgLayeredModel extends cgModel {

    void addLayer(cgLayer layer);

    void removeLayer(cgLayer layer);

    Iterator<cgLayer> getLayers();
}
