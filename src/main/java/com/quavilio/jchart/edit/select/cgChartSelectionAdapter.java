/*
 * Transaction adapter that turns collected chart shapes into data-point selections. Between open
 * and close, insert keeps each cgChartSelectable together with the union of their bounding boxes
 * in the view transformation. On close it opens the downstream adapter's transaction if there is
 * one. It then hit-tests each shape with the strategy's picking shape and marks every hit value in
 * its data source's selection series. Finally it clears the collected state and closes downstream.
 * abort and openBaseTransaction only reset that state.
 */
package com.quavilio.jchart.edit.select;

import com.quavilio.jcarnac2d.edit.manipulator.adapters.cgBaseTransactableAdapter;
import com.quavilio.jcarnac2d.model.cgInvalidatable;
import com.quavilio.jcarnac2d.model.interfaces.cgRenderableContainer;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgModelTransformation;
import com.quavilio.jchart.datasource.cgChartDataSource;
import com.quavilio.jchart.datasource.cgChartSelectionSeries;
import com.quavilio.jchart.model.cgChartSelectable;
import com.quavilio.jchart.util.cgChartHitTestResult;
import com.quavilio.jchart.util.cgChartInvalidater;

import java.awt.Shape;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class cgChartSelectionAdapter extends cgBaseTransactableAdapter {

    private cgRenderableContainer _selectableContainer;
    private cgModelTransformation _view;
    private cgRect _rect;
    private List<cgChartSelectable> _shapes;
    private cgChartSelectionStrategy _strategy;

    public cgChartSelectionAdapter(cgRenderableContainer selectableContainer, cgModelTransformation view) {
        _selectableContainer = selectableContainer;
        _view = view;
        _shapes = new ArrayList<cgChartSelectable>();
    }

    /**
     * Shapes that are not cgChartSelectable are refused with false. A null bounding box is
     * replaced by an empty rectangle at the origin, and that rectangle is still unioned into
     * _rect.
     */
    public boolean insert(cgShape shape) {
    	if (!(shape instanceof cgChartSelectable))
    		return false;

        cgTransformation tr = _view.getTransformation();
        cgRect r = shape.getBoundingBox(tr);
        if (r == null)
            r = new cgRect(0, 0, 0, 0);

        if (_rect == null) {
            _rect = r;
        } else {
            if (r != null)
                _rect = _rect.union(r);
        }

        _shapes.add((cgChartSelectable)shape);

        return true;
    }

    protected boolean closeBaseTransaction() {
        // Returns false when nothing was collected. It also returns false if the downstream
        // adapter refuses to open; in that case the collected shapes and rectangle are kept.
        if (_rect == null || _shapes.isEmpty())
            return false;

        if (getAdapter() != null) {
            if (getAdapter().openTransaction() == false)
                return false;
        }

        if (!_shapes.isEmpty()) {
            Iterator<cgChartSelectable> iter = _shapes.iterator();
            while (iter.hasNext()) {
            	cgChartSelectable shape = iter.next();
                select(shape);
            }
        }

        _rect = null;
        _shapes.clear();

        if (getAdapter() != null)
            return getAdapter().closeTransaction();
        return true;
    }

    protected void select(cgChartSelectable shape) {

        // With a strategy set, the accumulated union is replaced by the strategy's picking
        // bounding box. An empty box skips the shape without clearing its previous selection.
        cgRect rect = _rect;
        if (_strategy != null)
            rect = _strategy.getPickingBoundingBox(_view.getTransformation());
        if (rect.isEmpty())
            return;

        // Without a strategy, the rectangle itself serves as the pick shape. A null picking shape
        // from the strategy, such as for a non-invertible transformation, skips the shape.
        Shape pickshape = rect;
        if (_strategy != null)
            pickshape = _strategy.getPickingShape(_view.getTransformation());

        if (pickshape == null)
            return;

        boolean notifyShape = false;

        // suppress chart notifications while the selection series are updated
        if (shape instanceof cgChartInvalidater) {
        	cgChartInvalidater visual = (cgChartInvalidater)shape;
        	// The shape's current notification flag is saved here and restored after all hits are
        	// applied.
        	notifyShape = visual.isChartNotificationEnabled();
        	visual.setChartNotificationEnabled(false);
        }
        
        // Clearing first makes the new hits replace the earlier selection rather than add to it.
        shape.clearSelection();
        Iterator<cgChartHitTestResult> iter = shape.hitTest(pickshape, _view.getTransformation());
        while (iter.hasNext()) {
        	cgChartHitTestResult hit = iter.next();
        	
        	cgChartDataSource data = hit.getDataSource();
        	if (data != null) {
        		// Each hit marks one value in its series' selection. That series' notifications
        		// are off only around the single setSelected call and then restored to their
        		// previous state.
        		cgChartSelectionSeries ss = data.getSelectionSeries(hit.getSeriesNumber());
        		if (ss != null) {
        			boolean notiry = ss.isChartNotificationEnabled();
        			ss.setChartNotificationEnabled(false);
        			ss.setSelected(hit.getValueNumber());
        			ss.setChartNotificationEnabled(notiry);
        		}
        	}
        }
        
        if (shape instanceof cgChartInvalidater) {
        	cgChartInvalidater visual = (cgChartInvalidater)shape;
        	visual.setChartNotificationEnabled(notifyShape);
        }

        // Invalidation happens once, after notifications are restored and all hits are applied.
        if (shape instanceof cgInvalidatable) {
        	cgInvalidatable visual = (cgInvalidatable)shape;
            visual.invalidate();
        }
    }

    /**
     * Discards collected shapes without touching any selection.
     */
    public void abort() {
        _rect = null;
        _shapes.clear();
    }

    /**
     * Every new transaction starts with no rectangle and no shapes.
     */
    protected boolean openBaseTransaction() {
        _rect = null;
        _shapes.clear();

        return true;
    }

    public cgRenderableContainer getSelectableContainer() {
        return _selectableContainer;
    }

    public void setSelectableContainer(cgRenderableContainer selectableContainer) {
        _selectableContainer = selectableContainer;
    }

    public cgChartSelectionStrategy getSelectionStrategy() {
        return _strategy;
    }

    public void setSelectionStrategy(cgChartSelectionStrategy strategy) {
        _strategy = strategy;
    }
}
