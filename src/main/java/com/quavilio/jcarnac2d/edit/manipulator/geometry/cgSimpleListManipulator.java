/*
 * Keeps the things an edit gesture works on: plain shapes in _shapes, handle shapes in the edit
 * layer with their groups in _groups, and _lastHandle as the current handle. The inner Adapter
 * exposes that shared state as a cgTransformationAdapter. On its closeTransaction, unless abort
 * was called since openTransaction, updateLayer asks the registered producer for a transformation
 * for each shape, applies it and resets the producer. The base transaction counts inserts, and
 * closing one with no insert since it opened clears all selection state and empties the edit
 * layer.
 */
package com.quavilio.jcarnac2d.edit.manipulator.geometry;

import com.quavilio.jcarnac2d.edit.manipulator.adapters.cgBaseTransactableAdapter;
import com.quavilio.jcarnac2d.edit.manipulator.cgShapeContainerAdapter;
import com.quavilio.jcarnac2d.edit.manipulator.handles.cgVisualHandle;
import com.quavilio.jcarnac2d.edit.manipulator.handles.cgVisualHandleGroup;
import com.quavilio.jcarnac2d.edit.manipulator.handles.cgVisualHandleShape;
import com.quavilio.jcarnac2d.model.cgArea;
import com.quavilio.jcarnac2d.model.cgInvalidatable;
import com.quavilio.jcarnac2d.model.cgTransformable;
import com.quavilio.jcarnac2d.model.interfaces.cgLayeredModel;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgTransactableShapeCollection;
import com.quavilio.jcarnac2d.model.layers.cgShapeListLayer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public class cgSimpleListManipulator extends cgBaseTransactableAdapter implements cgEditAdapterFactory, cgShapeContainerAdapter {

    private List<cgShape> _shapes;
    private cgTransactableShapeCollection _edit_layer;
    /**
     * Inserts since the last openBaseTransaction; zero at close means nothing was selected in that
     * round.
     */
    private int _count = 0;
    private cgTransformationProducer _producer;
    private cgTransformationAdapter _adapter = new Adapter();
    private cgVisualHandle _lastHandle;
    /**
     * Groups of inserted handle shapes; as a set, repeated inserts keep one entry per group.
     */
    private Set<cgVisualHandleGroup> _groups;
    private Logger logger = null;

    @Override
    public boolean openBaseTransaction() {
        // Restarts the insert count for the new selection round.
        _count = 0;
        return true;
    }

    @Override
    public boolean closeBaseTransaction() {
        if (_count == 0) {
            _shapes.clear();
            _groups.clear();
            _lastHandle = null;
            _edit_layer.removeAllShapes();
        }
        return true;
    }

    public void abort() {
    }

    /**
     * A handle shape makes its selected handle current and joins the edit layer once; any other
     * shape clears the current handle and joins _shapes once. Every call adds to _count,
     * duplicates included.
     */
    public boolean insert(cgShape shape) {
        _count++;
        if (shape instanceof cgVisualHandleShape) {
            if (!_groups.contains(((cgVisualHandleShape) shape).getGroup())) {
                _groups.add(((cgVisualHandleShape) shape).getGroup());
            }
            _lastHandle = ((cgVisualHandleShape) shape).getSelectedHandle();
            if (!_edit_layer.containsShape(shape)) {
                _edit_layer.addShape(shape);
            }
        } else {
            _lastHandle = null;
            if (!_shapes.contains(shape)) {
                _shapes.add(shape);
            }
        }
        return true;
    }

    public cgTransformationAdapter getTransformationAdapter() {
        return _adapter;
    }

    public cgShapeContainerAdapter getShapeAdapter() {
        return this;
    }

    private class Adapter implements cgTransformationAdapter {

        /**
         * Set by abort and cleared by openTransaction; while set, closeTransaction skips applying
         * the transformation.
         */
        private boolean _error = false;

        public void invalidate(cgArea box) {
            _edit_layer.invalidate(box);
        }

        public void invalidate() {
            _edit_layer.invalidate();
        }

        /**
         * Toggles only those edit-layer shapes that are cgVisualHandle, inside one edit-layer
         * transaction.
         */
        public void setVisibleHandles(boolean visible) {
            _edit_layer.openTransaction();
            Iterator<cgShape> itr = _edit_layer.getShapes();
            while (itr.hasNext()) {
                cgShape shape = itr.next();
                if (shape instanceof cgVisualHandle) {
                    shape.setVisible(visible);
                }
            }
            _edit_layer.closeTransaction();
        }

        public void abort() {
            _error = true;
        }

        public boolean openTransaction() {
            _error = false;
            return true;
        }

        public Iterator<cgVisualHandleGroup> getHandleGroups() {
            return _groups.iterator();
        }

        public Iterator<cgShape> getShapes() {
            return _shapes.iterator();
        }

        /**
         * Returns true when the transaction was aborted; the layer is repainted either way.
         */
        public boolean closeTransaction() {
            if (!_error) {
                updateLayer();
            }
            _edit_layer.invalidate();
            return _error;
        }

        public void setProducer(cgTransformationProducer producer) {
            _producer = producer;
        }

        public cgVisualHandle getSelectedVisualHandle() {
            return _lastHandle;
        }

        /**
         * With a current handle this is its group's box; otherwise the union of the shapes' boxes
         * from calcBoundingBox, which may be null.
         */
        public cgRect getOperationRectangle() {
            cgRect bbox = null;
            if (_lastHandle == null) {
                bbox = calcBoundingBox(new cgTransformation());
            } else {
                bbox = _lastHandle.getGroup().getBoundingBox(null);
            }
            if (bbox != null) {
                bbox = new cgRect(bbox);
            }
            return bbox;
        }

        /**
         * Applies the producer's pending transformation outside any adapter transaction and
         * repaints.
         */
        public void update() {
            updateLayer();
            _edit_layer.invalidate();
        }
    }

    public cgSimpleListManipulator(cgTransactableShapeCollection layer) {
        _shapes = new ArrayList<cgShape>();
        _edit_layer = layer;
        _groups = new HashSet<cgVisualHandleGroup>();
    }

    /**
     * Creates list manipulator with unique edit layer associated with model
     */
    public cgSimpleListManipulator(cgLayeredModel model) {
        _shapes = new ArrayList<cgShape>();
        _groups = new HashSet<cgVisualHandleGroup>();
        // Each instance built this way adds one new cgShapeListLayer to the model as its edit
        // layer.
        cgShapeListLayer layer = new cgShapeListLayer();
        model.addLayer(layer);
        _edit_layer = layer;
    }

    /**
     * Returns all shapes involved in manipulation
     */
    public Iterator<cgShape> getShapes() {
        return _shapes.iterator();
    }

    /**
     * Returns the list held in _shapes itself, so changes made through it change the shapes being
     * manipulated.
     */
    public List<cgShape> getListShapes() {
        return _shapes;
    }

    private void invalidateHandles() {
        Iterator<cgShape> itr = _edit_layer.getShapes();
        while (itr.hasNext()) {
            cgShape shape = itr.next();
            if (shape instanceof cgInvalidatable) {
                ((cgInvalidatable) shape).invalidate();
            } else {
                getLogger().log(Level.INFO, "Shape {0} does not support invalidation", shape.getClass().getSimpleName());
            }
        }
    }

    private Logger getLogger() {
        if (logger == null) {
            logger = Logger.getLogger(cgSimpleListManipulator.class.getName());
        }
        return logger;
    }

    private void updateLayer() {
        // Without a producer nothing is applied, the layer transaction is not opened and the
        // producer reset is skipped.
        if (_producer == null) {
            return;
        }
        _edit_layer.openTransaction();
        invalidateHandles();
        Iterator<cgShape> itr = _shapes.iterator();
        while (itr.hasNext()) {
            cgShape shape = itr.next();
            if (shape instanceof cgTransformable) {
                // Each shape gets its own new cgTransformation, which the producer fills according
                // to that shape's allowed transformation types.
                cgTransformation tr = new cgTransformation();
                ((cgTransformable) shape).applyTransformation(_producer.createTransformation(tr, ((cgTransformable) shape).getAllowedTransformationType(), shape));
            } else {
                getLogger().log(Level.INFO, "Shape {0} is not cgTransformable, cannot move it", shape.getClass().getSimpleName());
            }
        }
        // The producer is reset only after the whole loop, so every shape in this pass is given
        // the same factors.
        _producer.resetTransformation();
        _edit_layer.closeTransaction();
    }

    private cgRect calcBoundingBox(cgTransformation tr) {
        cgRect rect = null;
        Iterator<cgShape> itr = _shapes.iterator();
        while (itr.hasNext()) {
            cgShape shape = itr.next();
            cgRect nrect = shape.getBoundingBox(tr);
            // Null boxes and boxes with both zero width and zero height are left out; the result
            // is null when none remain, as with an empty list.
            if ((nrect == null) || (nrect.width == 0 && nrect.height == 0)) {
                continue;
            }
            if (rect == null) {
                rect = nrect;
            } else {
                rect = rect.union(nrect);
            }
        }
        return rect;
    }
}
