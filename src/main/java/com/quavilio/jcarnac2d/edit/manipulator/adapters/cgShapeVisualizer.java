package com.quavilio.jcarnac2d.edit.manipulator.adapters;

import com.quavilio.jcarnac2d.edit.manipulator.cgShapeAdapter;
import com.quavilio.jcarnac2d.model.interfaces.cgLayeredModel;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.layers.cgShapeListLayer;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the shapes a manipulator is making (a rubber band, say) in a layer of a model kept
 * for such feedback, while the transaction is open. On close the shapes leave that layer
 * and are handed to the next adapter of the chain in a transaction of its own.
 */
public class cgShapeVisualizer extends cgBaseTransactableAdapter {

    private final cgShapeListLayer _layer = new cgShapeListLayer();

    private final List<cgShape> _shapes = new ArrayList<cgShape>();

    public cgShapeVisualizer(cgLayeredModel model) {
        model.addLayer(_layer);
    }

    protected boolean openBaseTransaction() {
        clear();
        return true;
    }

    public boolean insert(cgShape shape) {
        _shapes.add(shape);
        _layer.addShape(shape);
        return true;
    }

    protected boolean closeBaseTransaction() {
        List<cgShape> shapes = new ArrayList<cgShape>(_shapes);
        clear();
        cgShapeAdapter next = getAdapter();
        if (next == null) {
            return true;
        }
        if (!next.openTransaction()) {
            return false;
        }
        for (cgShape shape : shapes) {
            next.insert(shape);
        }
        return next.closeTransaction();
    }

    public void abort() {
        clear();
        if (getAdapter() != null) {
            getAdapter().abort();
        }
    }

    private void clear() {
        for (cgShape shape : _shapes) {
            _layer.removeShape(shape);
        }
        _shapes.clear();
    }
}
