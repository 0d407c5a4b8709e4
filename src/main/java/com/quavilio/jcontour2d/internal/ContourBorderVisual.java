/*
 * Draws the border lines of the contour area currently being rendered, one straight segment at a
 * time. contourInvalidated stores the shape and processor on a PROCESSOR_CHANGED event, and render
 * needs both, so that event must arrive before the first visible render. render skips areas whose
 * isolines are not built or whose model limits miss the view, then reads border_lines as flat
 * coordinates.
 */
package com.quavilio.jcontour2d.internal;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.shapes.cgDynamicPolyline;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcontour2d.event.cgContourEvent;
import com.quavilio.jcontour2d.shape.cgContourShape;
import com.quavilio.jcontour2d.util.DoubleVector;
import com.quavilio.jcontour2d.visual.cgAbstractBorderVisual;

import java.awt.Color;

public class ContourBorderVisual extends cgAbstractBorderVisual {
    private cgContourShape _contourShape;
    private ContourDataProcessor _dataProcessor;
    private cgGraphicAttribute _lineAttribute=new cgGraphicAttribute();
    /**
     * One two-point polyline is reused for every segment; render overwrites both of its points
     * before each draw.
     */
    private cgDynamicPolyline _pline=new cgDynamicPolyline(2, new double[2], new double[2]);
  
    public ContourBorderVisual() {
        // Border lines default to cyan.
        _lineAttribute.setLineColor(new Color(0, 255, 255));
        _pline.setAttribute(_lineAttribute);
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
        // The shape reports which area index is being drawn, and the processor maps that index to
        // its area data.
        int iarea=_contourShape.currentRenderingArea();
        ContourNetArea area=(ContourNetArea)_dataProcessor.area(iarea);
      
        if(!area.isolines_built || !area.model_limits.intersectsRect(model_limits)) return;
        DoubleVector border_lines=area.border_lines();
        int n=border_lines.size;
        if(n<=0) return;
        double [] values=border_lines.values;
        // The values are packed four per segment as x1,y1,x2,y2. For example, size 8 yields two
        // segments, read at i=0 and i=4.
        for(int i=0; i<n; i+=4) {
            _pline.setPoint(0, values[i], values[i+1]);
            _pline.setPoint(1, values[i+2], values[i+3]);
            shr.render(_pline, model_limits);
        }
    }

    @Override
    public void contourInvalidated(cgContourEvent e)
    {
        // Only PROCESSOR_CHANGED updates state here, and any other event ID leaves the visual
        // unchanged.
        switch(e.getID()){
            case cgContourEvent.PROCESSOR_CHANGED:
                _contourShape=(cgContourShape)e.getSource();
                _dataProcessor=(ContourDataProcessor)e.getParameter();
                break;
        }
    }
}
