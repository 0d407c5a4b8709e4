/*
 * Shows well-log tracks whose depth axis can squeeze chosen depth ranges into small gaps, marks
 * each range with a cue shape, and shows a delayed tooltip giving a cue's depth range. Each
 * setDepthMapping overload shown here ends by wrapping the mapping in the shared
 * cgCollapsibleTrackMapping with the current gap and passing that wrapper to the base container.
 * Adding or removing a range updates the wrapper and the overlay layer, then reapplies the wrapper
 * to the pane once a mapping exists. After each layout, the pane subclass calls
 * updateCollapsibleCue to size and anchor every cue. Ranges added before any mapping is set get
 * their cues but are only laid out after setDepthMapping.
 */
package com.quavilio.jgeo.welllog.view.collapsible;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.welllog.i18n.ResourceLoader;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogLabel;
import com.quavilio.jgeo.welllog.model.track.cgTrack;
import com.quavilio.jgeo.welllog.model.track.cgTrackMapping;
import com.quavilio.jgeo.welllog.model.track.cgTrackView;
import com.quavilio.jgeo.welllog.ui.cgShapeSelector;
import com.quavilio.jgeo.welllog.util.cgLogDepthRange;
import com.quavilio.jgeo.welllog.view.cgTrackPane;
import com.quavilio.jgeo.welllog.view.cgTrackPaneBase;
import com.quavilio.jgeo.welllog.view.cgWLTrackContainer;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Point2D;
import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.Timer;

public class cgCWLTrackContainer extends cgWLTrackContainer implements cgCollapsibleDepthRangeEventListener
{
    /**
     * Wrapper that holds the real depth mapping plus the collapsed ranges; it is what gets handed
     * to the base container and the pane, and is reused rather than replaced on each remapping.
     */
    private cgCollapsibleTrackMapping _cmapping = new cgCollapsibleTrackMapping();
    
    /**
     * Minimum cue size and minimum spacing used by updateCollapsibleCue: gaps smaller than this
     * still get cues of this size, and cues closer than this along depth are shifted.
     */
    private int _default = 6;
    /**
     * Gap size passed to the wrapper on every setDepthMapping; it starts equal to _default.
     */
    private int _gap = _default;
    private Color _color = Color.lightGray;
    private cgTrackPane _pane;
    
    private cgWellLogLabel _label = new cgWellLogLabel();
    /**
     * Set by the first setDepthMapping; until then, range changes and gap changes do not reapply a
     * mapping to the pane.
     */
    private boolean _mapped = false;
    
    /**
     * Delegates with horizontal set to false.
     */
    public cgCWLTrackContainer(boolean hbar, boolean vbar, boolean top, boolean bottom)
    {
        this(false,hbar,vbar,top,bottom);
    }

    public cgCWLTrackContainer(boolean horizontal, boolean hbar, boolean vbar,boolean top, boolean bottom)
    {
        super(horizontal, hbar, vbar, top, bottom);

        // The cast assumes the base container's pane is a cgTrackPane, which holds because init
        // always supplies a DepthedCWLTrackPane.
        _pane = (cgTrackPane)getTrackPane();
        // Paints the top box with the gap colour, creating a background attribute when the pane
        // has none.
        cgAttribute attr = _pane.getTopBox().getBackgroundAttribute();
        if(attr != null)
        {
            attr.setFillColor(_color);
        }
        else
        {
            // Color.lightGray here matches the initial value of _color.
            attr = new cgGraphicAttribute();
            attr.setFillColor(Color.lightGray);
            _pane.getTopBox().setBackgroundAttribute(attr);
        }

        // Tooltip styling: black text, and a filled, outlined pale yellow box.
        cgGraphicAttribute tip_attr = new cgGraphicAttribute();
        tip_attr.setLineColor(Color.black);
        _label.setTextAttribute(tip_attr);
        tip_attr = new cgGraphicAttribute();
        tip_attr.setFillColor(new Color(255, 255, 225));
        tip_attr.setFillStyle(1);
        tip_attr.setLineStyle(1);
        _label.setBoxAttribute(tip_attr);

        // Mouse handler on the overlay view: hovering over a cue starts an 800 ms timer whose
        // action shows the tooltip, and moving off a cue or pressing hides it.
        cgShapeSelector selector = new cgShapeSelector()
        {
            private Timer _tip_timer = null;
            private transient CueTipAction _show_tip = new CueTipAction();

            private cgShape _selected = null;
            private cgLogDepthRange _range = null;
            private double _mx;
            private double _my;

            // A press always hides any tooltip and cancels a pending one before acting on the
            // selection, so no tooltip shows up after a click.
            public void mousePressed(MouseEvent e)
            {
                super.mousePressed(e);
                _label.setVisible(false);
                _pane.getOverlayLayer().removeShape(_label);
                _pane.getOverlayLayer().invalidateLayer();
                
                if(_tip_timer != null)
                {
                    _tip_timer.stop();
                }
                
                _selected = getTopShapeSelection().getSelectedShape();

                // After the cue reports its selection, the wrapper is reapplied to the pane so the
                // layout reflects any change in what is collapsed.
                if (_selected != null && _selected instanceof cgCollapsibleCue)
                {
                    cgCollapsibleCue cue = (cgCollapsibleCue)_selected;
                    cue.notifyCueSelected();
                    _pane.setMapping(_cmapping, 1);
                }
            }
                       
            public void mouseMoved(MouseEvent e)
            {
                // Picks the shape under the cursor first, so getTopShapeSelection below reflects
                // the current position.
                doSelection(e.getX(), e.getY());

                _selected = getTopShapeSelection().getSelectedShape();

                if (_selected != null && _selected instanceof cgCollapsibleCue)
                {
                    // The range is saved in a field because the tooltip text is built later by the
                    // timer action.
                    _range = ((cgCollapsibleCue)_selected).getCollapsibleDepthRange().getDepthRange();
                    
                    cgTransformation trans = _pane.getTransformation();
                    cgTrackMapping mapping = _pane.getTrackMapping();
                    try
                    {
                        // Converts the mouse point to model units; a non-invertible transform
                        // leaves the tooltip unscheduled.
                        Point2D mp = trans.inverseTransform(e.getPoint(), null);
                        // _mx holds the cross-axis position and _my the depth. The pixel axis
                        // along depth becomes a depth by dividing by the depth scale and adding
                        // the start depth, e.g. 200 / 2 + 1000 = 1100. The 3-unit nudge moves the
                        // tooltip off the cursor. Which screen axis carries depth depends on both
                        // the current orientation and the orientation at creation.
                        if(!_horizontal)
                        {
                            if(!wasCreatedHorizontal())
                            {
                                _mx = mp.getX() + 3;
                                _my = mp.getY() / mapping.getDepthScale() + mapping.getStartDepth();
                            }
                            else
                            {
                                _mx = mp.getY() - 3;
                                _my = mp.getX() / mapping.getDepthScale() + mapping.getStartDepth();
                            }
                        }
                        else
                        {
                            // In this orientation _mx is the depth and _my the cross-axis
                            // position; CueTipAction swaps them back when it sets the location.
                            if(!wasCreatedHorizontal())
                            {
                                _mx = (mp.getY() + 3)/ mapping.getDepthScale() + mapping.getStartDepth();
                                _my = mp.getX();
                            }
                            else
                            {
                                _mx = (mp.getX() + 3) / mapping.getDepthScale() + mapping.getStartDepth();
                                _my = mp.getY();
                            }
                        }
                    }
                    catch(NoninvertibleTransformException ex)
                    {
                        return;
                    }
                    
                    // The timer is created on first hover and reused. restart on later moves means
                    // the tooltip only appears once the cursor has rested on a cue for 800 ms.
                    if(_tip_timer == null)
                    {
                        _tip_timer = new Timer(800, _show_tip);
                        _tip_timer.start();
                        // setRepeats(false) turns this into a one-shot tooltip timer.
                        _tip_timer.setRepeats(false); // only fire once
                    }
                    else
                    {
                        _tip_timer.restart();
                    }
                }
                else
                {
                    // Off any cue: hide and detach the tooltip and cancel any pending one.
                    _label.setVisible(false);
                    _pane.getOverlayLayer().removeShape(_label);
                    _pane.getOverlayLayer().invalidateLayer();
                    
                    if(_tip_timer != null)
                    {
                        _tip_timer.stop();
                    }
                }
            }
            
            // Timer action: builds the tooltip text from the range saved by mouseMoved and places
            // it at the saved _mx/_my.
            class CueTipAction extends AbstractAction
            {
                public void actionPerformed(ActionEvent e)
                {
                    _label.setVisible(true);
                    _label.setHorizontal(wasCreatedHorizontal());
                    _label.setText(ResourceLoader.getString("@308.COLLAPSIBLE_RANGE") 
                        + _range.getStart()+ " - " + _range.getEnd());
                    
                    // The text is vertical exactly when the current orientation differs from the
                    // orientation at creation, for example horizontal now but not created
                    // horizontal.
                    if(!_horizontal)
                    {
                        _label.setLocation(_mx,_my);
                        if(wasCreatedHorizontal())
                        {
                            _label.setOrientation(cgWellLogLabel.CG_TEXT_VERTICAL);
                        }
                        else
                        {
                            _label.setOrientation(cgWellLogLabel.CG_TEXT_HORIZONTAL);
                        }
                    }
                    else
                    {
                        _label.setLocation(_my,_mx);
                        if(!wasCreatedHorizontal())
                        {
                            _label.setOrientation(cgWellLogLabel.CG_TEXT_VERTICAL);
                        }
                        else
                        {
                            _label.setOrientation(cgWellLogLabel.CG_TEXT_HORIZONTAL);
                        }
                    }

                    // Adds the label only when absent, so repeated tooltips do not stack copies in
                    // the overlay.
                    if (!_pane.getOverlayLayer().containsShape(_label))
                    {
                        _pane.getOverlayLayer().addShape(_label);
                    }
                    _pane.getOverlayLayer().invalidateLayer();
                }
            };
        };

        // Attaches the selector to the overlay view, where the cues and the tooltip live.
        selector.setPlotView(_pane.getOverlayTrackView());
        // Sets a small pick radius so selection needs the cursor to be on or very near a cue.
        selector.getTopShapeSelection().setPickPointRadius(0.1);
    }

    /**
     * Vertical container with both scroll bars, top and bottom enabled.
     */
    public cgCWLTrackContainer()
    {
        this(true,true,true,true);
    }

    /**
     * Ignores the pane it is given and always installs a DepthedCWLTrackPane, so that each layout
     * also repositions the cues; final stops subclasses from replacing it.
     */
    protected final void init(cgTrackPaneBase trackPane)
    {
        super.init(new DepthedCWLTrackPane(_horizontal));
    }

    /**
     * The given mapping is never installed directly; the wrapper, with the current gap, is what
     * the base container receives.
     */
    public void setDepthMapping(cgTrackMapping mapping)
    {
        _cmapping.setTrackMapping(mapping, _gap);
        _mapped = true;
        super.setDepthMapping(_cmapping);
    }

    public void setDepthMapping(double startDepth, double endDepth,double feetPerInch)
    {
        setDepthMapping(cgTrackMapping.CG_UNIT_FEET_PER_INCH, startDepth, endDepth,feetPerInch);
    }

    public void setDepthMapping(int depthUnitType,double startDepth, double endDepth,double depthUnitValue)
    {
        setDepthMapping(depthUnitType, startDepth, endDepth, depthUnitValue, Double.NaN);
    }

    /**
     * A NaN resolution means the mapping's default resolution is kept.
     */
    public void setDepthMapping(int depthUnitType, double startDepth, double endDepth, double depthUnitValue,double resolution)
    {
        // Any unit type other than feet-per-inch or meters-per-centimetre is rejected before any
        // state changes.
        if(depthUnitType!= cgTrackMapping.CG_UNIT_FEET_PER_INCH && depthUnitType != cgTrackMapping.CG_UNIT_METER_PER_CM)
        {
            throw new IllegalArgumentException("depthUnitType must be CG_UNIT_FEET_PER_INCH or CG_UNIT_METER_PER_CM");
        }
        
        cgTrackMapping mapping = new cgTrackMapping(startDepth, endDepth, depthUnitType, depthUnitValue);
        if(!Double.isNaN(resolution))
        {
            mapping.setResolution(resolution);
        }
        _cmapping.setTrackMapping(mapping, _gap);
        _mapped = true;
        super.setDepthMapping(_cmapping);
    }

    /**
     * Returns false, after logging a warning, when the wrapper rejects the range; nothing else
     * changes in that case.
     */
    public boolean addCollapsibleRange(cgCollapsibleDepthRange range)
    {
        boolean added = true;
        try
        {
            _cmapping.addCollapsibleDepthRange(range);
        }
        catch(cgCollapsibleException cex)
        {
            Logger.getLogger(cgCWLTrackContainer.class.getName()).log(Level.WARNING, "",cex);
            added = false;
        }
        
        if (added)
        {
            // The cue for the orientation at creation goes into the overlay right away; it is only
            // sized and positioned during the next layout.
            _pane.getOverlayLayer().addShape(range.getCue(wasCreatedHorizontal()));
            // Reapplying the mapping makes the pane lay out again, which runs
            // updateCollapsibleCue.
            if (_mapped)
            {
                _pane.setMapping(_cmapping, 1);
            }
        }

        return added;
    }

    /**
     * Mirror of addCollapsibleRange: returns false and logs when the wrapper refuses the removal.
     */
    public boolean removeCollapsibleRange(cgCollapsibleDepthRange range)
    {
        boolean removed = true;

        try
        {
            _cmapping.removeCollapsibleDepthRange(range);
        }
        catch(cgCollapsibleException cex)
        {
            Logger.getLogger(cgCWLTrackContainer.class.getName()).log(Level.WARNING, "",cex);
            removed = false;
        }

        if (removed)
        {
            cgCollapsibleCue cue = range.getCue(wasCreatedHorizontal());
            // updateCollapsibleCue may have put the cue's user handle, a cgCollapsibleCue, in the
            // overlay instead of the cue itself, so whichever of the two is present is removed.
            if(_pane.getOverlayLayer().containsShape(cue))
            {
                _pane.getOverlayLayer().removeShape(cue);
            }
            else
            {
                _pane.getOverlayLayer().removeShape((cgCollapsibleCue)cue.getUserHandle());
            }
            
            if (_mapped)
            {
                _pane.setMapping(_cmapping, 1);
            }
        }

        return removed;
    }

    public int getCollapsibleRangeCount()
    {
        return _cmapping.getCollapsibleDepthRangeCount();
    }

    public cgCollapsibleDepthRange getCollapsibleRange(int index)
    {
        // Checked here so a bad index fails with a clear message; with no ranges, every index
        // fails and the message reads 0 - -1.
        if(index < 0 || index >= getCollapsibleRangeCount())
        {
            throw new RuntimeException("The specified index: " + index + " is beyond the index bounds 0 - " + (getCollapsibleRangeCount() - 1));
        }
        
        return _cmapping.getCollapsibleDepthRange(index);
    }

    /**
     * Before any mapping is set, the new gap is only stored and is used by the next
     * setDepthMapping.
     */
    public void setCollapsibleGap(int gap)
    {
        _gap = gap;
        // Reruns setDepthMapping with the container's current mapping so the wrapper is rebuilt
        // with the new gap.
        if (_mapped)
        {
            setDepthMapping(getTrackMapping());
        }
    }

    public int getCollapsibleGap()
    {
        return _gap;
    }

    /**
     * _color is also the fill for cues that updateCollapsibleCue creates later; cues that already
     * have an attribute keep their old fill.
     */
    public void setCollapsibleGapBackground(Color color)
    {
        _color = color;
        cgAttribute attr = _pane.getTopBox().getBackgroundAttribute();
        if (attr != null)
        {
            attr.setFillColor(color);
            _pane.getTopBox().setBackgroundAttribute(attr);
        }
    }

    /**
     * Event callback from the listener interface; it does nothing.
     */
    public void changed(cgCollapsibleDepthRangeEvent event)
    {
    }

    /**
     * Inner pane so that adjustBounds can reach the container's cues and wrapper.
     */
    class DepthedCWLTrackPane extends cgTrackPane
    {
        public DepthedCWLTrackPane(boolean horizontal)
        {
            super(horizontal);
        }

        protected void adjustBounds()
        {
            // With no mapping or a zero depth extent, it skips both the base layout and cue
            // placement.
            if (getTrackMapping() == null || getTrackMapping().getDepthExtent() == 0)
            {
                return;
            }

            super.adjustBounds();

            // Runs after the base layout so the cues use the updated transformations and track
            // bounds.
            updateCollapsibleCue();
        }
    }
  
    /**
     * Sizes every cue, gives it a default style, keeps exactly one of each cue and its user handle
     * in the overlay, then anchors cues along the depth axis of the first track.
     */
    private void updateCollapsibleCue()
    {
        // Converts a _default-pixel square and a gap-sized square into model units, so cue extents
        // can be given in the units the cues are drawn in.
        cgRect def_rg = getTrackPane().getTrackView().getTransformation().inverseTransform(new cgRect(0, 0, _default, _default));
        cgRect gap_rg = getTrackPane().getTrackView().getTransformation().inverseTransform(new cgRect(0, 0, _cmapping.getCollapsibleGap(), _cmapping.getCollapsibleGap()));
        double w;
        double h;
        if(!wasCreatedHorizontal())
        {
            // Gaps narrower than _default still get a _default-sized cue. With gap 4, _default 6
            // and depth scale 2, the depth extent is 6 / 2 = 3 instead of the wrapper's depth gap.
            if(_cmapping.getCollapsibleGap() < _default)
            {
                w = def_rg.getWidth();
                h = _default/_cmapping.getDepthScale();
            }
            else
            {
                w = gap_rg.getWidth();
                h = _cmapping.getCollapsibleDepthGapDouble();
            }
        }
        else
        {
            // Same choice with the axes swapped: here the depth runs along the width.
            if(_cmapping.getCollapsibleGap() < _default)
            {
                w = _default/_cmapping.getDepthScale();
                h = def_rg.getHeight();
            }
            else
            {
                w = _cmapping.getCollapsibleDepthGapDouble();
                h = gap_rg.getHeight();
            }
        }

        for (int i = 0; i < getCollapsibleRangeCount(); i++)
        {
            cgCollapsibleCue cue = getCollapsibleRange(i).getCue(wasCreatedHorizontal());

            cue.setSize(w, h);
            // Only cues without an attribute get the default red outline, so styling set by a
            // caller is kept. Collapsed-section cues get a red fill and the others the gap colour.
            if(cue.getAttribute() == null)
            {
                cgGraphicAttribute attr = new cgGraphicAttribute();
                attr.setLineColor(Color.red);
                attr.setLineWidth(2);
                if(!cue.isCollapsedSectionCue())
                {
                    attr.setFillColor(_color);
                }
                else
                {
                    attr.setFillColor(Color.red);
                }
                
                cue.setAttribute(attr);
            }

            // If the cue is not in the overlay, its user handle is taken out first so the two
            // never show together.
            if(!_pane.getOverlayLayer().containsShape(cue))
            {
                cgCollapsibleCue toggle = (cgCollapsibleCue)cue.getUserHandle();
                if(_pane.getOverlayLayer().containsShape(toggle))
                {
                    _pane.getOverlayLayer().removeShape((cgCollapsibleCue)cue.getUserHandle());
                }
                _pane.getOverlayLayer().addShape(cue);
            }
        }
        
        // Anchors use only the first track's views and bounds; with no first track the cues keep
        // their size but are not moved.
        cgTrack first = getTrackAt(0);
        if(first != null)
        {
            // pre holds the anchor of the last placed cue as (cross-axis, depth) in both
            // orientations, and NaN until a cue is placed.
            Point2D pre = new Point2D.Double(Double.NaN, Double.NaN);
            Iterator<cgTrackView> iter = _cmapping.getTrackViews(first);
            while (iter.hasNext())
            {
                cgTrackView fview = iter.next();
                cgLogDepthRange view_range = fview.getDepthRange();
                for(int i = 0; i < getCollapsibleRangeCount(); i++)
                {
                    cgCollapsibleCue cue = getCollapsibleRange(i).getCue(wasCreatedHorizontal());
                   
                    cgLogDepthRange range = getCollapsibleRange(i).getDepthRange();
                    // A range belongs to this view if the view holds its start. A range starting
                    // exactly at the mapping's start depth also counts when the view holds its
                    // end.
                    if (view_range.contains(range.getStart()) || (range.getStart() == _pane.getTrackMapping().getStartDepth() && view_range.contains(range.getEnd())))
                    {
                        double d = range.getStart();
                        // Depth offsets shift view depths to drawn positions, but a range at the
                        // very top is anchored at the start depth unchanged.
                        if(d != _pane.getTrackMapping().getStartDepth())
                        {
                            d = d - fview.getDepthOffset();
                        }
                        
                        // Alignment codes differ by orientation. A collapsed-section cue drawn at
                        // minimum size is moved down half a depth gap, so it is centred on the
                        // gap.
                        if(!cue.isCollapsedSectionCue())
                        {
                            if(!wasCreatedHorizontal())
                            {
                                cue.setAlignment(7);
                            }
                            else
                            {
                                cue.setAlignment(8);
                            }
                        }
                        else
                        {
                            if(_cmapping.getCollapsibleGap() < _default)
                            {
                                d = d + _cmapping.getCollapsibleDepthGapDouble() / 2;
                                if(!wasCreatedHorizontal())
                                {
                                    cue.setAlignment(7);
                                }
                                else
                                {
                                    cue.setAlignment(8);
                                }
                            }
                            else
                            {
                                if(!wasCreatedHorizontal())
                                {
                                    cue.setAlignment(1);
                                }
                                else
                                {
                                    cue.setAlignment(2);
                                }
                            }
                        }
                        
                        // The first cue sits on the first track's leading edge: its left x, or its
                        // bottom edge when created horizontal.
                        if (Double.isNaN(pre.getY()))
                        {
                            if(!wasCreatedHorizontal())
                            {
                                cue.setAnchor(first.getBoundingBox().x, d);
                            }
                            else
                            {
                                cue.setAnchor(d,first.getBoundingBox().y + first.getBoundingBox().height);
                            }
                        }
                        else if (d - pre.getY() < _default)
                        {
                            // A cue less than _default depth units after the previous one reuses
                            // the previous cross-axis position; otherwise it goes back to the
                            // track edge.
                            if(!wasCreatedHorizontal())
                            {
                                cue.setAnchor( pre.getX(), d);
                            }
                            else
                            {
                                cue.setAnchor(d, pre.getX());
                            }
                        }
                        else
                        {
                            if(!wasCreatedHorizontal())
                            {
                                cue.setAnchor(first.getBoundingBox().x, d);
                            }
                            else
                            {
                                cue.setAnchor(d,first.getBoundingBox().y + first.getBoundingBox().height);
                            }
                        }
                                        
                        // Stored with depth as Y in both orientations, so the spacing test above
                        // always compares depths.
                        if(!wasCreatedHorizontal())
                        {
                            pre.setLocation(cue.getAnchorX(), cue.getAnchorY());
                        }
                        else
                        {
                            pre.setLocation(cue.getAnchorY(), cue.getAnchorX());
                        }
                                                   

                        // Walks ranges later in the list that follow on end to start from this
                        // collapsed one. Each is placed one more depth gap after this range's
                        // start. For start 100, offset 0 and gap 5, the next range is placed at
                        // depth 105 and the one after at 110.
                        if (cue.isCollapsedSectionCue())
                        {
                            double gap = _cmapping.getCollapsibleDepthGapDouble();
                            double bottom = range.getEnd();
                            for (int k = i + 1; k < getCollapsibleRangeCount(); k++)
                            {           
                                // Ranges that do not follow on are skipped without ending the
                                // scan. A range ending at or past the mapping's end depth is never
                                // chained.
                                if (bottom == getCollapsibleRange(k).getDepthRange().getStart() && getCollapsibleRange(k).getDepthRange().getEnd() < _cmapping.getEndDepth())
                                {
                                    cgCollapsibleCue next = getCollapsibleRange(k).getCue(wasCreatedHorizontal());
                                    bottom = getCollapsibleRange(k).getDepthRange().getEnd();
                                    d = getCollapsibleRange(i).getDepthRange().getStart() - fview.getDepthOffset() + gap;
                                    if(!next.isCollapsedSectionCue())
                                    {
                                        if(!wasCreatedHorizontal())
                                        {
                                            next.setAlignment(7);
                                        }
                                        else
                                        {
                                            next.setAlignment(10);
                                        }
                                    }
                                    else 
                                    {
                                        // A minimum-size collapsed cue is again centred by half a
                                        // depth gap. At full size the alignment is 1 in either
                                        // orientation.
                                        if(_cmapping.getCollapsibleGap() < _default)
                                        {
                                          d = d + _cmapping.getCollapsibleDepthGapDouble() / 2;
                                          if(!wasCreatedHorizontal())
                                            {
                                                next.setAlignment(7);
                                            }
                                            else
                                            {
                                                next.setAlignment(10);
                                            }
                                        }
                                        else
                                        {
                                            next.setAlignment(1);
                                        }
                                    }
                                    
                                    // When crowded, the chained cue moves _default beyond the
                                    // previous cue's cross-axis position, so neighbouring cues sit
                                    // side by side instead of overlapping.
                                    if (d - pre.getY() < _default)
                                    {
                                        if(!wasCreatedHorizontal())
                                        {
                                            next.setAnchor( pre.getX() + _default, d);
                                        }
                                        else
                                        {
                                            next.setAnchor(d, pre.getX() + _default);
                                        }
                                    }
                                    else
                                    {
                                        if(!wasCreatedHorizontal())
                                        {
                                            next.setAnchor(first.getBoundingBox().x, d);
                                        }
                                        else
                                        {
                                            next.setAnchor(d,first.getBoundingBox().y + first.getBoundingBox().height);
                                        }
                                    }

                                    // Saved in (cross-axis, depth) order so the next chained cue
                                    // measures its spacing from this one.
                                    if(!wasCreatedHorizontal())
                                    {
                                        pre.setLocation(next.getAnchorX(), next.getAnchorY());
                                    }
                                    else
                                    {
                                        pre.setLocation(next.getAnchorY(), next.getAnchorX());
                                    }
                                    // Each chained range adds one more depth gap, because every
                                    // collapsed range above it takes up one gap on the axis.
                                    gap += _cmapping.getCollapsibleDepthGapDouble();
                                    // The chain ends after the first range whose cue is not a
                                    // collapsed-section cue.
                                    if(!next.isCollapsedSectionCue())
                                    {
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
                fview = null;
            }
            iter = null;
        }
    }
}
