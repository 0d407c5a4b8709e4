package com.quavilio.jgeo.welllog.util.dlis.scanner;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.type.ObjectType;

import java.util.List;

/**
 * Defines a scanned DLIS document and provides access to its components
 *
 */
public interface DLISDocument {

  /**
   * Returns a list of all objects persisted in this document, of the given type.
   * @param type of objects requested
   * @return list of objects matching the given type, or {@code Collections.emptyList()}.
   */
  public List<com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object> getObjects(ObjectType type);

}
