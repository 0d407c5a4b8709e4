/*
 * Pie chart built as a doughnut whose inner radius is pinned at zero, with the setter ignoring its
 * input, and edited through the doughnut control panel.
 */
package com.quavilio.jchart.shapes.data;

import com.quavilio.jchart.gui.cgChartControl;
import com.quavilio.jchart.gui.data.cgDoughnutChartControlPanel;

/**
 * Implements the pie chart.
 */
public class cgPieChartVisual extends cgDoughnutChartVisual
{
  public cgPieChartVisual()
  {
    super();
    setName("@105PIE_CHART_SHAPE_NAME");
  }

  @Override
  public double getInnerRadius()
  {
    return 0.0;
  }

  @Override
  public void setInnerRadius(double inner_radius)
  {
    //Nothing to do. The value is fixed.
  }

  @Override
  public cgChartControl getControl()
  {
    // A new panel is built on each call, bound to this visual.
    return new cgDoughnutChartControlPanel(this,false);
  }
}
