/*
 * Holds a list of chart visuals arranged by a stacked layout that is fixed at construction. The
 * add and remove methods act directly on the inherited shape list, while the fit-bounds switch is
 * delegated to the stacked layout, and a change to it triggers a relayout and a property-change
 * event.
 */
package com.quavilio.jchart.shapes.annotations;

import com.quavilio.jchart.model.cgChartContainer;
import com.quavilio.jchart.shapes.cgChartVisual;
import com.quavilio.jchart.shapes.layout.cgLayoutManager;
import com.quavilio.jchart.shapes.layout.cgStackedLayout;

import java.util.List;

public class cgStackedAnnotationVisual extends cgChartAnnotationVisual implements cgChartContainer
{
    private cgStackedLayout     _stackedLayout;

    public cgStackedAnnotationVisual ()
    {
        // The base setter is called through super because this class's own setLayoutManager always
        // throws.
        _stackedLayout = new cgStackedLayout (true, null);
        super.setLayoutManager (_stackedLayout);
    }

    public Object clone ()
    {
        cgStackedAnnotationVisual visual = (cgStackedAnnotationVisual)super.clone ();
        // Re-reads the layout from the clone so _stackedLayout is the clone's own layout manager
        // and fit-bounds calls affect the clone.
        visual._stackedLayout = (cgStackedLayout)visual.getLayoutManager ();
        return visual;
    }

    public List<cgChartVisual> getShapes ()
    {
        return (List<cgChartVisual>)super.getShapes();
    }

    public void addShape (cgChartVisual shape)
    {
        ((List<cgChartVisual>)super.getShapes()).add (shape);
    }

    public void addShape (int index, cgChartVisual shape)
    {
        ((List<cgChartVisual>)super.getShapes()).add (index, shape);
    }

    public boolean containsShape (cgChartVisual shape)
    {
        return super.getShapes().contains (shape);
    }

    public void removeShape (cgChartVisual shape)
    {
        super.getShapes().remove (shape);
    }

    public void removeShape (int index)
    {
        super.getShapes().remove (index);
    }

    public void removeAllShapes ()
    {
        super.getShapes().clear();
    }

    protected void setLayoutManager (cgLayoutManager layoutManager)
        throws UnsupportedOperationException
    {
        throw new UnsupportedOperationException ("Stacked annotation visual doesn't allow to change layout manager");
    }

    /**
     *    Used when the size of the visual is calculated.
     *    If this parameter is false, not fitted
     *    bounds are used
     **/
    public boolean isFitBounds ()
    {
        return _stackedLayout.isFitBounds ();
    }

    public void setFitBounds (boolean fitBounds)
    {
        // An unchanged value does nothing; otherwise the layout is invalidated before all layouts
        // are updated, and listeners are notified last.
        if (_stackedLayout.isFitBounds () != fitBounds)
        {
            _stackedLayout.setFitBounds (fitBounds);
            invalidateLayout ();
            updateAllLayouts ();
            firePropertyChanged (this);
        }
    }

}
