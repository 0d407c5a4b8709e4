/*
 * Holds a list of child chart visuals and arranges them with one box layout whose direction and
 * fit-to-bounds flag can be changed at runtime. The layout manager itself is fixed: this class's
 * setLayoutManager override throws, so the constructor and installBoxLayout call the superclass
 * version directly. A setter that gets a new value updates the layout, invalidates, reruns all
 * layouts and then fires a property change.
 */
package com.quavilio.jchart.shapes.annotations;

import com.quavilio.jchart.model.cgChartContainer;
import com.quavilio.jchart.shapes.cgChartVisual;
import com.quavilio.jchart.shapes.layout.cgBoxLayout;
import com.quavilio.jchart.shapes.layout.cgLayoutManager;

import java.util.List;

public class cgBoxChartAnnotationVisual
        extends
            cgChartAnnotationVisual
        implements
            cgChartContainer {
    // layout for this visual
    private cgBoxLayout _boxLayout = new cgBoxLayout(cgBoxLayout.Direction.LEFT_TO_RIGHT, true, null);

    // constructor, set layout
    public cgBoxChartAnnotationVisual() {
        // Calls the superclass method because the override below always throws.
        super.setLayoutManager(_boxLayout);
    }

    @Override
    public Object clone() {
        cgBoxChartAnnotationVisual visual = (cgBoxChartAnnotationVisual) super.clone();
        // Gives the copy its own layout object with the same direction and fit flag, so
        // setOrientation or setFitBounds on one visual changes only that visual's layout.
        visual.installBoxLayout(new cgBoxLayout(_boxLayout.getOrientation(), _boxLayout.isFitBounds(), null));
        return visual;
    }

    // gives this visual its own box layout, bypassing the throwing override
    private void installBoxLayout(cgBoxLayout layout) {
        _boxLayout = layout;
        super.setLayoutManager(layout);
    }

    // returns shapes belonging to this visual
    @Override
    public List<cgChartVisual> getShapes() {
        return (List<cgChartVisual>) super.getShapes();
    }

    // adds visual shape to shape list
    public void addShape(cgChartVisual shape) {
        ((List) super.getShapes()).add((Object) shape);
    }

    public void addShape(int index, cgChartVisual shape) {
        ((List) super.getShapes()).add(index, (Object) shape);
    }

    public boolean containsShape(cgChartVisual shape) {
        return super.getShapes().contains(shape);
    }

    // removes visual shape from shape list
    public void removeShape(cgChartVisual shape) {
        super.getShapes().remove(shape);
    }

    public void removeShape(int index) {
        // With an int argument this overload removes by position, while removeShape(cgChartVisual)
        // removes by equality.
        super.getShapes().remove(index);
    }

    public void removeAllShapes() {
        super.getShapes().clear();
    }

    // layout manager of this visual can't be changed
    @Override
    protected void setLayoutManager(cgLayoutManager layoutManager) throws UnsupportedOperationException {
        throw new UnsupportedOperationException("Box annotation visual doesn't allow to change layout manager");
    }

    public cgBoxLayout.Direction getOrientation() {
        return _boxLayout.getOrientation();
    }

    public void setOrientation(cgBoxLayout.Direction orientation) {
        // An unchanged value returns early, so listeners get no event and no relayout runs.
        if (_boxLayout.getOrientation() != orientation) {
            _boxLayout.setOrientation(orientation);
            // The layout is invalidated before the layouts are rerun so that they use the new
            // orientation; listeners are told only after that.
            invalidateLayout();
            updateAllLayouts();
            firePropertyChanged(this);
        }
    }

    public boolean isFitBounds() {
        return _boxLayout.isFitBounds();
    }

    public void setFitBounds(boolean fitBounds) {
        if (_boxLayout.isFitBounds() != fitBounds) {
            _boxLayout.setFitBounds(fitBounds);
            invalidateLayout();
            updateAllLayouts();
            firePropertyChanged(this);
        }
    }
}
