package com.quavilio.jgeo.welllog.model.track.internal;

import com.quavilio.jcarnac2d.event.cgShapeEvent;
import com.quavilio.jcarnac2d.model.cgArea;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgNodeProxy;
import com.quavilio.jcarnac2d.model.shapes.cgCommonShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogCanvasNode;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogNodeFactory;

import java.awt.geom.Point2D;

/**
 * A shape container that manages a set of shapes in a root list and an overlay, and represents them
 * as one canvas node in the scene graph, so that the whole unit can be rendered without any special
 * knowledge of the view canvas or any scene graph manager.
 *
 * @see cgShapeContainer
 */


@SuppressWarnings({"unchecked"})
public class cgShapeCanvas extends cgShapeContainer {
    private boolean _localTrSet = false;
    private cgWellLogCanvasNode<cgNode> _node;


    public cgShapeCanvas() {
        super();
    }

    //=====================================================================
    //  cgNodeProxy interface
    //=====================================================================

    @Override
    public cgNode getNode() {
        // The node is built lazily on first request and then kept. It copies the bounding box,
        // children and attributes once; after that, every mutator below pushes its change to it,
        // so each new mutator must do the same.
        if (_node == null) {
            cgWellLogNodeFactory factory =
                    (cgWellLogNodeFactory) cgRenderingEngine.getInstance().getNodeFactory(cgWellLogNodeFactory.class);
            cgRect bbox = getBoundingBox();
            _node = factory.createWellLogCanvasNode(bbox.getMinX(), bbox.getMinY(), bbox.getMaxX(), bbox.getMaxY());

            // add the nodes of all _comps that are node proxies
            for (int i = 0; i < _comps.size(); i++) {
                Object o = _comps.get(i);
                if (o instanceof cgNodeProxy) {
                    _node.addNode(((cgNodeProxy) o).getNode());
                }
            }
            for (int i = 0; i < _overLay.getTotalShapes(); i++) {
                Object o = _overLay.getShape(i);
                if (o instanceof cgNodeProxy) {
                    _node.addNodeToOverlay(((cgNodeProxy) o).getNode());
                }
            }

            // set attributes and local transformation
            _node.setVisible(this.isVisible());

            _node.setBackgroundAttribute(getBackgroundAttribute());
            _node.setBorderAttribute(getBorderAttribute());
            _node.setOpaque(isOpaque());
            _node.setBorderVisible(isShowBorder());

            // The transformation is copied only after setLocalTransformation has been called at
            // least once. The flag is never cleared.
            if (_localTrSet) {
                _node.setTransformation(getLocalTransformation());
            }
        }
        return _node;
    }


    //=====================================================================
    //  cgShape interface
    //=====================================================================

    public void shapeInvalidated(cgShapeEvent e) {
        // The event source must be a cgCommonShape, or this cast throws ClassCastException.
        cgCommonShape shape = (cgCommonShape) e.getSource();

        // schedule the canvas area holding this shape to be redrawn iff notification is enabled;
        // invalidating the shape itself would notify this canvas again
        if (isNotificationEnabled()) {
            invalidateShape();
        }
    }

    //=====================================================================
    //  attribute mutator
    //=====================================================================

    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);

        // Before the node exists, the value is only stored; getNode reads it when the node is
        // created.
        if (_node != null) {
            _node.setVisible(visible);
        }
    }

    @Override
    public void setBackgroundAttribute(cgAttribute attr) {
        super.setBackgroundAttribute(attr);
        if (_node != null) {
            _node.setBackgroundAttribute(attr);
        }
    }

    @Override
    public void setBorderAttribute(cgAttribute attr) {
        super.setBorderAttribute(attr);
        if (_node != null) {
            _node.setBorderAttribute(attr);
        }
    }

    @Override
    public void setOpaque(boolean opaque) {
        super.setOpaque(opaque);
        if (_node != null) {
            _node.setOpaque(opaque);
        }
    }

    @Override
    public void setShowBorder(boolean showBorder) {
        super.setShowBorder(showBorder);
        if (_node != null) {
            _node.setBorderVisible(showBorder);
        }
    }

    //=====================================================================
    //  bounds and transformation
    //=====================================================================

    public void setBoundingBox(double x1, double y1, double x2, double y2) {
        super.setBoundingBox(x1, y1, x2, y2);
        if (_node != null) {
            _node.setBounds(x1, y1, x2, y2);
        }
    }

    public void setBoundingBox(cgRect rect) {
        super.setBoundingBox(rect);
        if (_node != null) {
            _node.setBounds(rect.getMinX(), rect.getMinY(), rect.getMaxX(), rect.getMaxY());
        }
    }

    @Override
    public void setLocalTransformation(cgTransformation tran) {
        super.setLocalTransformation(tran);
        // This marks the transformation as explicit so a node created later picks it up.
        _localTrSet = true;
        if (_node != null) {
            _node.setTransformation(tran);
        }
    }

    /**
     * sets the position of this shape
     */
    public void setPosition(double x, double y) {
        // Width and height are kept. For example, a 10 x 5 box moved to (3, 4) becomes (3, 4, 13,
        // 9).
        cgRect bound = getBoundingBox();
        setBoundingBox(x, y, x + bound.getWidth(), y + bound.getHeight());
    }

    /**
     * sets the size of this shape
     */
    public void setSize(double width, double height) {
        // override this to act according to its concrete type
        setPreferredSize(width, height);
    }

    /**
     * overridden to broadcast size change to the parent cgAbstractBox if any
     */
    public void setPreferredSize(double x_size, double y_size) {
        // The new size is also copied into the parent's size when the parent is a cgAbstractBox.
        // An existing Point2D there is updated in place rather than replaced. The parent then lays
        // out again.
        _size = new Point2D.Double(x_size, y_size);
        if (getParent() != null && getParent() instanceof cgAbstractBox) {
            Point2D size = getPreferredSize();
            if (getParent()._size == null) {
                getParent()._size = new Point2D.Double(size.getX(), size.getY());
            } else {
                getParent()._size.setLocation(size.getX(), size.getY());
            }
            ((cgAbstractBox) getParent()).invalidateLayout();
        }
    }

    //=====================================================================
    //  cgShapeCanvas interface
    //=====================================================================

    /**
     * gets the cgShape at a specific index
     */
    public cgShape getShape(int index) {
        // An index outside the list returns null instead of throwing.
        try {
            return (cgShape) _comps.get(index);
        } catch (IndexOutOfBoundsException iobex) {
            return null;
        }
    }

    /**
     * gets the index of an cgShape in an cgShapeCanvas
     */
    public int getShapeIndex(cgShape shape) {
        return _comps.indexOf(shape);
    }

    /**
     * gets the total number of shapes in the root bag and the overlay
     */
    public final int getTotalShapes() {
        // This counts both the root list and the overlay.
        return _comps.size() + _overLay.getTotalShapes();
    }

    /**
     * gets the total number of _comps in the root bag
     */
    public int getTotalShapesInRoot() {
        return _comps.size();
    }

    /**
     * gets the total number of _comps inside the overlay
     */
    public int getTotalShapesInOverlay() {
        return _overLay.getTotalShapes();
    }

    /**
     * adds a cgShape
     */
    public void addShape(cgShape shape) {
        _comps.add(shape);
        shape.addShapeEventListener(this);

        if (_node != null && shape instanceof cgNodeProxy) {
            _node.addNode(((cgNodeProxy) shape).getNode());
        }

        if (isNotificationEnabled()) {
            this.invalidate();
        }
    }

    /**
     * adds an cgShape at a specific index
     */
    public void addShape(cgShape shape, int index) {
        // An index that is negative or equal to or past the size appends the shape to the end
        // instead of throwing.
        if (index >= 0 && index < _comps.size())
            _comps.add(index, shape);
        else
            _comps.add(shape);

        shape.addShapeEventListener(this);

        if (_node != null && shape instanceof cgNodeProxy) {
            if (index >= 0 && index < _comps.size() - 1)
                _node.insertNode(((cgNodeProxy) shape).getNode(), index);
            else
                _node.addNode(((cgNodeProxy) shape).getNode());
        }

        if (isNotificationEnabled()) {
            this.invalidate();
        }
    }

    /**
     * adds a cgShape to the overlay
     */
    public void addShapeToOverlay(cgShape shape) {
        _overLay.addShape(shape);
        if (_node != null && shape instanceof cgNodeProxy) {
            _node.addNodeToOverlay(((cgNodeProxy) shape).getNode());
        }
    }

    /**
     * removes a cgShape
     */
    public void removeShape(cgShape shape) {
        // remove from root
        if (_comps.contains(shape)) {
            _comps.remove(shape);
            shape.removeShapeEventListener(this);

            if (isNotificationEnabled()) {
                this.invalidate();
            }
        }
        // remove from overlay
        if (_overLay.containsShape(shape)) {
            _overLay.removeShape(shape);
        }

        // The node is taken out of both the root and overlay lists, whichever held it. Only
        // removal from the root list triggers invalidate.
        if (_node != null && shape instanceof cgNodeProxy) {
            cgNode node = ((cgNodeProxy) shape).getNode();
            _node.removeNode(node);
            _node.removeNodeFromOverlay(node);
        }
    }

    /**
     * searches this cgShapeCanvas for the cgShape passed in, including the overlay
     */
    public boolean containsShape(cgShape shape) {
        // A null shape is never contained.
        if (shape == null)
            return false;

        return _comps.contains(shape) || _overLay.containsShape(shape);
    }

    /**
     * moves an active overlay shape to the root bag
     */
    public void moveToRoot(cgShape shape) {
        if (isInOverlay(shape)) {
            // The node must leave the overlay list before addShape, because addShape adds it to
            // the root list of the node.
            if (_node != null && shape instanceof cgNodeProxy) {
                _node.removeNodeFromOverlay(((cgNodeProxy) shape).getNode());
            }
            _overLay.removeShape(shape);
            addShape(shape);
        } else if (isInRoot(shape)) {
            // move the shape to the end(front) of the array
            moveShapeFront(shape);
        }
    }

    /**
     * moves an active root shape into the overlay
     */
    public void moveToOverlay(cgShape shape) {
        if (isInRoot(shape)) {
            removeShape(shape);
            addShapeToOverlay(shape);
        } else if (isInOverlay(shape)) {
            _overLay.moveShapeFront(shape);
            // Removing and re-adding puts the node last in the overlay list, matching the order
            // that moveShapeFront gives the overlay.
            if (_node != null && shape instanceof cgNodeProxy) {
                cgNode node = ((cgNodeProxy) shape).getNode();
                _node.removeNodeFromOverlay(node);
                _node.addNodeToOverlay(node);
            }
        }
    }

    /**
     * check whether the cgShape is in the root
     */
    public boolean isInRoot(cgShape shape) {
        return (shape == null) ? false : _comps.contains(shape);
    }

    /**
     * check whether the cgShape is in the overlay.
     */
    public boolean isInOverlay(cgShape shape) {
        return (shape == null) ? false : _overLay.containsShape(shape);
    }

    /**
     * swap the display order of the 2 _comps.
     */
    public void swapShape(cgShape sh1, cgShape sh2) {
        if (_comps.contains(sh1) && _comps.contains(sh2)) {

            int indexOfsh1 = _comps.indexOf(sh1);
            int indexOfsh2 = _comps.indexOf(sh2);

            _comps.set(indexOfsh1, sh2);
            _comps.set(indexOfsh2, sh1);

            if (_node != null && sh1 instanceof cgNodeProxy && sh2 instanceof cgNodeProxy) {
                cgNode node1 = ((cgNodeProxy) sh1).getNode();
                cgNode node2 = ((cgNodeProxy) sh2).getNode();
                int index1 = -1;
                int index2 = -1;

                // Node positions are looked up separately because non-proxy shapes in _comps have
                // no node. If either node is missing, or sh1 equals sh2, the node order stays
                // unchanged.
                for (int i = _node.getNumberOfChildren() - 1; i >= 0; i--) {
                    cgNode node = _node.getNode(i);
                    if (node == node1) {
                        index1 = i;
                    } else if (node == node2) {
                        index2 = i;
                    }
                }
                if (index1 >= 0 && index2 >= 0) {
                    _node.setNode(node1, index2);
                    _node.setNode(node2, index1);
                }
            }

            if (isNotificationEnabled()) {
                this.invalidate();
            }
        }
    }

    /**
     * move shape to front.
     */
    public void moveShapeFront(cgShape shape) {
        if (_comps.contains(shape)) {
            _comps.remove(shape);
            // Appending after the remove puts the shape last in the list, which is the front in
            // drawing order.
            _comps.add(_comps.size(), shape);

            if (_node != null && shape instanceof cgNodeProxy && _comps.contains(shape)) {
                cgNodeProxy decorator = (cgNodeProxy) shape;
                _node.removeNode(decorator.getNode());
                _node.addNode(decorator.getNode());
            }

            if (isNotificationEnabled()) {
                this.invalidate();
            }
        }
    }


    /**
     * move the shape to back.
     */
    public void moveShapeBack(cgShape shape) {
        if (_comps.contains(shape)) {
            _comps.remove(shape);
            // Index 0 is the back in drawing order.
            _comps.add(0, shape);

            if (_node != null && shape instanceof cgNodeProxy && _comps.contains(shape)) {
                cgNodeProxy decorator = (cgNodeProxy) shape;
                _node.removeNode(decorator.getNode());
                _node.insertNode(decorator.getNode(), 0);
            }

            if (isNotificationEnabled()) {
                this.invalidate();
            }
        }
    }

    /**
     * Invalidates a specific area of this shape, i.e. notifies the shape event listeners with the
     * bounding box of the area under this shape's transformation
     *
     * @see com.quavilio.jcarnac2d.model.cgArea
     */
    public void invalidate(cgArea area) {
        if (!isNotificationEnabled())
            return;

        // The area is reported in the coordinates given by this shape's transformation, as its
        // bounding box under that transformation.
        cgTransformation tr = this.getTransformation();
        cgRect bbox = area.getBoundingBox(tr);

        notifyShapeEventListeners(2, bbox);
    }
}
