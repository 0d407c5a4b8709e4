/*
 * Wraps a stacked track around a cgDeviatedBox and mirrors its state into a scene-graph node.
 * getNode builds that node once, from the bounds, depth limits, deviation data and width, then
 * adds the child track nodes and the node proxies of root and overlay shapes. After that, each
 * setter and each shape or track edit updates the base class first and then applies the same
 * change to the node. The deviated depth range from setMinMaxDeviatedDepth reaches cgWLInDevTrack
 * children only in getNode, or in render without a fixed depth scale.
 */
package com.quavilio.jgeo.welllog.model.track;

import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgNodeProxy;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.jgeo.welllog.model.data.cgWellLogData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogIterator;
import com.quavilio.jgeo.welllog.model.data.cgWellLogIterator2;
import com.quavilio.jgeo.welllog.model.data.cgWellLogRange;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogNodeFactory;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogStackedDeviatedTrackNode;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogTrackNode;

import java.awt.geom.AffineTransform;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class extends a stacked track to allow User to see the well in deviated mode.
 * This class is only an Stacked track decorator, it does not draw anything else.
 */
public class cgWLStackedDeviatedTrack extends cgWLStackedTrack {

    /**
     * Deviated depth range; zero until setMinMaxDeviatedDepth runs, then forwarded to
     * cgWLInDevTrack children in getNode and render.
     */
    private double _minDepth, _maxDepth;
    /**
     * Created by the first getNode call; while it is null, the overriding methods below only
     * update the base class.
     */
    private cgWellLogStackedDeviatedTrackNode<cgNode> _node;

    public cgWLStackedDeviatedTrack(cgWellLogData data, double width) {
        this(false, data, width);
    }

    /**
     * Hides the border on both the deviated box and this track; no node exists yet, so only the
     * base state changes.
     */
    public cgWLStackedDeviatedTrack(boolean horz, cgWellLogData data, double width) {
        super(new cgDeviatedBox(horz, data, width), horz);
        getBox().setShowBorder(false);
        setShowBorder(false);
    }

    /**
     * This method checks whether we have in deviated data:
     * <ul>
     *  <li>MD decreasing versus TVD.</li>
     *  <li>MD smaller than TVD.</li>
     *  <li>Deviation smaller than zero or greater than one.</li>
     * </ul>
     * 
     * If it founds any problem in the data it throws an IllegalStateException.
     */
    void validateDeviationData() {
        // 1. Get the iterator for the dev data
        cgWellLogData ddata = ((cgDeviatedBox) getBox()).getDeviatedData();
        // Walks every sample between the data's minimum and maximum depth. The iterator depth is
        // read as TVD and its value as deviation; when the iterator is a cgWellLogIterator2, its
        // second value is read as MD.
        cgWellLogRange range = ddata.getRange(ddata.getMinDepth(), ddata.getMaxDepth());
        int size = range.getRangeSize();

        // 2. While the iterator is ok, check ranges
        cgWellLogIterator itr = range.getIterator();
        boolean hasMD = (itr instanceof cgWellLogIterator2);
        // Starting prevMD one below the first MD lets the first sample pass the decrease check.
        // For example, MD values 100, 120 and 115 pass twice and fail at 115.
        double prevMD = hasMD ? (((cgWellLogIterator2) itr).getValue2() - 1) : 0;
        for (int i = 0; i < size; ++i) {
            double tvd = itr.getDepth();
            if (hasMD) {
                double md = ((cgWellLogIterator2) itr).getValue2();
                // Equal consecutive MDs are accepted; only a strict decrease fails. Each failure
                // logs at SEVERE and throws, which stops at the first bad sample.
                if (md - prevMD < 0) {
                    String msg = String.format("MD decreased. MD is %f at TVD %f. Previous MD was %f", md, tvd, prevMD);
                    Logger.getLogger(cgWLStackedDeviatedTrack.class.getName()).log(Level.SEVERE, msg);
                    throw new IllegalStateException("MD cannot decrease");
                }
                // MD equal to TVD passes; only MD strictly below TVD fails.
                if (md < tvd) {
                    String msg = String.format("MD %f is less than TVD %f.", md, tvd);
                    Logger.getLogger(cgWLStackedDeviatedTrack.class.getName()).log(Level.SEVERE, msg);
                    throw new IllegalStateException("MD cannot be less than TVD");
                }
            }
            // Deviation must lie in the closed range 0 to 1, and both ends are accepted.
            double x = itr.getValue();
            if (x < 0) {
                String msg = String.format("Deviation %f is less than zero at TVD %f.", x, tvd);
                Logger.getLogger(cgWLStackedDeviatedTrack.class.getName()).log(Level.SEVERE, msg);
                throw new IllegalStateException("Deviation cannot be less than zero");
            }
            if (x > 1) {
                String msg = String.format("Deviation %f is greater than one at TVD %f.", x, tvd);
                Logger.getLogger(cgWLStackedDeviatedTrack.class.getName()).log(Level.SEVERE, msg);
                throw new IllegalStateException("Deviation cannot be greater than one");
            }
            if (hasMD) {
                prevMD = ((cgWellLogIterator2) itr).getValue2();
            }
            // The loop runs exactly size times, so the range size, not the iterator, decides when
            // it stops.
            itr.next();
        }
    }

    /**
     * Prints the affine matrix as three rows. getMatrix fills m00, m10, m01, m11, m02, m12, so
     * indexes 0, 2 and 4 form the first row, and the last row is the constant 0 0 1.
     */
    static void printTransform(String message, java.awt.geom.AffineTransform tr) {
        double[] fm = new double[6];
        tr.getMatrix(fm);
        System.out.printf(
                "%s\n"
                + "\t| %9f %9f %9f |\n"
                + "\t| %9f %9f %9f |\n"
                + "\t| %9f %9f %9f |\n", message,
                fm[0], fm[2], fm[4],
                fm[1], fm[3], fm[5],
                0d, 0d, 1d);
    }

    @Override
    public cgNode getNode() {
        // Builds the node only once; later calls return the same instance.
        if (_node == null) {
            cgWellLogNodeFactory factory = (cgWellLogNodeFactory) cgRenderingEngine.getInstance().getNodeFactory(cgWellLogNodeFactory.class);
            cgDeviatedBox box = ((cgDeviatedBox) getBox());
            cgRect bbox = getBoundingBox();
            // The depth arguments are ordered so that with a descending mapping the end depth
            // comes first and the start depth second, the same order mappingChanged uses.
            _node = factory.createWellLogDeviatedStackedTrackNode(
                    bbox.getMinX(), bbox.getMinY(), bbox.getMaxX(), bbox.getMaxY(),
                    getTrackMapping().isDescending() ? getTrackMapping().getEndDepth() : getTrackMapping().getStartDepth(),
                    getTrackMapping().isDescending() ? getTrackMapping().getStartDepth() : getTrackMapping().getEndDepth(),
                    isTrackHorizontal(),
                    box.getDeviatedData(), box.getDeviatedWidth());
            updateTrackNodeViews(_node);

            //add track nodes to the group node of the node
            int numTracks = box.getComponentCount();
            for (int i = 0; i < numTracks; i++) {
                if (getBox().getComponentAt(i) instanceof cgWLInDevTrack) {
                    ((cgWLInDevTrack) getBox().getComponentAt(i)).setMinMaxDeviatedDepth(_minDepth, _maxDepth);
                }
                _node.addTrackNode((cgWellLogTrackNode) box.getComponentAt(i).getNode());
            }

            // Root components that are node proxies join the node's group. Overlay proxies are
            // added and then moved to the overlay node, the same two steps addShapeToOverlay uses.
            for (int i = 0; i < _comps.size(); i++) {
                Object o = _comps.get(i);
                if (o instanceof cgNodeProxy) {
                    _node.addNode(((cgNodeProxy) o).getNode());
                }
            }
            for (int i = 0; i < _overLay.getTotalShapes(); i++) {
                Object o = _overLay.getShape(i);
                if (o instanceof cgNodeProxy) {
                    _node.addNode(((cgNodeProxy) o).getNode());
                    _node.moveToOverlayNode(((cgNodeProxy) o).getNode());
                }
            }

            // Visual state is copied last, so the new node matches any setters called before it
            // existed.
            _node.setVisible(this.isVisible());
            _node.setBackgroundAttribute(getBackgroundAttribute());
            _node.setBorderAttribute(getBorderAttribute());
            _node.setOpaque(isOpaque());
            _node.setBorderVisible(isShowBorder());
        }
        return _node;
    }

    /**
     * This setter and the ones below update the base class and, once the node exists, repeat the
     * change on it.
     */
    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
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

    @Override
    public void addShape(cgShape shape) {
        super.addShape(shape);
        // Check that the shape is a node proxy and insert
        // the corresponding node.
        if (_node != null && shape instanceof cgNodeProxy) {
            _node.addNode(((cgNodeProxy) shape).getNode());
        }
    }

    @Override
    public void addShape(cgShape shape, int index) {
        super.addShape(shape, index);
        // Check that the shape is a node proxy and insert
        // the corresponding node.
        if (_node != null && shape instanceof cgNodeProxy) {
            // The node insert uses the index only when it is below the last slot of _comps. Any
            // other index, including a negative one or the last slot, appends the node.
            if (index >= 0 && index < _comps.size() - 1)
                _node.insertNode(((cgNodeProxy) shape).getNode(), index);
            else
                _node.addNode(((cgNodeProxy) shape).getNode());
        }
    }

    @Override
    public void addShapeToOverlay(cgShape shape) {
        super.addShapeToOverlay(shape);
        // Check that the shape is a node proxy and move
        // the corresponding node to the overlay.
        if (_node != null && shape instanceof cgNodeProxy) {
            cgNode node = ((cgNodeProxy) shape).getNode();
            _node.addNode(node);
            _node.moveToOverlayNode(node);
        }
    }

    @Override
    public void removeShape(cgShape shape) {
        super.removeShape(shape);
        if (_node != null && shape instanceof cgNodeProxy) {
            _node.removeNode(((cgNodeProxy) shape).getNode());
        }
    }

    @Override
    public void swapShape(cgShape sh1, cgShape sh2) {
        super.swapShape(sh1, sh2);
        // Check that the modified shape is a node proxy and change
        // the corresponding node on the node tree.
        if (_node != null && sh1 instanceof cgNodeProxy && sh2 instanceof cgNodeProxy) {
            cgNode node1 = ((cgNodeProxy) sh1).getNode();
            cgNode node2 = ((cgNodeProxy) sh2).getNode();
            // Swap the nodes.
            int index1 = -1, index2 = -1;
            // Scans the node's children from the end to find both nodes. The swap happens only if
            // both are found; otherwise the node tree is left as it is.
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
    }

    @Override
    public void moveShapeFront(cgShape shape) {
        super.moveShapeFront(shape);
        // Only shapes held in _comps are reordered in the node: moving to the front removes the
        // node and appends it last, and moving back below reinserts it at index 0.
        if (_node != null && shape instanceof cgNodeProxy && _comps.contains(shape)) {
            cgNodeProxy decorator = (cgNodeProxy) shape;
            _node.removeNode(decorator.getNode());
            _node.addNode(decorator.getNode());
        }
    }

    @Override
    public void moveShapeBack(cgShape shape) {
        super.moveShapeBack(shape);
        if (_node != null && shape instanceof cgNodeProxy && _comps.contains(shape)) {
            cgNodeProxy decorator = (cgNodeProxy) shape;
            _node.removeNode(decorator.getNode());
            _node.insertNode(decorator.getNode(), 0);
        }
    }

    @Override
    public void moveToRoot(cgShape shape) {
        super.moveToRoot(shape);
        // The node move follows the base move only when the base reports the shape in the root
        // afterwards, or in the overlay for moveToOverlay.
        if (_node != null && shape instanceof cgNodeProxy && isInRoot(shape)) {
            _node.moveToRootNode(((cgNodeProxy) shape).getNode());
        }
    }

    @Override
    public void moveToOverlay(cgShape shape) {
        super.moveToOverlay(shape);
        if (_node != null && shape instanceof cgNodeProxy && isInOverlay(shape)) {
            _node.moveToOverlayNode(((cgNodeProxy) shape).getNode());
        }
    }

    @Override
    public void setBoundingBox(cgRect rect) {
        super.setBoundingBox(rect);
        if (_node != null) {
            // Node bounds are passed as the rectangle's minimum and maximum corners.
            _node.setBounds(rect.getMinX(), rect.getMinY(), rect.getMaxX(), rect.getMaxY());
        }
    }

    @Override
    public void setBoundingBox(double x1, double y1, double x2, double y2) {
        super.setBoundingBox(x1, y1, x2, y2);
        if (_node != null) {
            _node.setBounds(x1, y1, x2, y2);
        }
    }

    @Override
    protected void mappingChanged() {
        super.mappingChanged();
        if (_node != null) {
            cgTrackMapping mapping = getTrackMapping();
            // The node gets the depth limits in the same order as in getNode, then its track views
            // are refreshed.
            if (mapping.isDescending()) {
                _node.setDepthLimits(mapping.getEndDepth(), mapping.getStartDepth());
            } else {
                _node.setDepthLimits(mapping.getStartDepth(), mapping.getEndDepth());
            }
            updateTrackNodeViews(_node);
        }
    }

    @Override
    public void addTrack(cgWLTrack track, int index) {
        super.addTrack(track, index);
        if (_node != null) {
            // The child track's node is inserted at the same index the base class used for the
            // track.
            _node.insertTrackNode((cgWellLogTrackNode) track.getNode(), index);
        }
    }

    @Override
    public void removeTrack(cgWLTrack track) {
        super.removeTrack(track);
        if (_node != null) {
            _node.removeTrackNode((cgWellLogTrackNode) track.getNode());
        }
    }

    /**
     * Only stores the range. It reaches children in getNode or in a render pass without a fixed
     * depth scale, not immediately.
     */
    public void setMinMaxDeviatedDepth(double minDepth, double maxDepth) {
        _minDepth = minDepth;
        _maxDepth = maxDepth;
    }

    /**
     * Sets the width on the box when it is a cgDeviatedBox, and on the node once the node exists.
     */
    public void setDeviatedWidth(double deviatedWidth) {
        if (getBox() instanceof cgDeviatedBox) {
            ((cgDeviatedBox) getBox()).setDeviatedWidth(deviatedWidth);
        }
        if (_node != null) {
            _node.setDeviatedWidth(deviatedWidth);
        }
    }

    /**
     * Throws IllegalStateException when the box is not a cgDeviatedBox.
     */
    public double getDeviatedWidth() {
        if (getBox() instanceof cgDeviatedBox) {
            return ((cgDeviatedBox) getBox()).getDeviatedWidth();
        } else {
            throw new IllegalStateException("Deviated track should have a deviated box");
        }
    }

    /**
     * Pass through to the underlying box, but set start and end depth
     * for the Well deviated mode.
     * If the scale is inverted, the depth limits are reset.
     */
    @Override
    public void render(cgShapeRenderer rd, cgRect bbox) {

        // An inverted depth scale resets the mapping's depth limits and prints to standard error,
        // then rendering goes on.
        if (((isTrackHorizontal() && getLocalTransformation().getScaleX() < 0)
                || (!isTrackHorizontal() && getLocalTransformation().getScaleY() < 0))) {
            getTrackMapping().setDepthLimits(getStartDepth(), getEndDepth());
            System.err.println("Inverting a cgWLStackedDeviatedTrack is not supported");
        }

        // The box receives this track's local transformation after underRender and before
        // boxRender draws it.
        underRender(rd, bbox);
        ((cgDeviatedBox) getBox()).setParentLocalTransformation(this.getLocalTransformation());
        cgRect b = getBoundingBox();

        // Without a fixed depth scale, children get the deviated range. The depth extent of the
        // render bounds becomes the device size of that range, mapped first through the local
        // transformation and then through the renderer's.
        if (!((cgDeviatedBox) getBox()).getFixDepthScale()) {
            for (int i = 0; i < getBox().getComponentCount(); i++) {
                if (getBox().getComponentAt(i) instanceof cgWLInDevTrack) {
                    ((cgWLInDevTrack) getBox().getComponentAt(i)).setMinMaxDeviatedDepth(_minDepth, _maxDepth);
                }
            }
            if (isTrackHorizontal()) {
                b.width = rd.getTransformation().transformRect(this.getLocalTransformation().transformRect(new cgRect(_minDepth, 0, _maxDepth, 1))).width;
            } else {
                b.height = rd.getTransformation().transformRect(this.getLocalTransformation().transformRect(new cgRect(0, _minDepth, 1, _maxDepth))).height;
            }
        }

        boxRender(rd, bbox, b);
    }

    /**
     * Stored in the deviated box; render reads it on each pass to decide whether children get the
     * deviated range.
     */
    public void setFixDepthScale(boolean fixed_scale) {
        ((cgDeviatedBox) getBox()).setFixDepthScale(fixed_scale);
    }
}
