/*
 * Wraps a cgAPTrackPane in a track container, with optional top and bottom annotation panes that
 * lose their borders and get a cgHorizontalFixedLayout. Track and shape edits, and the track and
 * other-shape queries, are forwarded to that pane after a null check, with cgTrack instances
 * routed through addTrack and removeTrack. zoom(dx, dy) reaches every pane present and, while the
 * container is showing, also redoes the layout and invalidates the models. Orientation cannot be
 * changed after construction, and setPlotTransformation reorients a plot's transformation for the
 * current orientation.
 */
package com.quavilio.jgeo.welllog.view;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgPlot;
import com.quavilio.jgeo.welllog.model.track.cgTrack;

import java.util.Vector;

public class cgAPTrackContainer extends cgTrackContainerBase {
    
    private boolean _dynamicOrientationSupported = false;
    
    public cgAPTrackContainer(boolean loopVerticals, boolean loopHorizontals) {
        this(loopVerticals, loopHorizontals, false, false);
    }
    public cgAPTrackContainer(boolean loopVerticals, boolean loopHorizontals, boolean topAnnotationPane, boolean bottomAnnotationPane) {
        super(loopVerticals, loopHorizontals, topAnnotationPane, bottomAnnotationPane);
        // Installs a cgAPTrackPane; the casts in the delegating methods below assume the track
        // pane is of this type.
        init(new cgAPTrackPane());
        // Each annotation pane exists only when its flag is set, so each is configured under that
        // same flag.
        if (topAnnotationPane) {
            getTopAnnoPane().getTopBox().setShowBorder(false);
            getTopAnnoPane().getAnnotationBox().setShowBorder(false);
            getTopAnnoPane().getAnnotationBox().setLayout(new cgHorizontalFixedLayout());
        }
        if (bottomAnnotationPane) {
            getBottomAnnoPane().getTopBox().setShowBorder(false);
            getBottomAnnoPane().getAnnotationBox().setShowBorder(false);
            getBottomAnnoPane().getAnnotationBox().setLayout(new cgHorizontalFixedLayout());
        }
    }
    /**
     * The default container loops both verticals and horizontals and has no annotation panes.
     */
    public cgAPTrackContainer() {
        this(true, true);
    }
    
    public void addTrack(cgTrack track) {
        // Fails with a RuntimeException before the cast when no track pane is installed; the other
        // delegating methods use the same guard.
        if (getTrackPane() == null) {
            throw new RuntimeException("Track container doesn't set track pane");
        }
        ((cgAPTrackPane)getTrackPane()).addShape(track);
    }
    
    public void removeTrack(cgTrack track) {
        if (getTrackPane() == null) {
            throw new RuntimeException("Track container doesn't set track pane");
        }
        ((cgAPTrackPane)getTrackPane()).removeShape(track);
    }

    /**
     * Tracks take the addTrack path, and any other shape is added to the pane directly.
     */
    public void addShape(cgShape shape) {
        if (shape instanceof cgTrack) {
            addTrack((cgTrack)shape);
        } else {
            if (getTrackPane() == null) {
                throw new RuntimeException("Track container doesn't set track pane");
            }
            ((cgAPTrackPane)getTrackPane()).addShape(shape);
        }
    }
    public void removeShape(cgShape shape) {
        if (shape instanceof cgTrack) {
            removeTrack((cgTrack)shape);
        } else {
            if (getTrackPane() == null) {
                throw new RuntimeException("Track container doesn't set track pane");
            }
            ((cgAPTrackPane)getTrackPane()).removeShape(shape);
        }
    }

    public Vector<cgTrack> getTracks() {
        if (getTrackPane() == null) {
            throw new RuntimeException("Track container doesn't set track pane");
        }
        return ((cgAPTrackPane)getTrackPane()).getTracks();
    }

    public Vector<cgShape> getOtherShapes() {
        if (getTrackPane() == null) {
            throw new RuntimeException("Track container doesn't set track pane");
        }
        return ((cgAPTrackPane)getTrackPane()).getOtherShapes();
    }
    
    /**
     * Model bounds are set before the mapping; there is no null guard here, so a missing track
     * pane gives a NullPointerException.
     */
    public void setMapping(cgRect rect, cgTransformation tran) {
        ((cgAPTrackPane)getTrackPane()).setModelBounds(rect);
        ((cgAPTrackPane)getTrackPane()).setMapping(tran);
    }
    /**
     * Zooms along the depth axis only: y when vertical, x when horizontal, with factor 1 on the
     * other axis. Only the track pane is zoomed here, with no annotation-pane zoom and no
     * invalidation, unlike zoom(dx, dy).
     */
    public void zoom(double d) {
        if (!_horizontal) {
            getTrackPane().zoom(1, d);
        } else {
            getTrackPane().zoom(d, 1);
        }
    }
    public void zoom(double dx, double dy) {
        if (getTrackPane() != null)     getTrackPane().zoom(dx, dy);
        if (getTopAnnoPane() != null)   getTopAnnoPane().zoom(dx, dy);
        if (getBottomAnnoPane() != null) getBottomAnnoPane().zoom(dx, dy);
        // Relayout and invalidation run only for a visible container: the resize handler is called
        // with a null event for the new scale, then each present model is invalidated.
        if (isShowing()) {
            componentResized(null);
            if (getTrackPane() != null)     getTrackPane().getTrackModel().invalidate();
            if (getTopAnnoPane() != null)   getTopAnnoPane().getModel().invalidate();
            if (getBottomAnnoPane() != null) getBottomAnnoPane().getModel().invalidate();
        }
    }
    /**
     * Invalidates both the root and the overlay track view models; unlike zoom, it assumes a track
     * pane is present.
     */
    public void invalidateModel() {
        getTrackPane().getRootTrackView().getModel().invalidate();
        getTrackPane().getOverlayTrackView().getModel().invalidate();
    }
    /**
     * Changing the orientation at runtime is not supported; this only reports it.
     *
     * @param horizontal requested orientation (ignored)
     */
    @Override
    public void setHorizontal(boolean horizontal) {
        // The base setter is not called, so the orientation is left unchanged.
        System.err.println("Sorry, cgAPTrackContainer has not supported dynamic orientation yet!");
    }
    
    /**
     * Gives the plot a quarter turn: -π/2 when horizontal, +π/2 when vertical, with the X1/X2
     * translations and the width offset placing the rotated area. If the current orientation
     * matches the one at creation, the turn is worked out on a clone and only its scale factors
     * are kept. Otherwise tr itself is turned in place. Scale arguments are ratios of the current
     * scales: scaleX 2 and scaleY 1 give 2 and 0.5 in the matching case, but 0.5 and 2 in the
     * in-place case.
     */
    @Override
    void setPlotTransformation(cgPlot plot, double X1, double X2, double width, int Xmax, cgTransformation init_tr) {
        cgTransformation tr = plot.getTransformation();
        if (_horizontal) {
            if (wasCreatedHorizontal() == _horizontal) {
                cgTransformation trans = tr.cloneTransformation();
                trans.translate(X2, X1);
                trans.scale(tr.getScaleX()/tr.getScaleY(), tr.getScaleY()/tr.getScaleX());
                trans.translate(0,width);
                trans.rotate(-(float)Math.PI/2);
                trans.translate(-X1,-X2);
                // Resetting to init_tr's translation drops the clone's rotation and translation,
                // and only the scale copied on the next line carries over.
                tr.setToTranslation(init_tr.getTranslateX(), init_tr.getTranslateY());
                tr.scale(trans.getScaleX(),trans.getScaleY());
                trans = null;
            } else {
                tr.translate(X2, X1);
                tr.scale(tr.getScaleY()/tr.getScaleX(), tr.getScaleX()/tr.getScaleY());
                tr.translate(0,width);
                tr.rotate(-(float)Math.PI/2);
                tr.translate(X2,X1);
            }
        } else {
            if (wasCreatedHorizontal() == _horizontal) {
                cgTransformation trans = tr.cloneTransformation();
                trans.translate(X1 ,X2);
                trans.scale (tr.getScaleX()/tr.getScaleY(), tr.getScaleY()/tr.getScaleX());
                trans.rotate ((float)Math.PI/2);
                trans.translate(0,-width);
                trans.translate(-X2,-X1);
                tr.setToTranslation(init_tr.getTranslateX(), init_tr.getTranslateY());
                tr.scale(trans.getScaleX(),trans.getScaleY());
                trans = null;
            } else {
                tr.translate(X1,X2);   
                tr.scale(tr.getScaleY()/tr.getScaleX(), tr.getScaleX()/tr.getScaleY());
                tr.rotate((float)Math.PI/2);
                tr.translate(0,-width);
                tr.translate(-X2,-X1);   
            }
        }
        plot.setTransformation(tr);
    }
}
