package com.quavilio.jcarnac2d.edit.manipulator.adapters;

import com.quavilio.jcarnac2d.edit.manipulator.cgShapeAdapter;
import com.quavilio.jcarnac2d.edit.manipulator.handles.cgVisualHandleGroup;
import com.quavilio.jcarnac2d.edit.manipulator.handles.cgVisualHandleShape;
import com.quavilio.jcarnac2d.model.interfaces.cgLayer;
import com.quavilio.jcarnac2d.model.interfaces.cgLayeredModel;
import com.quavilio.jcarnac2d.model.interfaces.cgRenderableContainer;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeCollection;
import com.quavilio.jcarnac2d.selection.strategy.cgAbstractShapeSelectionStrategy;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgView;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Picks the shapes of a container that lie under the area a manipulator made (the box of
 * the shapes inserted, such as a rubber band), and hands them to the next adapter of the
 * chain in a transaction of its own; with nothing under the area that transaction is empty.
 * The container's shapes are those of a shape collection, or of the shape-collection layers
 * of a layered model. Without a selection strategy a shape is picked when its box meets the
 * area; with one, the strategy decides, and keeps the area as its pick window for the
 * adapters after this one.
 * <p>
 * A handle shape under the area is handed on with the handle under the middle of the area
 * selected. When handles are asked for, each other picked shape that has none yet is
 * followed by a new handle shape of its own.
 */
public class cgShapeSelector extends cgBaseTransactableAdapter {

    private final cgRenderableContainer _container;

    private final cgView _view;

    private final boolean _handles;

    private cgAbstractShapeSelectionStrategy _strategy;

    /** The shapes making the area; their boxes are read on close, when they are final. */
    private final List<cgShape> _areaShapes = new ArrayList<cgShape>();

    /**
     * @param container the shapes to pick from
     * @param view the view the area was made in
     * @param handles whether picked shapes get handle shapes
     */
    public cgShapeSelector(cgRenderableContainer container, cgView view, boolean handles) {
        _container = container;
        _view = view;
        _handles = handles;
    }

    public void setSelectionStrategy(cgAbstractShapeSelectionStrategy strategy) {
        _strategy = strategy;
    }

    protected boolean openBaseTransaction() {
        _areaShapes.clear();
        return true;
    }

    public boolean insert(cgShape shape) {
        _areaShapes.add(shape);
        return true;
    }

    public void abort() {
        _areaShapes.clear();
        if (getAdapter() != null) {
            getAdapter().abort();
        }
    }

    protected boolean closeBaseTransaction() {
        cgRect area = null;
        for (cgShape shape : _areaShapes) {
            cgRect box = shape.getBoundingBox(null);
            if (box != null) {
                area = (area == null) ? new cgRect(box) : area.union(box);
            }
        }
        _areaShapes.clear();
        List<cgShape> picked = new ArrayList<cgShape>();
        List<cgShape> shapes = new ArrayList<cgShape>();
        collect(shapes);
        Set<cgShape> withHandles = new HashSet<cgShape>();
        if (area != null) {
            cgTransformation tr = _view.getTransformation();
            if (_strategy != null) {
                _strategy.setModelShape(area, tr);
            }
            Point2D middle = tr.transform(new Point2D.Double(area.getCenterX(), area.getCenterY()), null);
            for (cgShape shape : shapes) {
                if (shape instanceof cgVisualHandleShape) {
                    cgVisualHandleShape handles = (cgVisualHandleShape) shape;
                    for (Iterator<cgShape> owners = handles.getGroup().getOwners(); owners.hasNext();) {
                        withHandles.add(owners.next());
                    }
                    if (handles.selectHandle(middle, tr)) {
                        picked.add(shape);
                    }
                } else if (isPicked(shape, area)) {
                    picked.add(shape);
                }
            }
        }
        cgShapeAdapter next = getAdapter();
        if (next == null) {
            return true;
        }
        if (!next.openTransaction()) {
            return false;
        }
        for (cgShape shape : picked) {
            next.insert(shape);
            if (_handles && !(shape instanceof cgVisualHandleShape) && !withHandles.contains(shape)) {
                next.insert(new cgVisualHandleShape(new cgVisualHandleGroup(shape)));
            }
        }
        return next.closeTransaction();
    }

    private boolean isPicked(cgShape shape, cgRect area) {
        if (!shape.isVisible()) {
            return false;
        }
        cgRect box = shape.getBoundingBox(null);
        if (box == null) {
            return false;
        }
        if (_strategy != null) {
            return _strategy.pick(box, true);
        }
        return area.intersects(box) || area.contains(box.getX(), box.getY());
    }

    private void collect(List<cgShape> shapes) {
        if (_container instanceof cgLayeredModel) {
            for (Iterator<cgLayer> layers = ((cgLayeredModel) _container).getLayers(); layers.hasNext();) {
                cgLayer layer = layers.next();
                if (layer instanceof cgShapeCollection) {
                    addAll((cgShapeCollection) layer, shapes);
                }
            }
        } else if (_container instanceof cgShapeCollection) {
            addAll((cgShapeCollection) _container, shapes);
        }
    }

    private static void addAll(cgShapeCollection collection, List<cgShape> shapes) {
        for (Iterator<cgShape> it = collection.getShapes(); it.hasNext();) {
            shapes.add(it.next());
        }
    }
}
