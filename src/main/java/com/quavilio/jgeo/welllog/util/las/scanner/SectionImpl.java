/*
 * Lightweight Section that keeps only its name, number and the scanner it was built with, and
 * passes every data request to that scanner keyed by name and number. Nothing is cached here, so
 * each call returns whatever the scanner reports at that moment.
 */
package com.quavilio.jgeo.welllog.util.las.scanner;

import com.quavilio.jgeo.welllog.util.cgLasMetaData;
import com.quavilio.jgeo.welllog.util.las.LogParameterInfo;
import com.quavilio.jgeo.welllog.util.las.Measurement;
import com.quavilio.jgeo.welllog.util.las.Section;

public class SectionImpl implements Section {
  private String _name;
  private int _num;
  private cgLasScanner _scanner;
  
  public SectionImpl(String sectionName, int sectionNum, cgLasScanner lasScanner) {
    _name = sectionName;
    _num = sectionNum;
    _scanner = lasScanner;
  }
  
  public Measurement getMeasurementAtIndex(int idx) {
    return _scanner.getMeasurementAtIndex(_name, _num, idx);
  }
  
  public cgLasMetaData[] getMetaData() {
    return _scanner.getMetaData(_name, _num);
  }

  public String getName() {
    return _name;
  }

  public int getNumberOfMeasurements() {
    return _scanner.getNumberOfMeasurements(_name, _num);
  }

  public LogParameterInfo[] getParameters() {
    // The section number is not passed here, so the scanner cannot tell apart sections that share
    // a name.
    return _scanner.getParameters(_name);
  }

  public int getSectionNumber() {
    return _num;
  }

}
