/*
 * Indexed sequence of data values, each read back as a caller-chosen type.
 */
package com.quavilio.jgeo.welllog.util.las;

public interface Measurement {
  public int getNumberOfData();
  public <T> T get(Class<T> clazz, int index);
}
