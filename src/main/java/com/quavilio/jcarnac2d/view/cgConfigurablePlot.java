/*
 * A view and scene-graph node proxy that accepts a plot delegate and can be read as a cgPlot.
 */
package com.quavilio.jcarnac2d.view;

import com.quavilio.jcarnac2d.view.delegate.cgPlotDelegate;
import com.quavilio.jcarnac2d.view.scenegraph.cgViewNodeProxy;

public  interface cgConfigurablePlot
   extends cgView, cgViewNodeProxy
{

   public void setPlotDelegate( cgPlotDelegate delegate );

   public cgPlot getAsPlot(); 
}
