/*
 * Base-10 logarithmic conversion, so convert(1000) gives 3 and revert(3) gives about 1000.
 */
package com.quavilio.jchart.shapes.data;

class cgLogarithmicConversion extends cgAbstractConversion
{
  public final double convert (double v)
  {
    // Non-positive inputs have no logarithm and map to 0.0, which reverts to 1.0, so they do not
    // round-trip.
    if (v<=0.0)
      return 0.0;
    return Math.log(v)/Math.log(10.0);
  }

  @Override
  public final double revert (double v)
  {
    return Math.exp(v*Math.log(10.0));
  }
}
