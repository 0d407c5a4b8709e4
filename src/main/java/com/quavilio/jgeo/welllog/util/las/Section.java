/*
 * Read-only view of one section: its name and number, metadata, parameters and indexed
 * measurements.
 */
package com.quavilio.jgeo.welllog.util.las;

import com.quavilio.jgeo.welllog.util.cgLasMetaData;

public interface Section {
  public String getName();
  public int getSectionNumber();
  public cgLasMetaData[] getMetaData();
  public Measurement getMeasurementAtIndex(int idx);
  public int getNumberOfMeasurements();
  public LogParameterInfo[] getParameters();
}
