package com.quavilio.jcarnac2d.model.shapes.indexedimage;

/**
 * Colour table handed to indexed-image scene-graph nodes together with the image buffer whose
 * indices it colours. The nodes only pass it on, so the type carries no members of its own.
 */
public interface cgColorTable {
}
