/*
 * Draws the fault lines of the contour area currently being rendered, using one line attribute
 * that defaults to dark red at width 3. Before drawing, render replaces the line color with the
 * colormap's color for 0 when one exists. It then skips areas whose isolines are not built or
 * whose limits miss the view, and renders each stored fault line after giving it this visual's
 * attribute.
 */
package com.quavilio.jcontour2d.internal;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcontour2d.event.cgContourEvent;
import com.quavilio.jcontour2d.shape.cgContourShape;
import com.quavilio.jcontour2d.visual.cgAbstractFaultVisual;

import java.awt.Color;
import java.util.ArrayList;

public class ContourFaultVisual extends cgAbstractFaultVisual {
  private cgContourShape _contourShape;
  private ContourDataProcessor _dataProcessor;
  private cgGraphicAttribute _lineAttribute=new cgGraphicAttribute();
  
    public ContourFaultVisual() {
        _lineAttribute.setLineColor(new Color(127, 0, 0));
        _lineAttribute.setLineWidth(3.f);
    }
  
    @Override
    public cgAttribute getLineAttribute()
    {
        return _lineAttribute;
    }
    
    @Override
    public void render(cgShapeRenderer shr, cgRect model_limits)
    {
      if(!isVisible()) return;
      // A non-null colormap color overwrites the attribute's color; a later null result keeps
      // whatever color was set last.
      Color col=getColormap().getColorFor(0);
      if(col!=null) _lineAttribute.setLineColor(col);
      int iarea=_contourShape.currentRenderingArea();
      ContourNetArea area=(ContourNetArea)_dataProcessor.area(iarea);
      // The skip test matches the border visual's, so faults are drawn only for built areas that
      // overlap the requested model limits.
      if(!area.isolines_built || !area.model_limits.intersectsRect(model_limits)) return;
      ArrayList<cgContourFaultLine> fault_lines=area.fault_lines();
      int n=fault_lines.size();
      for(int i=0; i<n; i++) {
        cgContourFaultLine fline=fault_lines.get(i);
        // Each stored fault line is given this visual's attribute immediately before rendering, so
        // the lines draw with its current color and width.
        fline.setAttribute(_lineAttribute);
        shr.render(fline, model_limits);
      }
    }

    @Override
    public void contourInvalidated(cgContourEvent e)
    {
        switch(e.getID()){
        // PROCESSOR_CHANGED supplies the shape and processor that render depends on; other IDs are
        // ignored.
        case cgContourEvent.PROCESSOR_CHANGED:
            _contourShape=(cgContourShape)e.getSource();
            _dataProcessor=(ContourDataProcessor)e.getParameter();
            break;
        }
    }
}
