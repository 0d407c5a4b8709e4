/*
 * Orders double arrays ascending by their first element, returning 0 for equal values and whenever
 * either value is NaN.
 */
package com.quavilio.jcontour2d.gridder.utilities;

import java.util.Comparator;

public class XCordComparator implements Comparator<double[]> {

  public int compare(double[]o11, double[]o21) {
    double f11 = o11[0];
    double f21 = o21[0];
    if (f11 < f21) {
      return -1;
    }
    if (f11 > f21) {
      return 1;
    }
    return 0;
  }
}
