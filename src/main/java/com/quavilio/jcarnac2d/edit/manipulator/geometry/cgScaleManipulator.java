/*
 * Drags one visual handle of a selected shape and carries the same drag, scaled, to matching
 * handles on the other selected shapes. start takes the adapter's selected handle only when its
 * enum has bit 0x40; it then opens the adapter's transaction and, when the low four bits are also
 * set, gathers one follower handle per other shape into list. Each move shifts the dragged handle
 * by the pointer delta and, unless its enum is exactly 0x40, shifts each follower by that delta
 * times the scale between the two groups' boxes. end and abort clear list and close or abort the
 * transaction. When no handle was taken, start, move, end and abort are all passed along the _next
 * chain.
 */
package com.quavilio.jcarnac2d.edit.manipulator.geometry;

import com.quavilio.jcarnac2d.edit.manipulator.cgMovableManipulator;
import com.quavilio.jcarnac2d.edit.manipulator.handles.cgVisualHandle;
import com.quavilio.jcarnac2d.edit.manipulator.handles.cgVisualHandleGroup;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.dynamic.cgDynamicInterface;
import com.quavilio.jcarnac2d.model.interfaces.dynamic.cgVisualHandleGroupFactory;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgView;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class cgScaleManipulator implements cgMovableManipulator{
    
    private cgTransformationAdapter _adapter;
    
    /**
     * Handle being dragged, set by start; null when this manipulator declined the gesture, which
     * makes move, end and abort forward to _next.
     */
    private cgVisualHandle _handle = null;
    
    /**
     * Pointer position that the next delta is measured from; after each move it is set to the
     * handle's new point.
     */
    private java.awt.geom.Point2D _pt = null;
    
    private cgMovableManipulator _next = null;
    
    /**
     * Follower handles on other shapes gathered by start; end and abort clear it, so each gesture
     * starts with an empty list.
     */
    private List<cgVisualHandle> list = new ArrayList<cgVisualHandle>();
    
    /**
     * Optional view whose transformation converts the repaint margin through its length ratios;
     * without it the margin is used as is.
     */
    private cgView view = null;
    
    private Logger logger = null;
    
    public void setNextManipulator(cgMovableManipulator next) {
        _next = next;
    }
    
    public cgScaleManipulator(cgTransformationAdapter adapter) {
        _adapter = adapter;
    }
    
    private Logger getLogger() {
        if (logger == null)
            logger = Logger.getLogger(cgScaleManipulator.class.getName());
        return logger;
    }
    
    public void setView(cgView v) {
        view = v;
    }
    
    
    public void move(double x, double y) {
        if (_handle != null) {
            // Box of the dragged handle's group before this step; it is the source box for every
            // follower's scale ratio.
            cgRect orig = _handle.getGroup().getBoundingBox(null);
            if (orig == null)
                return;
            // Handles stay hidden while points change and are shown again at the end of the step.
            getAdapter().setVisibleHandles(false);
            orig = new cgRect(orig);
            double dx = x - _pt.getX();
            double dy = y - _pt.getY();
            java.awt.geom.Point2D p = _handle.getPoint();
            double px = p.getX();
            double py = p.getY();
            // Repaints the old area, grown by the requested delta, before the handle moves.
            invalidateShapeIncludingHandles(_handle, dx, dy);
            _handle.setPoint(new java.awt.geom.Point2D.Double(px + dx, py + dy));
            p = _handle.getPoint();
            // The delta is recomputed from the point the handle holds after setPoint, so followers
            // receive the shift actually applied rather than the one requested.
            dx = p.getX() - px;
            dy = p.getY() - py;
            // A handle whose enum is exactly 0x40 moves alone; any further bits let the followers
            // move too.
            if (_handle.getHandleBarEnum() != 64) {
                getAdapter().invalidate();
                for (int i = 0; i < list.size(); i++) {
                    cgVisualHandle vh = list.get(i);
                    cgVisualHandleGroup hg = vh.getGroup();
                    // Followers in the dragged handle's own group are skipped.
                    if (hg.equals(_handle.getGroup()))
                        continue;
                    cgRect r = hg.getBoundingBox(null);
                    // An empty source or follower box gives no usable ratio, so that follower
                    // stays where it is.
                    if (orig.isEmpty() || r == null || r.isEmpty())
                        continue;
                    cgTransformation t = new cgTransformation(orig, r, false, false);
                    // If t's X scale is 0.5, a 10-unit drag moves this follower by 5 units.
                    double ddx = dx * t.getScaleX();
                    double ddy = dy * t.getScaleY();
                    java.awt.geom.Point2D pd = vh.getPoint();
                    vh.setPoint(new java.awt.geom.Point2D.Double(pd.getX() + ddx, pd.getY() + ddy));
                }
                getAdapter().invalidate();
            }
            getAdapter().setVisibleHandles(true);
            // The next delta is measured from where the handle ended up, not from the raw pointer.
            _pt.setLocation(_handle.getPoint());
        } else if (_next != null) {
            _next.move(x, y);
        }
    }
    
    /**
     * Builds the result from r's min corner moved back by dx, dy and its max corner moved out by
     * dx, dy; a null box yields a cgRect from the no-argument constructor.
     */
    private cgRect grow(cgRect r, double dx, double dy) {
        if (r == null)
            return new cgRect();
        return new cgRect(r.x - dx, r.y - dy, r.getMaxX() + dx, r.getMaxY() + dy);
    }
    
    public boolean start(double x, double y) {
        _handle = _adapter.getSelectedVisualHandle();
        // Only handles carrying bit 0x40 are taken; anything else falls through to _next below.
        if (_handle != null && (_handle.getHandleBarEnum() & 0x40) != 0) {
            _adapter.openTransaction();
            // Anchor for the first move's delta.
            _pt = new java.awt.geom.Point2D.Double(x, y);
            cgRect orig = _handle.getGroup().getBoundingBox(null);
            // Without a usable box no ratios can be formed, so the gesture is refused.
            if (orig == null || orig.isEmpty())
                return false;
            
            java.awt.geom.Point2D porig = _handle.getPoint();
            double d = porig.distance(orig.getLeft(), orig.getTop());
            double md = d;
            java.awt.geom.Point2D pto = porig;
            
            d = porig.distance(orig.getLeft(), orig.getBottom());
            if (md < d) {
                md = d;
                pto = porig;
            }
            
            d = porig.distance(orig.getLeft(), orig.getCenterY());
            if (md < d) {
                md = d;
                pto = porig;
            }
            
            d = porig.distance(orig.getRight(), orig.getBottom());
            if (md < d) {
                md = d;
                pto = porig;
            }
            
            d = porig.distance(orig.getRight(), orig.getTop());
            if (md < d) {
                md = d;
                pto = porig;
            }
            
            d = porig.distance(orig.getRight(), orig.getCenterY());
            if (md < d) {
                md = d;
                pto = porig;
            }
            
            d = porig.distance(orig.getCenterX(), orig.getBottom());
            if (md < d) {
                md = d;
                pto = porig;
            }
            
            d = porig.distance(orig.getCenterY(), orig.getTop());
            if (md < d) {
                md = d;
                pto = porig;
            }
            
            // Followers are collected only when the handle's low four bits are set; otherwise list
            // stays empty and the drag moves this handle alone.
            Iterator<cgShape> itr = getAdapter().getShapes();
            if ((_handle.getHandleBarEnum() & 0xf) != 0) {
                while (itr.hasNext()) {
                    cgShape shape = itr.next();
                    // check if we are dealing with the same object
                    Iterator<cgShape> own = _handle.getGroup().getOwners();
                    // Shapes that own the dragged group are found by identity and skipped.
                    boolean sameOwner = false;
                    while (own.hasNext()) {
                        if (own.next() == shape) {
                            sameOwner = true;
                            break;
                        }
                    }// while
                    if (sameOwner)
                        continue;
                    if (!(shape instanceof cgDynamicInterface)) {
                        getLogger().log(Level.INFO, "Shape {0} does not support cgDynamicInterface", shape.getClass().getSimpleName());
                        continue;
                    }
                    cgDynamicInterface di = (cgDynamicInterface) shape;
                    // Handle groups come from the shape's cgVisualHandleGroupFactory, queried
                    // through cgDynamicInterface; shapes without one are skipped.
                    cgVisualHandleGroupFactory f = (cgVisualHandleGroupFactory) di.queryInterface(cgVisualHandleGroupFactory.class);
                    if (f == null) {
                        // A shape whose class is simply named VerticesShape is skipped without the
                        // log line.
                        if (!shape.getClass().getSimpleName().equals("VerticesShape"))
                            getLogger().log(Level.INFO, "Visual handle factory from shape {0} is null", shape.getClass().getSimpleName());
                        continue;
                    }
                    cgVisualHandleGroup hg = f.getHandleGroup(shape, 2, null);
                    if (hg == null) {
                        getLogger().log(Level.INFO, "Handle group from shape {0} is null", shape.getClass().getSimpleName());
                        continue;
                    }
                    cgRect r = hg.getBoundingBox(null);
                    if (r == null || r.isEmpty()) {
                        getLogger().log(Level.INFO, "Handle group bounding box empty or null from shape {0}", shape.getClass().getSimpleName());
                        continue;
                    }
                    // Maps pto from the dragged group's box onto this shape's box to find the
                    // matching position there.
                    cgTransformation t = new cgTransformation(orig, r, false, false);
                    java.awt.geom.Point2D pt = t.transform(pto, null);
                    // First looks in the group that getHandleGroup returns for 2 for a handle with
                    // enum 64 at that position.
                    cgVisualHandle vh = hg.findHandle(new java.awt.geom.Point2D.Double(pt.getX(), pt.getY()), 64);
                    
                    // No match, or a match with none of the low bits, falls back to the group for
                    // 1 and a handle with enum 32 at the same position; if that also misses, the
                    // shape gets no follower.
                    if (vh == null || (vh.getHandleBarEnum() & 0xf) == 0) {
                        hg = f.getHandleGroup(shape, 1, null);
                        if (hg == null)
                            continue;
                        vh = hg.findHandle(new java.awt.geom.Point2D.Double(pt.getX(), pt.getY()), 32);
                        if (vh != null)
                            list.add(vh);
                        continue;
                    }
                    list.add(vh);
                }
            }
            return true;
        }
        // Clearing _handle marks the gesture as delegated, so move, end and abort go to _next.
        _handle = null;
        if (_next != null)
            return _next.start(x, y);
        return false;
    }
    
    public void end() {
        list.clear();
        // Closes the transaction that start opened when this manipulator took the handle;
        // otherwise the chain handles it.
        if (_handle != null)
            _adapter.closeTransaction();
        else if (_next != null)
            _next.end();
    }
    
    public void abort() {
        list.clear();
        // Aborts through the adapter only when this manipulator took the handle; otherwise the
        // chain handles it.
        if (_handle != null)
            _adapter.abort();
        else if (_next != null)
            _next.abort();
    }
    
    protected cgTransformationAdapter getAdapter() {
        return _adapter;
    }
    
    /**
     * Repaints the dragged group's box grown by a 4-unit handle margin plus the delta's size on
     * each axis; dx = 6 gives W = 10.
     */
    private void invalidateShapeIncludingHandles(cgVisualHandle handle, double dx, double dy) {
        cgRect bbox = handle.getGroup().getBoundingBox(null);
        final double HANDLE_WIDTH = 4.0;
        final double HANDLE_HEIGHT = 4.0;
        double W = HANDLE_WIDTH + Math.abs(dx);
        double H = HANDLE_HEIGHT + Math.abs(dy);
        if (view != null) {
            cgTransformation tr = view.getTransformation();
            // With a view, the margins are divided by its length ratios, so a ratio of 2 turns W =
            // 10 into 5.
            double wp = W / tr.getLengthToXRatioAt(null);
            double hp = H / tr.getLengthToYRatioAt(null);
            bbox = grow(bbox, wp, hp);
        } else {            
            bbox = grow(bbox, W, H);
        }
        getAdapter().invalidate(bbox);
    }
    
}
