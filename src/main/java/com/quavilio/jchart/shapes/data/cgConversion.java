/*
 * Maps a chart value to another value through the single convert method.
 */
package com.quavilio.jchart.shapes.data;

interface cgConversion
{
  public double convert (double v);
}
