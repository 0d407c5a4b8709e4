/*
 * Identity conversion: convert and revert both return their input unchanged.
 */
package com.quavilio.jchart.shapes.data;

class cgLinearConversion extends cgAbstractConversion
{
  public final double convert (double v)
  {
    return v;
  }

  @Override
  public final double revert (double v)
  {
    return v;
  }
}
