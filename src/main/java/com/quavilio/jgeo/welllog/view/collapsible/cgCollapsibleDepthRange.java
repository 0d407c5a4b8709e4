/*
 * Keeps the collapsed or expanded state of one depth range and supplies the cue that shows it.
 * getCue creates cues lazily through the overridable factories getCollapsedCue and getExpandedCue,
 * and each returned cue carries its counterpart as its user handle. When a cue reports a selection
 * through notifyCueSelected, selected flips the state according to which cue was hit and passes
 * the cue for the new state to the listener. Orientation is taken from the last getCue call and
 * fixed into each cue's painter when that cue is built.
 */
package com.quavilio.jgeo.welllog.view.collapsible;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgSymbolPainter;
import com.quavilio.jcarnac2d.model.shapes.cgAnchoredShape;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.welllog.util.cgLogDepthRange;

import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.awt.geom.Path2D;

public class cgCollapsibleDepthRange {

    /**
     * Fills and outlines a triangle in the cue's local width-by-height box. Vertical gives (0,0),
     * (0,h), (w,h/2), so w=10 and h=8 give (0,0), (0,8), (10,4). Horizontal uses a second moveTo
     * that replaces the start point, giving (w/2,0), (0,h), (w,h).
     */
    public static class CollapsedSectionCuePainter implements cgSymbolPainter {

        private boolean _horizontal;

        /**
         * Constructs a symbol painter
         */
        public CollapsedSectionCuePainter(boolean horizontal) {
            _horizontal = horizontal;
        }

        /**
         * Paints the symbol on graphics object <code>shr</code>, applying
         * transformation <code>tr</code> and using parameters from <code>shape</code>
         */
        public void draw(cgShapeRenderer shr, cgTransformation tr, cgShape shape) {
            cgAnchoredShape ss = (cgAnchoredShape) shape;
            GeneralPath gp = new GeneralPath(Path2D.WIND_NON_ZERO, 4);
            gp.moveTo(0, 0);
            
            if (!_horizontal) {
	            gp.lineTo(0, (float) ss.getHeight());
	            gp.lineTo((float) ss.getWidth(), (float) ss.getHeight() / 2);
            } else {
	            gp.moveTo((float) ss.getWidth() / 2, 0);
	            gp.lineTo(0, (float) ss.getHeight());
	            gp.lineTo((float) ss.getWidth(), (float) ss.getHeight());
            }
            gp.closePath();
            Shape sh = tr.createTransformedShape(gp);
            shr.fill(sh);
            shr.draw(sh);
        }
    }

    /**
     * Same scheme as the collapsed painter with other vertices: vertical (0,0), (w/2,h), (w,0);
     * horizontal (0,0), (0,h), (w,h/2).
     */
    public static class ExpandedSectionCuePainter implements cgSymbolPainter {

        private boolean _horizontal;

        /**
         * Constructs a symbol painter
         */
        public ExpandedSectionCuePainter(boolean horizontal) {
            _horizontal = horizontal;
        }

        /**
         * Paints the symbol on graphics object <code>shr</code>, applying
         * transformation <code>tr</code> and using parameters from <code>shape</code>
         */
        public void draw(cgShapeRenderer shr, cgTransformation tr, cgShape shape) {
            cgAnchoredShape ss = (cgAnchoredShape) shape;

            GeneralPath gp = new GeneralPath(Path2D.WIND_NON_ZERO, 4);
            
            gp.moveTo(0, 0);
            if (!_horizontal) {
	            gp.lineTo((float) ss.getWidth() / 2, (float) ss.getHeight());
	            gp.lineTo((float) ss.getWidth(), 0);
            } else {
	            gp.lineTo(0, (float) ss.getHeight());
	            gp.lineTo((float) ss.getWidth(), (float) ss.getHeight() / 2);
            }
            gp.closePath();
            Shape sh = tr.createTransformedShape(gp);
            shr.fill(sh);
            shr.draw(sh);
        }
    }
    private cgLogDepthRange _range;  /* original range */
    private cgCollapsibleDepthRangeEventListener _listener = null;
    /**
     * Set by the constructor and afterwards changed only by selected.
     */
    private boolean _collapsed = true;
    private cgCollapsibleCue _collapsed_cue = null;
    private cgCollapsibleCue _expanded_cue = null;
    /**
     * Overwritten by every getCue(boolean) call. Cues built later take this value into their
     * painter, while cached cues keep theirs.
     */
    private boolean _horizontal = false;

    public cgCollapsibleDepthRange(final cgLogDepthRange depth_range, final boolean collapsed,
                                   final cgCollapsibleDepthRangeEventListener evt_listener) {
        _range = depth_range;
        _collapsed = collapsed;
        _listener = evt_listener;
    }

    public final cgLogDepthRange getDepthRange() {
        return _range;
    }

    public final boolean isCollapsed() {
        return _collapsed;
    }
    
    public final boolean isHorizontal() {
	    return _horizontal;
    }

    public final cgCollapsibleCue getCue() {
        return getCue(_horizontal);
    }

    protected final cgCollapsibleCue getCue(boolean horizontal) {
        _horizontal = horizontal;
        // The cue for the current state is cached in its field. If the counterpart is not cached,
        // a new one is built only to serve as the user handle and is not stored, so each such call
        // builds another.
        if (_collapsed) {
            // get collapsed
            if (_collapsed_cue == null)
                _collapsed_cue = getCollapsedCue();
            // postprocess
            if (_expanded_cue == null) {
                _collapsed_cue.setUserHandle(getExpandedCue());
            } else {
                _collapsed_cue.setUserHandle(_expanded_cue);
            }
            return _collapsed_cue;
        } else {
            if (_expanded_cue == null)
                _expanded_cue = getExpandedCue();
            // postprocess
            if (_collapsed_cue == null) {
                _expanded_cue.setUserHandle(getCollapsedCue());
            }else {
                _expanded_cue.setUserHandle(_collapsed_cue);
            }
            return _expanded_cue;
        }
    }

    final void selected(final cgCollapsibleCue selected_cue) {
        // A hit on the collapsed cue sets the state to expanded, and a hit on the expanded cue
        // sets it to collapsed. The event then carries getCue's cue for the new state; without a
        // listener only the state changes.
        _collapsed = !(selected_cue.isCollapsedSectionCue());
        if (_listener != null) {
            final cgCollapsibleDepthRangeEvent depth_range_evt =
                    new cgCollapsibleDepthRangeEvent(_collapsed, _range, getCue(_horizontal));
            _listener.changed(depth_range_evt);
        }
    }

    protected cgCollapsibleCue getCollapsedCue() {
        return new cgCollapsedSectionCue(this, new CollapsedSectionCuePainter (_horizontal));
    }

    protected cgCollapsibleCue getExpandedCue() {
        return new cgExpandedSectionCue(this, new ExpandedSectionCuePainter (_horizontal));
    }
}
