/*
 * Keeps a list of depth ranges, sorted by start and not overlapping, that can each be collapsed,
 * and maps the track's ascending depth limits onto the depth that is actually shown. Each
 * collapsed range that lies fully inside the limits is cut out and replaced by a gap. The gap is
 * stored in device units and converted to depth by dividing by the depth scale. getTrackViews,
 * getDepthExtent and the depth-based getTrackView all make the same walk over the list, adding up
 * an offset for each collapsed range. The point-based getTrackView hit-tests the views that
 * getTrackViews builds.
 */
package com.quavilio.jgeo.welllog.view.collapsible;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.view.cgPlot;
import com.quavilio.jgeo.welllog.model.track.cgTrack;
import com.quavilio.jgeo.welllog.model.track.cgTrackMapping;
import com.quavilio.jgeo.welllog.model.track.cgTrackView;
import com.quavilio.jgeo.welllog.util.cgLogDepthRange;
import com.quavilio.jgeo.welllog.view.cgTrackPaneBase;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public class cgCollapsibleTrackMapping extends cgTrackMapping {

    /**
     * Kept sorted by ascending start by addCollapsibleDepthRange; every depth walk below relies on
     * that order to build its segments from top to bottom.
     */
    private ArrayList<cgCollapsibleDepthRange> _ranges;
    /**
     * Gap in device units; getCollapsibleDepthGapDouble turns it into depth units, while the
     * point-based getTrackView uses it directly on device bounds.
     */
    private int _gap = 0;

    public cgCollapsibleTrackMapping() {
        super();
        _ranges = new ArrayList<cgCollapsibleDepthRange>();
    }
    
    public cgCollapsibleTrackMapping(cgTrackMapping mapping, int gap)
    {
        super(mapping.getStartDepth(), mapping.getEndDepth(),
                mapping.getDepthScaleUnit(), mapping.getDepthScaleUnitValue());
        // A descending mapping only prints a warning; its limits are still passed to super
        // unchanged.
        if (mapping.isDescending())
        {
            System.err.println("Sorry, collasible track doesn't support depth mapping in descending order");
        }
        _gap = gap;
        _ranges = new ArrayList<cgCollapsibleDepthRange>();
    }
    
    /**
     * Shown depth is the full span minus, for each collapsed range inside the limits, its length
     * less one gap. Example: limits 0–1000, collapsed 200–500, depth gap 10: offset 290, extent
     * 710.
     */
    public double getDepthExtent()
    {
        double offset = 0.0;
        double gap = getCollapsibleDepthGapDouble();
        for (int i = 0; i < _ranges.size(); i++) {
            // Ranges that only partly overlap the limits are skipped, just like ranges that lie
            // wholly outside them.
            if (getStartDepth() > _ranges.get(i).getDepthRange().getStart() || getEndDepth() < _ranges.get(i).getDepthRange().getEnd()) {
                continue;
            }
            if (_ranges.get(i).isCollapsed())
            {
                offset += _ranges.get(i).getDepthRange().getEnd() - _ranges.get(i).getDepthRange().getStart() - gap;
            }
        }
        return getEndDepth() - getStartDepth() - offset;
    }
    
    public void setTrackMapping(cgTrackMapping mapping, int gap)
    {
        if (mapping.isDescending())
        {
            System.err.println("Sorry, collasible track doesn't support depth mapping in descending order");
        }
        super.setResolution(mapping.getResolution());
        // Calls the base setDepthLimits directly, so the start/end swap in this class's override
        // is not applied here.
        super.setDepthLimits(mapping.getStartDepth(), mapping.getEndDepth());
        super.setDepthScaleUnit(mapping.getDepthScaleUnit());
        super.setDepthScaleUnitValue(mapping.getDepthScaleUnitValue());
        _gap = gap;
    }
    
    public void setDepthLimits(double startDepth, double endDepth)
    {
        // Reversed limits are swapped after the warning, e.g. (500, 100) is stored as (100, 500).
        if (startDepth > endDepth)
        {
            System.err.println("Sorry, collapsible track doesn't support depth mapping in descending order");
            double temp = startDepth;
            startDepth = endDepth;
            endDepth = temp;
        }
        super.setDepthLimits(startDepth, endDepth);
    }

    public void addCollapsibleDepthRange(cgCollapsibleDepthRange range) throws cgCollapsibleException {
        if (range == null) {
            throw new cgCollapsibleException(
                    "Null collapsible depth range will not be added in !!!");
        }

        double start = range.getDepthRange().getStart();
        double end = range.getDepthRange().getEnd();

        boolean added = false;

        if (start == end) {
            throw new cgCollapsibleException("The collapsible range object with the same depth limit of "
                    + start + " - " + end + " will not be added in !!!");
        }

        // Insertion point is the first existing range whose start is greater than the new start.
        // Example: with [100–200, 400–500], adding 250–300 inserts at index 1.
        for (int i = 0; i < _ranges.size(); i++) {
            if (_ranges.get(i).getDepthRange().intersects(range.getDepthRange()) ) {
                throw new cgCollapsibleException(
                        "The collapsible range object with depth range of "
                        + range.getDepthRange().getStart() + " - " + range.getDepthRange().getEnd()
                        + " \n  is overlapped with the existing ragne of "
                        + _ranges.get(i).getDepthRange().getStart() +  " - " +  _ranges.get(i).getDepthRange().getEnd()
                        + " !!!");
            }

            if (start < _ranges.get(i).getDepthRange().getStart()) {
                _ranges.add(i, range);
                added = true;
                break;
            }
        }

        // Appends when the list is empty or no existing range starts after the new one.
        if (!added) {
            _ranges.add(range);
        }
    }
    
    public void removeCollapsibleDepthRange(cgCollapsibleDepthRange range) throws cgCollapsibleException
    {
        // ArrayList.remove matches with equals and removes only the first match.
        if( !_ranges.remove(range))
        {
            throw new cgCollapsibleException("The specified collapsible range object is not exist !!!");
        }
    }
    
    public int getCollapsibleDepthRangeCount() {
        return _ranges.size();
    }
    
    public cgCollapsibleDepthRange getCollapsibleDepthRange(int index) {    
        return _ranges.get(index);
    }
    
    public void setCollapsibleGap(int gap)
    {
        _gap = gap;
    }
    
    public int getCollapsibleGap()
    {
        return _gap;
    }
    
    public int getCollapsibleDepthGap()
    {
        // Depth gap rounded to an int through float, e.g. a gap of 10 with a depth scale of 4
        // gives 2.5, which becomes 3.
        return Math.round((float)(_gap / getDepthScale()));
    }
    
    public double getCollapsibleDepthGapDouble()
    {
        return _gap / getDepthScale();
    }
    
    public Object clone()
    {
       cgCollapsibleTrackMapping mapping = (cgCollapsibleTrackMapping)super.clone();
       // The list is copied, so adding or removing ranges on the clone leaves this mapping's list
       // alone; the range objects themselves are shared.
       mapping._ranges = new ArrayList<cgCollapsibleDepthRange>(_ranges);

        return mapping;
    }
    
    /**
     * Starting at the start depth, each collapsed range closes a view at its start and reopens
     * after its end, and the offset grows by the hidden depth. Example: limits 0–1000, collapsed
     * 200–500, gap 10: views [0,200] at offset 0 and [500,1000] at offset 290. Ranges that are not
     * collapsed do not split the views.
     */
    public Iterator<cgTrackView> getTrackViews(cgTrack track)
    {
         double offset = 0.0;
         double gap = getCollapsibleDepthGapDouble();
         ArrayList<cgTrackView> views = new ArrayList<cgTrackView>();
         
         double from = getStartDepth();
         
         for(int i=0; i<_ranges.size(); i++)
         {
             if (getStartDepth() > _ranges.get(i).getDepthRange().getStart() || getEndDepth() < _ranges.get(i).getDepthRange().getEnd()) {
                continue;
             }
            if (_ranges.get(i).isCollapsed())
            {
                 double to = _ranges.get(i).getDepthRange().getStart();
                 // Skips an empty view when a collapsed range begins exactly where the previous
                 // one ended or at the start depth.
                 if( from != to) views.add(new cgCollapsibleFlyView(track, new cgLogDepthRange(from, to), offset));
                 from = _ranges.get(i).getDepthRange().getEnd();
                 offset += _ranges.get(i).getDepthRange().getEnd() - _ranges.get(i).getDepthRange().getStart() - gap;
            }
             
         }
         
         // Tail view unless the last collapsed range ends exactly at the end depth.
         if ( from != getEndDepth() ) views.add(new cgCollapsibleFlyView(track, new cgLogDepthRange(from, getEndDepth()), offset));
              
        return new SimpleListIterator(views);
    }
    
    /**
     * Returns the first view whose widened bounds contain the point, or null when none does.
     */
    public cgTrackView getTrackView(cgTrack track, Point device)
    {
        Iterator<cgTrackView> iter = this.getTrackViews(track);
        cgTrackView fview = null;
        
        // The pane's orientation is read from a track client property and cast, so that property
        // must hold a cgTrackPaneBase.
        boolean view_horizontal = ((cgTrackPaneBase)track.getClientProperty(cgPlot.class.getName() + ".mute")).isHorizontal();
        
        while (iter.hasNext() ) {
            fview = iter.next();
            cgRect bounds = fview.getBounds();
            // widen the hit area by the collapsible gap along the depth axis
            int gap = getCollapsibleGap();
            // The depth extent (y/height for a vertical track, x/width for a horizontal one) is
            // grown by half a gap on each side and placed on the pane's depth axis, with the other
            // axis unbounded. Example: y 100 and height 50 with a gap of 10 become y 95 and height
            // 60. Because the first match wins, a point in a gap goes to the upper view.
            if (!track.isTrackHorizontal()) {
                if (!view_horizontal) {
                    bounds.setRect(0.0, Math.floor(fview.getBounds().y - (gap / 2.0)), Double.MAX_VALUE,
                            Math.ceil(fview.getBounds().height + gap));
                } else {
                    bounds.setRect(Math.floor(fview.getBounds().y - (gap / 2.0)), 0.0,
                                    Math.ceil(fview.getBounds().height + gap), Double.MAX_VALUE);
                }
            } else {
                if (view_horizontal) {
                    bounds.setRect(Math.floor(fview.getBounds().x - (gap / 2.0)), 0.0,
                            Math.ceil(fview.getBounds().width + gap), Double.MAX_VALUE);
                } else {
                    bounds.setRect(0.0, Math.floor(fview.getBounds().x - (gap / 2.0)),
                            Double.MAX_VALUE, Math.ceil(fview.getBounds().width + gap));
                }
            }
            if (bounds.contains(device)) {
                break;
            } else {
                fview = null;
            }         
        }
        iter = null;
        return fview; 
    }
    
    /**
     * Repeats the getTrackViews walk but returns the first segment whose inclusive limits hold the
     * depth, so a depth on a boundary goes to the earlier segment.
     */
    public cgTrackView getTrackView(cgTrack track, double depth)
    {
         double offset = 0.0;
         double gap = getCollapsibleDepthGapDouble();
         
         cgCollapsibleFlyView view = null;
         
         double from = getStartDepth();
         
         for(int i=0; i<_ranges.size(); i++)
         {
            if (getStartDepth() > _ranges.get(i).getDepthRange().getStart() || getEndDepth() < _ranges.get(i).getDepthRange().getEnd()) {
                continue;
            }
             if (!_ranges.get(i).isCollapsed())
             {
                 continue;
             }
             
             double to = _ranges.get(i).getDepthRange().getStart();
             if (from != to && depth>=from && depth<=to) {
                 view = new cgCollapsibleFlyView(track, new cgLogDepthRange(from, to), offset);
                 return  view;
             }
             from = _ranges.get(i).getDepthRange().getEnd();
             offset += _ranges.get(i).getDepthRange().getEnd() - _ranges.get(i).getDepthRange().getStart() - gap;
         }
 
         if ( from != getEndDepth() && depth>=from && depth<=getEndDepth()) {
             view = new cgCollapsibleFlyView(track, new cgLogDepthRange(from, getEndDepth()), offset);
             return view;
         } else {
             // Thrown both for depths outside the limits and for depths inside a collapsed range,
             // e.g. 300 with 200–500 collapsed.
             throw new NullPointerException("The specified depth is out of track depth limits");
         }
    }
    
    /**
     * Read-only iterator over a list built for one call; it empties and drops that list once
     * iteration is exhausted.
     */
    private static class SimpleListIterator implements Iterator<cgTrackView> 
    {

        ArrayList<cgTrackView> _list;
        int _index;

        public SimpleListIterator(ArrayList<cgTrackView> list) {
            _list = list;
            _index = 0;
        }
        
        public boolean hasNext()
        {
           // After the first false, _list is null and every later call also returns false.
           if ( _list != null && (_index) < _list.size() )
                   return true;
           else
           {
               // release the list once iteration is exhausted
               if (_list != null)
               {
                   _list.clear();
                   _list = null;
               }
               return false;
           }
        }

        public cgTrackView next()
        {
           if( hasNext() )
               return _list.get(_index++);
           else
                throw new NoSuchElementException("List iteration has no more elements");
        }

        public void remove()
        {
            throw new UnsupportedOperationException("List remove operation is not supported by this Iterator");
        }
    }
    
 }
