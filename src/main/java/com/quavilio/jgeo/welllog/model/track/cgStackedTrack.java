/*
 * Holds child tracks in an internal cgBox, laid out as a row when the stacked track is horizontal
 * or as a column otherwise, and draws them beneath its own shapes. A scene-graph node is built
 * lazily by getNode from the current bounds, depth limits, child track nodes, root shapes and
 * overlay shapes. After that, each setter and each shape or track mutator first updates the
 * superclass or box and then, only if the node exists, applies the same change to it. Every child
 * track is given this track's mapping, both when it is added and whenever the mapping is set
 * again.
 */
package com.quavilio.jgeo.welllog.model.track;

import com.quavilio.jcarnac2d.model.cgArea;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgNodeProxy;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogNodeFactory;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogStackedTrackNode;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogTrackNode;
import com.quavilio.jgeo.welllog.model.track.internal.cgBox;
import com.quavilio.jgeo.welllog.model.track.internal.cgColumnLayout;
import com.quavilio.jgeo.welllog.model.track.internal.cgProxyBox;
import com.quavilio.jgeo.welllog.model.track.internal.cgRowLayout;
import com.quavilio.jgeo.welllog.model.track.internal.cgShapeContainer;
import com.quavilio.jgeo.welllog.util.JWellLog;

public class cgStackedTrack extends cgTrack implements cgProxyBox
{
    static { JWellLog.instance(); };

    /**
     * Container for the child tracks; this track is its parent and listens to its shape events,
     * and its bounds are reset to this track's bounds on every bounds change and every render.
     */
    private cgBox _box;
    /**
     * Stays null until getNode is first called, which is why every forwarding method checks it
     * first.
     */
    private cgWellLogStackedTrackNode<cgNode> _node;

    public cgStackedTrack() {
        this( false );
    }

    public cgStackedTrack(boolean horizontal) {
        super( horizontal );

        setOpaque(false);
        _box = new cgBox();
        _box.setParent(this);
        _box.addShapeEventListener(this);

        if (_horizontal)
            _box.setLayout(new cgRowLayout (0.0, true, false, _horizontal));
        else
            _box.setLayout(new cgColumnLayout(0.0, true, false));
    }

    public cgNode getNode() {
        if(_node == null) {
            cgWellLogNodeFactory factory = (cgWellLogNodeFactory) cgRenderingEngine.getInstance().getNodeFactory( cgWellLogNodeFactory.class );
            cgRect bbox = getBoundingBox();
            // The depth limits are passed with start and end swapped for a descending mapping, so
            // start 1000 and end 2000 on a descending mapping gives the node 2000 and then 1000;
            // mappingChanged uses the same order.
            _node = factory.createWellLogStackedTrackNode(bbox.getMinX(), bbox.getMinY(), bbox.getMaxX(), bbox.getMaxY(),
                    getTrackMapping().isDescending() ? getTrackMapping().getEndDepth() : getTrackMapping().getStartDepth(),
                    getTrackMapping().isDescending() ? getTrackMapping().getStartDepth() : getTrackMapping().getEndDepth(), isTrackHorizontal());
            updateTrackNodeViews(_node);

            // Child track nodes are added in box order, so their positions match the box indexes
            // used later by insertTrackNode; each child's getNode must return a cgWellLogTrackNode
            // or the cast fails.
            int numTracks = _box.getComponentCount();
            for(int i = 0; i < numTracks; i++)
            {
                _node.addTrackNode((cgWellLogTrackNode)_box.getComponentAt(i).getNode());
            }

            // Only root shapes that are cgNodeProxy get a node; other shapes are skipped here and
            // in every mutator below.
            for(int i = 0; i < _comps.size(); i++ ) {
                Object o = _comps.get(i);
                if (o instanceof cgNodeProxy)
                    _node.addNode(((cgNodeProxy)o).getNode() );
            }
            // Overlay shapes are first added as ordinary children and then moved into the node's
            // overlay.
            for(int i = 0; i < _overLay.getTotalShapes(); i++ ) {
                Object o = _overLay.getShape(i);
                if (o instanceof cgNodeProxy) {
                    _node.addNode(((cgNodeProxy)o).getNode() );
                    _node.moveToOverlayNode(((cgNodeProxy)o).getNode() );
                }
            }

            // Setters called before the node existed only changed the superclass, so the current
            // visual state is copied over once here.
            _node.setVisible(isVisible());
            _node.setBackgroundAttribute(getBackgroundAttribute());
            _node.setBorderAttribute(getBorderAttribute());
            _node.setOpaque(isOpaque());
            _node.setBorderVisible(isShowBorder());
        }
        return _node;
    }

    public void setVisible(boolean visible) {
        super.setVisible(visible);
        if(_node != null)
            _node.setVisible(visible);
    }

    public void setBackgroundAttribute(cgAttribute attr) {
        super.setBackgroundAttribute(attr);
        if(_node != null)
            _node.setBackgroundAttribute(attr);
    }

    public void setBorderAttribute(cgAttribute attr) {
        super.setBorderAttribute(attr);
        if(_node != null)
            _node.setBorderAttribute(attr);
    }

    public void setOpaque(boolean opaque) {
        super.setOpaque(opaque);
        if(_node != null)
            _node.setOpaque(opaque);
    }

    public void setShowBorder(boolean showBorder) {
        super.setShowBorder(showBorder);
        if(_node != null)
            _node.setBorderVisible(showBorder);
    }

    public void addShape(cgShape shape) {
        super.addShape(shape);
        if(_node != null && shape instanceof cgNodeProxy)
            _node.addNode(((cgNodeProxy)shape).getNode());
    }

    public void addShape(cgShape shape, int index) {
        super.addShape(shape, index);
        if(_node != null && shape instanceof cgNodeProxy) {
            // The node inserts at the index only when it is from 0 up to _comps.size() - 2; a
            // negative index or one at or past that end appends instead.
            if (index >= 0 && index < _comps.size() - 1)
                _node.insertNode(((cgNodeProxy)shape).getNode(), index);
            else
                _node.addNode(((cgNodeProxy)shape).getNode());
        }
    }

    public void addShapeToOverlay(cgShape shape) {
        super.addShapeToOverlay(shape);
        if(_node != null && shape instanceof cgNodeProxy) {
            cgNode node = ((cgNodeProxy)shape).getNode();
            _node.addNode(node);
            _node.moveToOverlayNode(node);
        }
    }

    public void removeShape(cgShape shape) {
        super.removeShape(shape);
        if(_node != null && shape instanceof cgNodeProxy)
            _node.removeNode(((cgNodeProxy)shape).getNode());
    }

    public void swapShape(cgShape sh1, cgShape sh2) {
        super.swapShape(sh1, sh2);


        if( _node != null && sh1 instanceof cgNodeProxy && sh2 instanceof cgNodeProxy) {
            cgNode node1 = ((cgNodeProxy)sh1).getNode();
            cgNode node2 = ((cgNodeProxy)sh2).getNode();

            int index1 = -1;
            int index2 = -1;
            // Both node positions are found by scanning the children from the end; if either node
            // is not a child, the node order is left as it is.
            for(int i = _node.getNumberOfChildren() - 1; i >= 0; i--) {
                cgNode node = _node.getNode(i);
                if( node == node1 )
                    index1 = i;
                else if ( node == node2 )
                    index2 = i;
            }

            if( index1 >= 0 && index2 >= 0 ) {
                // Each node is written into the other's slot, which completes the swap.
                _node.setNode(node1, index2);
                _node.setNode(node2, index1);
            }
        }
    }

    public void moveShapeFront(cgShape shape) {
        super.moveShapeFront(shape);

        // Applies only to root shapes held in _comps; re-adding the node last puts it at the front
        // of the drawing order.
        if(_node != null && shape instanceof cgNodeProxy && _comps.contains(shape) ) {
            cgNodeProxy decorator = (cgNodeProxy)shape;
            _node.removeNode( decorator.getNode() );
            _node.addNode(decorator.getNode());
        }
    }

    public void moveShapeBack(cgShape shape) {
        super.moveShapeBack(shape);

        if(_node != null && shape instanceof cgNodeProxy  && _comps.contains(shape) ) {
            cgNodeProxy decorator = (cgNodeProxy)shape;
            _node.removeNode( decorator.getNode() );
            // Inserting at index 0 puts the node first, which places it at the back of the drawing
            // order.
            _node.insertNode(decorator.getNode(), 0);
        }
    }

    public void moveToRoot(cgShape shape) {
        super.moveToRoot(shape);
        // The node is moved only when the superclass move actually left the shape in the root,
        // keeping the node's root and overlay split in line with the track's.
        if (_node != null && shape instanceof cgNodeProxy  && isInRoot(shape))
            _node.moveToRootNode(((cgNodeProxy)shape).getNode());
    }

    public void moveToOverlay(cgShape shape) {
        super.moveToOverlay(shape);
        if (_node != null && shape instanceof cgNodeProxy  && isInOverlay(shape))
            _node.moveToOverlayNode(((cgNodeProxy)shape).getNode());
    }

    public void setBoundingBox(cgRect rect) {
        super.setBoundingBox(rect);
        // The box takes its bounds from getBoundingBox, as the superclass stored them, rather than
        // straight from the argument.
        _box.setBoundingBox(getBoundingBox());
        if (_node!= null)
            _node.setBounds(rect.getMinX(), rect.getMinY(), rect.getMaxX(), rect.getMaxY());
    }

    public void setBoundingBox(double x1, double y1, double x2, double y2)
    {
        super.setBoundingBox(x1, y1, x2, y2);
        _box.setBoundingBox(getBoundingBox());
        if (_node!= null)
            _node.setBounds(x1, y1, x2, y2);
    }

    protected void mappingChanged()
    {
        super.mappingChanged();
        if ( _node != null)
        {
            cgTrackMapping mapping = getTrackMapping();
            if ( mapping.isDescending()) // mapping depth descending
                _node.setDepthLimits(mapping.getEndDepth(), mapping.getStartDepth());
            else
                _node.setDepthLimits(mapping.getStartDepth(), mapping.getEndDepth());
            // Repeats the view update from getNode so the node follows the new mapping.
            updateTrackNodeViews(_node);
        }
    }

    public  cgBox getBox() {
        return _box;
    }

    public void setTrackMapping(cgTrackMapping mapping) {
        super.setTrackMapping( mapping ) ;

        // Every child shares this mapping, so a stacked track and its children always cover the
        // same depths.
        for (int i = 0; i < _box.getComponentCount(); i++)
            ((cgTrack)_box.getComponentAt(i)).setTrackMapping(mapping);
    }


    public cgTrack getTrack(int index) {
        return (cgTrack)_box.getComponentAt(index);
    }

    public void addTrack(cgTrack track) {
        addTrack(track, _box.getComponentCount());
    }

    public void addTrack(cgTrack track, int index) {
        // A child must have the same orientation as the stacked track; a mismatch throws before
        // anything changes.
        if (_horizontal == false && track.isTrackHorizontal() == true)
            throw new RuntimeException("Stacted track is constructed for vertical track");

        if (_horizontal == true && track.isTrackHorizontal() == false)
            throw new RuntimeException("Stacked track is constructed for horizontal track");

        // The client property keyed by the cgTrack class name records this stacked track as the
        // child's owner; removeTrack clears it.
        track.putClientProperty(cgTrack.class.getName(), null);
        track.putClientProperty(cgTrack.class.getName(), this);

        // The child is added to the box before it takes the mapping, and its node goes in at the
        // same index so node and box orders stay in step.
        _box.add(track, index);
        track.setTrackMapping( getTrackMapping() );

        if (_node != null)
            _node.insertTrackNode((cgWellLogTrackNode)track.getNode(), index);
    }

    public void removeTrack(cgTrack track)
    {
        // The owner property is cleared before the child leaves the box.
        track.putClientProperty(cgTrack.class.getName(), null);

        _box.remove(track);

        if (_node != null)
            _node.removeTrackNode((cgWellLogTrackNode)track.getNode());
    }

    public void remove (int index)
    {
        // The index is looked up in the box, so an out-of-range index fails in getComponentAt.
        cgTrack track = getTrack(index);
        removeTrack(track);

    }

    public int getNumOfTracks()
    {
        return _box.getComponentCount();
    }


    public void renderOverlay(cgShapeRenderer rd, cgRect bbox) {
        // Child overlays are drawn first, so this track's own overlay stays on top.
        _box.renderOverlay(rd, bbox);
        super.renderOverlay(rd, bbox);
    }

    public void render(cgShapeRenderer rd, cgRect bbox) {


        // Layout runs on every render, so the children fill the current bounds before they are
        // drawn under this track's own shapes.
        _box.setBoundingBox( getBoundingBox() );
        _box.doLayout();
        _box.render( rd, bbox );

        super.render(rd, bbox);
    }


    public void invalidate(cgArea area)
    {
        // While notification is disabled, invalidations are dropped, not queued.
        if ( !isNotificationEnabled())
            return;

        cgTransformation tr = getLocalTransformation();

        cgRect bbox;

        // A cgShapeContainer area, such as the child box, is mapped through the box's local
        // transformation; a cgRect is taken as already transformed; any other area is mapped
        // through this track's local transformation.
        if( area instanceof cgShapeContainer )
            bbox = getBox().getLocalTransformation().transformRect( area.getBoundingBox( null ) );
        else if ( area instanceof cgRect) // already transformed
            bbox = area.getBoundingBox( null );
        else // transform area
            bbox = tr.transformRect( area.getBoundingBox( tr ) );
        notifyShapeEventListeners(2, bbox);
    }

}
