package com.quavilio.jgeo.welllog.view;

import com.quavilio.jcarnac2d.event.cgLayerEvent;
import com.quavilio.jcarnac2d.event.cgViewChangeEvent;
import com.quavilio.jcarnac2d.event.cgViewChangeEventListener;
import com.quavilio.jcarnac2d.model.cgArea;
import com.quavilio.jcarnac2d.model.interfaces.cgModelRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.layers.cgShapeListLayer;
import com.quavilio.jcarnac2d.model.models.cgContainerModel;
import com.quavilio.jcarnac2d.model.scenegraph.cgCompositeNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgNodeProxy;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgPlot;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.jgeo.welllog.axes.cgWellLogRoundAxisShape;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogNodeFactory;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogOverlayLayerNode;
import com.quavilio.jgeo.welllog.model.shape.cgAutoScalable;
import com.quavilio.jgeo.welllog.model.shape.cgAutoScalingInfo;
import com.quavilio.jgeo.welllog.model.shape.cgScaleEvent;
import com.quavilio.jgeo.welllog.model.track.cgTrack;
import com.quavilio.jgeo.welllog.model.track.cgTrackEvent;
import com.quavilio.jgeo.welllog.model.track.cgTrackEventListener;
import com.quavilio.jgeo.welllog.model.track.cgTrackMapping;
import com.quavilio.jgeo.welllog.model.track.cgTrackView;
import com.quavilio.jgeo.welllog.model.track.cgTrackWithAxes;
import com.quavilio.jgeo.welllog.model.track.cgWLStackedTrack;
import com.quavilio.jgeo.welllog.model.track.cgWLTrack;
import com.quavilio.jgeo.welllog.model.track.internal.cgBox;
import com.quavilio.jgeo.welllog.model.track.internal.cgColumnLayout;
import com.quavilio.jgeo.welllog.model.track.internal.cgLayoutChangeListener;
import com.quavilio.jgeo.welllog.model.track.internal.cgProxyBox;
import com.quavilio.jgeo.welllog.model.track.internal.cgRowLayout;
import com.quavilio.jgeo.welllog.util.cgLogDepthRange;
import com.quavilio.jgeo.welllog.view.collapsible.cgCollapsibleTrackMapping;

import java.awt.Point;
import java.awt.event.AdjustmentEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.JScrollBar;

/**
 * The pane to hold tracks for well log.
 * This container keeps the track instances inside a <code>cgBox</code>,
 * representing the real model these views render. The content of container
 * is identical to the content of the box.<br/>
 * The depth positioning of the tracks is handled by the <code>cgTrackMapping</code>
 * class. This container only holds a reference to the mapping instance. The changes
 * to the way the depth is mapped on the depth axis are made to the <code>cgTrackMapping</code>
 * instance.<br/>
 * The container also holds an overlay layer. There is only one overlay layer in the
 * container, but it allows for an arbitrary number of shapes. This layer should be used
 * to keep the logical tracks that span over more than one component.<br/>
 * The overlay layer obeys the same depth transformation as the underlying layers of
 * component tracks.
 */
public class cgTrackPane extends cgTrackPaneBase implements cgOverlayLayer, cgLayoutChangeListener
{
	/**
	 * Alignment values for scrollToDepth(); any other value behaves like AL_TOP.
	 */
	public static final int AL_TOP = 1;
	public static final int AL_CENTER = 2;
	public static final int AL_BOTTOM = 3;
	
    /**
     * This class holds a reference to a mapping that defines the depth to pixel
     * coordinate translation along the depth axis. In other words, this class defines scale
     * and depth start/end that defines what depth values in model correspond to pixels
     * in device coordinate system.
     * It is null until a mapping has been set.
     */
    private cgTrackMapping _mapping;
    /**
     * The single instance of overlay layer. The layer keeps the shapes that represent
     * logical tracks spanning over more than one component. 
     */
    private OverlayLayer _overLayer;

    /**
     * Viewport start and end in pixels along the depth axis. They are written by the bounds and
     * view-change hooks and read by getViewportDepthLimits().
     */
    private int _sViewPos = 0;
    private int _eViewPos = 0;

    /**
     * Creates a pane for vertical tracks.
     */
    public cgTrackPane()
    {
        this(false);
    }

    public cgTrackPane( boolean horizontal )
    {
        super(horizontal);

        _overLayer = new OverlayLayer(horizontal);

        // The overlay model builds its node lazily. On first use it attaches the overlay layer's
        // node and applies the current mapping. If no mapping exists yet, updateMapping() applies
        // it later.
        _overLayModel = new cgContainerModel() {
        	private cgCompositeNode<cgNode> _node;
        	
        	public cgNode getNode()
        	{
        		if ( _node == null )
        		{
	        		_node = (cgCompositeNode<cgNode>)super.getNode();
	                _node.addNode(_overLayer.getNode());
	            	if ( _mapping != null )
	            	{
	            		// A descending mapping is passed end-first with a negated scale.
	            		// updateMapping() sets the node the same way, and both places must stay
	            		// identical or the overlay drifts from the tracks.
	            		if ( _mapping.isDescending() )
	            			_overLayer._node.setDepthMapping(_mapping.getEndDepth(),
	            					_mapping.getStartDepth(),
	            					-_mapping.getDepthScale());
	            		else
	            			_overLayer._node.setDepthMapping(_mapping.getStartDepth(),
	            					_mapping.getEndDepth(),
	            					_mapping.getDepthScale());
	            	}
        		}
            	return _node;
        	}
        	
        	public void layerChanged(cgLayerEvent e)
        	{
        		super.layerChanged(e);
        	}
        	
        	// The overlay's shapes lie in depth units, which the overlay view cannot turn into its
        	// pixels, so a changed area repaints the whole overlay view.
        	public void invalidate(cgArea area)
        	{
        		super.invalidate((cgArea) null);
        	}
        	
        	// Renders the tracks first, then draws the overlay on top in depth units. The
        	// transformation is cloned so that depth scaling and translation do not change the
        	// renderer's own transformation. The bounding box is converted from device pixels into
        	// depth along the axis the pane was created with. This dereferences the mapping, so a
        	// mapping must be set before the overlay model is rendered.
        	public void render(cgModelRenderer fp, cgRect bbox)
            {
                super.render(fp, bbox);
                cgTransformation old_tr = fp.getTransformation();
                cgTransformation tr = fp.getTransformation().cloneTransformation();
                cgRect ombbox=null;
                
                if ( wasCreatedHorizontal() == false )
                {
                    double starting_depth;
                	double ending_depth;
                	if ( _mapping.isDescending() )
                	{
            			tr.scale(1, -_mapping.getDepthScale());
            			tr.translate(0,-_mapping.getEndDepth());
                		// Descending depth is counted back from the end depth. For example, with
                		// end 2000, scale 2 and minY 100, the starting depth is 2000 - 100/2 =
                		// 1950. The resulting box therefore has its start above its end.
                		starting_depth = _mapping.getEndDepth() - bbox.getMinY()/_mapping.getDepthScale();
                		ending_depth   = _mapping.getEndDepth() - bbox.getMaxY()/_mapping.getDepthScale();
                	}
                	else
                	{
            			tr.scale(1, _mapping.getDepthScale());
            			tr.translate(0,-_mapping.getStartDepth());
                		// Ascending example: with start 1000, scale 2 and minY 100, the starting
                		// depth is 1000 + 100/2 = 1050, and with maxY 700 the ending depth is
                		// 1350.
                		starting_depth = _mapping.getStartDepth() + bbox.getMinY()/_mapping.getDepthScale();
                		ending_depth   = _mapping.getStartDepth() + bbox.getMaxY()/_mapping.getDepthScale();
                	}
                	ombbox = new cgRect(bbox.getMinX(), starting_depth,
                			bbox.getMaxX(), ending_depth );
                }
                else
                {
                    double starting_depth;
                	double ending_depth;
                	if ( _mapping.isDescending() )
                	{
                		tr.scale(-_mapping.getDepthScale(),1);
            			tr.translate(-_mapping.getEndDepth(),0);
                		starting_depth = _mapping.getEndDepth() - bbox.getMinX()/_mapping.getDepthScale();
                		ending_depth   = _mapping.getEndDepth() - bbox.getMaxX()/_mapping.getDepthScale();
                	}
                	else
                	{
                		tr.scale(_mapping.getDepthScale(),1);
            			tr.translate(-_mapping.getStartDepth(),0);
                		starting_depth = _mapping.getStartDepth() + bbox.getMinX()/_mapping.getDepthScale();
                		ending_depth   = _mapping.getStartDepth() + bbox.getMaxX()/_mapping.getDepthScale();
                	}
                	ombbox = new cgRect(starting_depth, bbox.getMinY(),
                			ending_depth, bbox.getMaxY());
                }
                
                fp.setTransformation(tr);
                _overLayer.render(fp, ombbox);
                // Restores the saved transformation so that rendering after the overlay uses the
                // caller's coordinates again.
                fp.setTransformation(old_tr);
            }

        };
        // The overlay model listens to the overlay layer so that shape changes reach it.
        _overLayer.addLayerEventListener(_overLayModel);
        
        getOverlayTrackView().setModel(_overLayModel);

        // vertical tracks use a column layout, horizontal tracks use a row layout
        if ( _horizontal == false )
            _top.setLayout(new cgColumnLayout(0, true, true));
        else
            _top.setLayout(new cgRowLayout(0, true, true, _horizontal));
        
        // Layout changes of the track box call layoutChanged() to resize and reposition the
        // tracks.
        _top.addLayoutChangeListener(this);
        
        // Records the viewport's pixel range along the depth axis, which getViewportDepthLimits()
        // reads. Auto-scaling runs from here only when there is no scrollbar on the depth axis.
        // Otherwise adjustmentValueChanged() triggers it once scrolling settles.
        init(new TrackView(){
        	public void setBounds(int x, int y, int w, int h)
        	{
        		super.setBounds(x, y, w, h);
        		if ( _horizontal == false )
        		{
        			_sViewPos = y + getTrackView().getViewPosition().y;
        			_eViewPos = _sViewPos + h;
        		}
        		else
        		{
					_sViewPos = x + getTrackView().getViewPosition().x;
        			_eViewPos = _sViewPos + w;
        		}
        		
        		if ( !_horizontal )
				{
        			if ( getVScrollBar()==null )
            			initAutoScale();
				}
				else
				{
					if ( getHScrollBar()==null )
            			initAutoScale();
				}
        	}
        });
        
        // Keeps the cached viewport pixel range in step with scrolling or resizing of the root
        // view. It auto-scales directly when no depth scrollbar exists to do it.
        getRootTrackView().addViewChangeEventListener(new cgViewChangeEventListener(){
        	public void viewChanged(cgViewChangeEvent e)
        	{
        		if ( _horizontal == false )
        		{
            		_sViewPos = e.getViewPosition().y;
            		_eViewPos = e.getViewPosition().y + e.getView().getVisibleAmount().height;
        		}
        		else
        		{
            		_sViewPos = e.getViewPosition().x;
            		_eViewPos = e.getViewPosition().x + e.getView().getVisibleAmount().width;
        		}

        		if ( !_horizontal )
				{
        			if ( getVScrollBar()==null )
            			initAutoScale();
				}
				else
				{
					if ( getHScrollBar()==null )
            			initAutoScale();
				}

        	}
        });
    }
    
    /**
     * Returns the currently set track mapping.
     * 
     * @return
     * 		currently set track mapping.
     *      It returns null if no mapping has been set yet.
     */
    public cgTrackMapping getTrackMapping()
    {
    	return _mapping;
    }
    
    /**
     * Returns overlay layer.
     * The client developers may only use the public API of this layer and not
     * call treeLock() method or perform any operation directly on <code>cgNode</code>
     * provided by the implementation of this layer, otherwise deadlocks are
     * possible to happen.
     *
     * @return
     * 		overlay layer of this track pane.
     */
    public cgShapeListLayer getOverlayLayer()
    {
        return _overLayer;
    }

    /**
     * Bounds are refreshed first, then the root transformation is copied to the track view. If the
     * current orientation differs from the one the pane was created with, the copy is shifted so
     * the tracks keep their position.
     */
    public void layoutChanged()
    {
        adjustBounds();
        cgTransformation tr = getRootTrackView().getTransformation().cloneTransformation();
        
        // keep the position of tracks, changing only the orientation
		if ( wasCreatedHorizontal() != _horizontal )
		{
			if ( wasCreatedHorizontal() == false )
			{
	            cgRect rg = tr.inverseTransform(new cgRect(0,0,tr.getTranslateY(),tr.getTranslateY()));
	            tr.translate((int)(rg.getWidth()-_top.getBoundingBox().getWidth()), 0);
			}
			else
			{
	            cgRect rg = tr.inverseTransform(new cgRect(0,0,tr.getTranslateX(),tr.getTranslateX()));
	            tr.translate(0, (int)(rg.getHeight()-_top.getBoundingBox().getHeight()));
			}
		}
		
        getTrackView().setTransformation(tr, false);
    }

    public void addTrack( cgTrack track )
    {
        addTrack(track, getTrackCount());
    }

    public void addTrack( cgTrack track, int index )
    {
    	// The track's orientation must match the one the pane was created with, otherwise a
    	// RuntimeException is thrown before anything changes.
    	if ( !wasCreatedHorizontal() && track.isTrackHorizontal() )
            throw new RuntimeException("Track container is constructed for vertical track");
    	else
    	if ( wasCreatedHorizontal() && !track.isTrackHorizontal() )
            throw new RuntimeException("Track container is constructed for horizontal track");
    	
        _top.add(track, index);

        // notify the listeners of the tracks from the insertion index on
        // that their position has changed
        for ( int i=index; i<_top.getComponentCount(); i++ )
        {
        	cgTrack track_ref = (cgTrack)_top.getComponentAt(i);
            
            if ( track_ref.isTrackEventNotificationEnabled() && track_ref.getTrackEventListeners().length>0 )
            {
                cgTrackEventListener tel[] = track_ref.getTrackEventListeners();
                for ( int j=0; j<tel.length; j++ )
                    tel[j].trackChanged(new cgTrackEvent(track_ref, i, cgTrackEvent.CG_TRACK_INDEX));
                tel = null;
            }
        }
        
        // Overlays are attached only after insertion. The mapping is applied only if one has been
        // set; setMapping() covers tracks added earlier.
        processTrackOverLay(track, true);
        if ( _mapping != null )
        	track.setTrackMapping(_mapping);
    }

    /**
     * The overlay is detached before removal. The index is taken before remove(), because
     * afterwards the track is no longer found. A track that is not in the pane triggers no
     * notifications.
     */
    public void removeTrack( cgTrack track )
    {
    	processTrackOverLay(track, false);

        int index = _top.getComponents().indexOf(track);
        _top.remove(track);

        // The tracks that followed the removed one shifted down by one, so their listeners are
        // told their new index.
        if ( index != -1 )
            for ( int i=index; i<_top.getComponentCount(); i++ )
            {
                cgTrack track_ref = (cgTrack)_top.getComponentAt(i);
                
                if ( track_ref.isTrackEventNotificationEnabled() && track_ref.getTrackEventListeners().length>0 )
                {
                    cgTrackEventListener tel[] = track_ref.getTrackEventListeners();
                    for ( int j=0; j<tel.length; j++ )
                        tel[j].trackChanged(new cgTrackEvent(track_ref, i, cgTrackEvent.CG_TRACK_INDEX));
                    tel = null;
                }
            }
    }
    
    /**
     * Searches for track overlays in this track and all the subtracks in case of a proxy box track.
     * The overlays of this track and all the found tracks are added to or removed from the overlay model.
     * 
     * @param track
     * 		top-level or parent track that should be parsed for an overlay track and all the descendants.
     * @param connected
     * 		true if the track information is to be added into container, false to be removed
     */
    private void processTrackOverLay(cgTrack track, boolean connected)
    {
        // Adds or removes the track's overlay in the overlay model. Connecting also records this
        // pane in a client property, which disconnecting leaves in place. Proxy boxes are walked
        // recursively, and their components are cast to cgTrack.
        if ( connected )
        {
        	_overLayModel.addLayer(track.getOverlay());
        	track.putClientProperty(cgPlot.class.getName()+".mute", this);
        }
        else
        	_overLayModel.removeLayer(track.getOverlay());
        
        // main implementation only holds cgTrack in boxes
        if ( track instanceof cgProxyBox )
        {
        	cgBox box = ((cgProxyBox)track).getBox();
        	for ( int i=0; i<box.getComponentCount(); i++ )
        		processTrackOverLay((cgTrack)box.getComponentAt(i), connected);
        }
    }

    /**
     * An index out of range is ignored, because getTrack() returns null for it.
     */
    public void removeTrack( int index )
    {
        if ( getTrack(index) != null )
            removeTrack(getTrack(index));
    }

    public int getTrackCount()
    {
        return _top.getComponentCount();
    }

    /**
     * Returns null rather than throwing for an index outside 0 to getTrackCount() - 1.
     */
    public cgTrack getTrack( int i )
    {
        if ( i<0 || i>=getTrackCount() )
            return null;

        return (cgTrack)_top.getComponents().get(i);
    }

    /**
     * Sets a mapping that will describe the transformation of the depth from
     * model acceptable form into coordinates on the device.
     * Setting this property may trigger a change of depth axis on tracks and
     * change their position on the pane.
     * The scale of the track container can also be updated to the value that
     * is passed in a method parameter.
     * The new mapping is set on all the current tracks that are present at the
     * time of the invocation.
     * @param mapping
     * 		the property of the track depth mapping policy, usually instance of
     *      a cgTrackMapping subclass.
     * @param scale
     * 		scale to which the tracks container should be updated.
     */
    public void setMapping(cgTrackMapping mapping, double scale)
    {
    	// The mapping is stored before tracks receive it, so updateMapping() works on the new
    	// instance.
    	_mapping = mapping;
    	
    	// set the mapping to existing tracks
    	for ( int i=0; i<getTrackCount(); i++ )
    	{
    		cgTrack track = getTrack(i);
    		track.setTrackMapping(mapping);
    	}
    	
    	// set proper scale before quit
    	if ( _horizontal == false )
    		updateMapping(scale, 1);
    	else
    		updateMapping(1, scale);
    }
    	
    /**
     * The factor along the depth axis multiplies the mapping's depth scale, for example 2 × 1.5 =
     * 3. It is taken as an absolute value because direction comes only from isDescending(). The
     * other factor scales the track view transformation.
     */
    protected void updateMapping(double sx, double sy)
    {
    	// A zero factor would make the depth scale zero and every later division by it infinite,
    	// so the call leaves everything unchanged.
    	if ( sx == 0 || sy == 0 )
    		return;

    	// update the mapping instance as well
    	if ( isHorizontal() == false )
    		_mapping.setDepthScale(_mapping.getDepthScale()*Math.abs(sy));
    	else
    		_mapping.setDepthScale(_mapping.getDepthScale()*Math.abs(sx));

		// The pane's size depends on the depth scale, so bounds are refreshed before the overlay
		// node and transformation are updated.
		adjustBounds();
    	// The node exists only after getNode() has run. Until then, getNode() applies the mapping
    	// itself when it creates the node.
    	if ( _overLayer._node != null )
    	{
    		if ( _mapping.isDescending() )
    			_overLayer._node.setDepthMapping(_mapping.getEndDepth(),
    					_mapping.getStartDepth(),
    					-_mapping.getDepthScale());
    		else
    			_overLayer._node.setDepthMapping(_mapping.getStartDepth(),
    					_mapping.getEndDepth(),
    					_mapping.getDepthScale());
    	}
    	
        cgTransformation tran = getTrackView().getTransformation().cloneTransformation();
        if ( _horizontal == false )
        {
        	// The pane is shown in a different orientation than it was created with, so the factor
        	// goes onto the other axis. The translation keeps the tracks in place, as in
        	// layoutChanged(). The cast truncates the shift to whole units.
        	if ( wasCreatedHorizontal() )
        	{
                tran.scale(1,sx);
                cgRect rg = tran.inverseTransform(new cgRect(0,0,tran.getTranslateX(),tran.getTranslateX()));
                tran.translate(0, (int)(rg.getHeight()-_top.getBoundingBox().getHeight()));
        	}
        	else
        		tran.scale(sx, 1);
        }
        else
        {
        	if ( wasCreatedHorizontal() == false )
        	{
                tran.scale(sy,1);
                cgRect rg = tran.inverseTransform(new cgRect(0,0,tran.getTranslateY(),tran.getTranslateY()));
                tran.translate((int)(rg.getWidth()-_top.getBoundingBox().getWidth()), 0);
        	}
        	else
        		tran.scale(1, sy);
        }

        getTrackView().setTransformation(tran);
        notifyViewPositionChanged(cgTrackPaneListener.FULL_CHANGE);
        notifyViewLimitsChanged();
    }

    /**
     * Sets a depth range on a mapping to be shown by this track pane.
     * The method will update the container scale and scroll positioning, so that
     * these depth ranges are visible.
     * If the mapping set on this instance is a collapsible mapping, then the
     * depth range parameters are expected to reflect the model range not the
     * effective depth values on device. The parameters are clamped to the
     * boundaries of the mapping range.
     *
     * @param	d1
     *			first coordinate in depth model measure space to define the minimum
     *          bound for the visible range. It may be equal or greater to d2.
     * @param	d2
     *			second coordinate in model depth measure space to define the maximum
     *          bound for the depth limits that should be visible. It can be smaller
     *          than d1, in which case they will be swapped by the method.
     *
     * @exception	NullPointerException
     *			in case the mapping was not properly initialized.
     */
    public void zoomTo(double d1, double d2)
    {
    	if ( _mapping == null )
    		throw new NullPointerException("This track pane has not set track mapping yet");
    	
        // get the scale and viewport into overall dimension
        int tw = getTrackView().getLimits().width;
    	// Limits are read before updateMapping() rescales the view, because the new limits below
    	// are derived from these old values.
    	int th = getTrackView().getLimits().height;

    	double start = _mapping.getStartDepth();
        double end = _mapping.getEndDepth();
    	double miny = Math.min(d1, d2);
        double maxy = Math.max(d1, d2);
        
        if ( miny<start )
        	miny=start;
        if ( maxy>end )
        	maxy=end;
        
        // After clamping, these keep miny no greater than maxy.
        miny = Math.min(miny, maxy);
        maxy = Math.max(miny, maxy);

        double start_collapsed = 0, view_collapsed = 0;
        int start_gaps = 0, view_gaps = 0, total_gaps = 0;
        double model_d;
        
        // if the mapping is collapsible, then traverse the depth ranges from the mapping and try to consume it
        // since the model y coordinate does not include the gaps for collapsed parts of mapping,
        // and to scroll to the y position in actual values, this must be accounted for
        if ( _mapping instanceof cgCollapsibleTrackMapping )
        {
        	if ( getTrackCount()<=0 )
        		throw new NullPointerException("This method works only with a track set in the collapsible container.");
        	
        	// first we must make sure that the range we are expecting to show matches the real depth range
        	// to do that, just translate the values that are passed into depth range in accordance with the real ones
        	double temp_min = miny, temp_max = maxy;
        	Iterator<cgTrackView> iter = _mapping.getTrackViews(getTrack(0));
        	// Walks the track views in order. A bound lying in a gap between views snaps back to
        	// the end of the previous view. A bound before the first view or inside a view is
        	// kept. The loop stops once both bounds are settled or the views run out.
        	while ( iter.hasNext() && (!Double.isNaN(temp_min) || !Double.isNaN(temp_max)) )
        	{
        		cgLogDepthRange view_range = iter.next().getDepthRange();
        		
        		if ( !Double.isNaN(temp_min))
        		{
        			if ( view_range.contains(miny)==true )
        				temp_min = Double.NaN;
        			else
            		if ( miny<view_range.getStart() )
        			{
        				miny=temp_min;
        				temp_min = Double.NaN;
        			}
        			else
        				temp_min = view_range.getEnd();
        		}
        		
        		if ( !Double.isNaN(temp_max))
        		{
            		if ( view_range.contains(maxy)==true )
            			temp_max = Double.NaN;
            		else
            		if ( maxy<view_range.getStart() )
        			{
        				maxy=temp_max;
        				temp_max = Double.NaN;
        			}
        			else
        				temp_max = view_range.getEnd();
        		}
        	}
        	
        	// now, given the real depth values, find out how many collapsed ranges are included in the interval
        	cgCollapsibleTrackMapping cmapping = (cgCollapsibleTrackMapping)_mapping;
        	int gap = cmapping.getCollapsibleGap();
        	int first_idx = 0, last_idx = 0;
        	// find out the indices corresponding to start and end extremes
        	for ( int i=0; i<cmapping.getCollapsibleDepthRangeCount(); i++ )
        	{
        		if ( miny>cmapping.getCollapsibleDepthRange(i).getDepthRange().getStart() )
        			first_idx = i+1;
        		if ( maxy>cmapping.getCollapsibleDepthRange(i).getDepthRange().getStart() )
        			last_idx = i+1;
        	}
        	// for all the ranges, see if one of those between the first_idx and last_idx is collapsed
        	for ( int j=0; j<cmapping.getCollapsibleDepthRangeCount(); j++ )
        		if ( cmapping.getCollapsibleDepthRange(j).isCollapsed() )
        		{
        			if ( j<first_idx )
        			{
        				start_collapsed += cmapping.getCollapsibleDepthRange(j).getDepthRange().getExtent();
        				start_gaps += gap;
        			}
        			if ( j>=first_idx && j<last_idx )
        			{
        				view_collapsed += cmapping.getCollapsibleDepthRange(j).getDepthRange().getExtent();
        				view_gaps += gap;
        			}
        			total_gaps += gap;
        		}

        	// now we have the visible extent and in view_collapsed the collapsed ranges visible in the extent limits
        	model_d  = maxy-miny-view_collapsed;
        }
        else
        	model_d = maxy-miny;

        double dp;
        double scale;
        double vp;
        
        // update the scale to reflect the new view
        if ( _horizontal == false )
        {
        	int length = getTrackView().getSize().height;
        	// The position across the depth axis is kept so that zooming does not scroll sideways.
        	vp = getTrackView().getViewPosition().getX();
        	// Example: height 600, no gaps, model_d 500 and depth scale 2 give a factor of
        	// 600/1000 = 0.6. The new depth scale is then 1.2, so 500 depth units fill 600 pixels.
        	// Each visible gap takes its pixels out of the length first.
        	scale = (length-view_gaps)/(model_d*_mapping.getDepthScale());

        	updateMapping(1, scale);
        }
        else
        {
        	int length = getTrackView().getSize().width;
        	vp = getTrackView().getViewPosition().getY();
        	scale = (length-view_gaps)/(model_d*_mapping.getDepthScale());
        	updateMapping(scale, 1);
        }

        // just set the view position - this is what could be needed immediately without
        // re-laying the component
        if ( _mapping.isDescending() )
        	dp = _mapping.getDepthScale()*(end-maxy);
        else
        	dp = _mapping.getDepthScale()*(miny-start-start_collapsed)+start_gaps;

        Point point = null;
        if ( _horizontal == false )
        {
        	point = new Point((int)vp,(int)dp);
        }
        else
        {
        	point = new Point((int)dp, (int)vp);
        }
        
        getTrackView().setViewPosition(point);
        
        // set the limits to make sure adjustment will take place
        if ( _horizontal == false )
        	getTrackView().setLimits(tw, (int)((th-total_gaps)*scale+total_gaps));
        else
        	getTrackView().setLimits((int)((tw-total_gaps)*scale+total_gaps), th);
        // the scroll bars take the new position and limits, so the next scroll is not held to the old ones
        componentResized(null);
    }
    
    /**
     * Makes the specified depth visible on the viewport of the scroll
     * pane by modifying the scroll position accordingly.  The scrolling
     * position is specified using an alignement flag which name is either
     * AL_TOP, AL_CENTER or AL_BOTTOM.
     * 
     * @param	depth
     *			point to make visible
     * @param	position
     *			alignment flag corresponding to a scrolling position in the viewport.
     *			Accepted values are AL_TOP, AL_CENTER or AL_BOTTOM.
     */
    public void  scrollToDepth(double depth, int position)
    {
    	if ( _mapping == null || getTrackCount() == 0)
    		return;

    	double start = _mapping.getStartDepth();
        double end = _mapping.getEndDepth();
        Point p = getTrackView().getViewPosition();
        int vx = p.x;
        int vy = p.y;
        int vh = getTrackView().getHeight();
        int vw = getTrackView().getWidth();
        
        // find the track view holding the depth and apply its depth offset;
        // a depth falling between views is moved to the end of the previous view
        double npos = 0;
        double offset = 0.0f;
        double temp = depth;
    	Iterator<cgTrackView> iter = _mapping.getTrackViews(getTrack(0));
    	while ( iter.hasNext() )
    	{
    		cgTrackView fview = iter.next();
    		cgLogDepthRange view_range = fview.getDepthRange();
    		
    		if ( view_range.contains(depth) )
    		{
    			offset = fview.getDepthOffset();
    			break;
    		}
            else
            if ( depth < view_range.getStart() )
            {
            	depth = temp;
            	break;
            }
            else
            {
    		    offset = fview.getDepthOffset();
            	temp = view_range.getEnd();
            }
    	};
    	
    	// Removing the view's offset expresses the depth as it is laid out on the device.
    	depth = depth - offset;
    	
        switch ( position )
        {
            // Shifts the depth by one viewport length so it lands on the far edge. Example:
            // ascending, start 1000, scale 2, height 400 and depth 1500 give depth 1300 and
            // position 600, so the view shows 1300–1500.
            case AL_BOTTOM:
            {
            	if ( _horizontal == false )
            	{
	            	if ( _mapping.isDescending() )
	            	{
	            		depth += vh / _mapping.getDepthScale();
	            		npos = _mapping.getDepthScale()*(end-depth);
	            	}
	            	else
	            	{
	            		depth -= vh / _mapping.getDepthScale();
	            		npos = _mapping.getDepthScale()*(depth-start);
	            	}
            		setViewPosition(vx, (int)npos);
            	}
            	else
            	{
	            	if ( _mapping.isDescending() )
	            	{
	            		depth += vw / _mapping.getDepthScale();
	            		npos = _mapping.getDepthScale()*(end-depth);
	            	}
	            	else
	            	{
	            		depth -= vw / _mapping.getDepthScale();
	            		npos = _mapping.getDepthScale()*(depth-start);
	            	}
            		setViewPosition((int)npos, vy);
            	}
            	}
                break;
            case AL_CENTER:
            {
            	if ( _horizontal == false )
            	{
	            	if ( _mapping.isDescending() )
	            	{
	            		depth += vh / 2.0 / _mapping.getDepthScale();
	            		npos = _mapping.getDepthScale()*(end-depth);
	            	}
	            	else
	            	{
	            		depth -= vh / 2.0 / _mapping.getDepthScale();
	            		npos = _mapping.getDepthScale()*(depth-start);
	            	}
            		setViewPosition(vx, (int)npos);
            	}
            	else
            	{
	            	if ( _mapping.isDescending() )
	            	{
	            		depth += vw / 2.0 / _mapping.getDepthScale();
	            		npos = _mapping.getDepthScale()*(end-depth);
	            	}
	            	else
	            	{
	            		depth -= vw / 2.0 / _mapping.getDepthScale();
	            		npos = _mapping.getDepthScale()*(depth-start);
	            	}
	            	setViewPosition((int)npos,vy);
            	}
	            }
                break;
            // AL_TOP and any unrecognised position value both place the depth at the start edge of
            // the viewport.
            default:
            {
            	if ( _mapping.isDescending() )
            		npos = _mapping.getDepthScale()*(end-depth);
            	else
            		npos = _mapping.getDepthScale()*(depth-start);
            	if ( _horizontal == false )
            		setViewPosition(vx, (int)npos);
            	else
            		setViewPosition((int)npos, vy);
            }
        }
    }
	
	/**
	 * Returns null while the pane is not showing, or when the viewport lies wholly outside the
	 * mapping. It throws if no mapping is set. Example: ascending, start 1000, scale 2 and
	 * viewport pixels 200–800 give 1100–1400.
	 */
	public cgLogDepthRange getViewportDepthLimits()
    {
        if ( !isShowing() )
            return null;

        if ( _mapping == null )
            throw new NullPointerException("This track pane has not set track mapping yet");
        
        // the viewport position in pixels along the depth axis
        int start_pos = _sViewPos;
        int end_pos   = _eViewPos;
        
        if ( _mapping instanceof cgCollapsibleTrackMapping )
        {
            try
            {
                return getCollapsibleDepthLimitsAt(start_pos, end_pos);
            }
            catch ( NullPointerException nex )
            {
                throw nex;
            }
        }

        double min_depth;
        double max_depth;
        
        if ( _mapping.isDescending() == false )
        {
            min_depth = _mapping.getStartDepth() + start_pos / _mapping.getDepthScale();
            max_depth = _mapping.getStartDepth() + end_pos   / _mapping.getDepthScale();
        }
        else
        {
            min_depth = _mapping.getEndDepth() - start_pos / _mapping.getDepthScale();
            max_depth = _mapping.getEndDepth() - end_pos   / _mapping.getDepthScale();
        }
        
        // The result is clamped to the mapping's range, so a partly visible mapping reports only
        // its covered part.
        if ( min_depth < _mapping.getStartDepth() )
            min_depth = _mapping.getStartDepth();
        
        if ( max_depth > _mapping.getEndDepth() )
            max_depth = _mapping.getEndDepth();
        
        if ( min_depth > _mapping.getEndDepth() ||
                max_depth < _mapping.getStartDepth() )
            return null;

        return new cgLogDepthRange(min_depth, max_depth);
    }
	
    /**
     * Gets the current total depth range according to the track mapping.
     * 
     * @return
     * 		the depth range limits represented as the current end values for the depth ranges.
     */
    public cgLogDepthRange getDepthLimits()
	{
    	if ( _mapping == null )
    		throw new NullPointerException("This track pane has not set track mapping yet");
		
		double min_depth = getTrackMapping().getStartDepth();
		double max_depth = getTrackMapping().getEndDepth();
		
	    return new cgLogDepthRange(min_depth, max_depth);
	}
    
    /**
     * A point that falls in a gap moves in gap-sized steps until it hits a view. The start moves
     * forward and the end moves back, then each snaps to the matching edge of the view it reached.
     * The depth is then the start depth plus the view's offset plus pixels divided by the depth
     * scale.
     */
    private cgLogDepthRange getCollapsibleDepthLimitsAt(int min_pos, int max_pos)
    {
    	double start_pos = min_pos;
    	double end_pos = max_pos;
        Point start_point;
        Point end_point;
        
		if ( _horizontal == false )
		{
            start_point = new Point(0, min_pos);
            end_point   = new Point(0, max_pos);
        }
		else
		{
            start_point = new Point(min_pos, 0);
            end_point = new Point(max_pos, 0);
        }
            
        // find out the real range for start and end positions taking into account collapsed ranges
        // if start_pos is on collapsed range or gap, then increase it to the end of gap
        // if end_pos is on collapsed range or gap, then decrease it to the start of gap 
        cgCollapsibleTrackMapping cmapping = (cgCollapsibleTrackMapping)_mapping;
        if ( getTrackCount()>0 )
        {
            cgTrackView start_view = cmapping.getTrackView(getTrack(0), start_point);
            while ( start_view == null )
            {
                if ( _horizontal == false )
                    start_point.setLocation(0, start_point.y+cmapping.getCollapsibleGap());
                else
                    start_point.setLocation(start_point.x+cmapping.getCollapsibleGap(), 0);
                
                start_view = cmapping.getTrackView(getTrack(0), start_point);
                if ( start_view != null )
                    if ( _horizontal == false )
                        start_pos = start_view.getBounds().getBottom();
                    else
                        start_pos = start_view.getBounds().getLeft();
            }
            
            cgTrackView end_view = cmapping.getTrackView(getTrack(0), end_point);
            while ( end_view == null )
            {
                if ( _horizontal == false )
                    end_point.setLocation(0, end_point.y-cmapping.getCollapsibleGap());
                else
                    end_point.setLocation(end_point.x-cmapping.getCollapsibleGap(), 0);
                
                end_view = cmapping.getTrackView(getTrack(0), end_point);
                if ( end_view != null )
                    if ( _horizontal == false )
                        end_pos = end_view.getBounds().getTop();
                    else
                        end_pos = end_view.getBounds().getRight();
            }

            double min_depth = cmapping.getStartDepth()+
                    start_view.getDepthOffset() + start_pos / cmapping.getDepthScale();
            double max_depth = cmapping.getStartDepth()+
                    end_view.getDepthOffset() + end_pos / cmapping.getDepthScale();
            start_point = null;
            end_point = null;
            start_view = null; end_view = null;

            return new cgLogDepthRange(min_depth, max_depth);
        }
        else
            throw new NullPointerException("This method works only with a track set in the collapsible container.");
    }

    /**
     * Adjust the bounds of the internal container so that the entire track pane size will be updated.
     */
    protected void adjustBounds()
    {
    	// Without a mapping there is no depth length, so bounds are left unchanged. The depth axis
    	// is extent times scale; for example, 2000 × 0.5 gives 1000 pixels. The cross axis comes
    	// from the preferred size.
    	if ( _mapping == null )
    		return;

    	double height;
    	double width;
    	
    	if ( wasCreatedHorizontal() == false )
    	{
    		height = _mapping.getDepthExtent()*_mapping.getDepthScale();
    		width  = _top.getPreferredSize().getX();
    	}
    	else
    	{
    		width = _mapping.getDepthExtent()*_mapping.getDepthScale();
    		height  = _top.getPreferredSize().getY();
    	}

    	cgRect bound = new cgRect(0,0,width,height);
        _top.setBoundingBox(bound);
        // The overlay model gets the same bounds so overlay shapes share the tracks' coordinate
        // space.
        getOverlayTrackView().getModel().setBoundingBox(bound);
        // Under the Java2D engine no view node takes these bounds, so the scrollable limits of the
        // track view follow them here.
        getTrackView().setLimits((int)Math.ceil(width), (int)Math.ceil(height));
        _top.doLayout();
    }
    
    /**
     * The last depth scrollbar value that triggered cache invalidation.
     */
    private int _svalue = 0;
    
    public void adjustmentValueChanged(AdjustmentEvent e)
    {
    	// A null event is a request to auto-scale to the current viewport. If the client property
    	// keyed by cgTrack's class name holds a track, only that track is scaled and the property
    	// is cleared, so the request applies once. Otherwise every top-level cgWLTrack is scaled,
    	// without descending into stacked tracks.
    	if ( e == null )
    	{
    		cgLogDepthRange range = getViewportDepthLimits();
    		if ( range != null )
    		{
	    		cgWLTrack wt = (cgWLTrack)getClientProperty(cgTrack.class.getName());
	    		if ( wt != null )
	    		{
	    			autoScaleTrackDataVisual(wt, range.getStart(), range.getEnd());
	    			putClientProperty(cgTrack.class.getName(), null);
	    		}
	    		else
	        	for ( int i=0; i<getTrackCount(); i++ )
                {
		    		cgTrack t = getTrack(i);
		    		if ( t instanceof cgWLTrack )
		    			autoScaleTrackDataVisual((cgWLTrack)t, range.getStart(), range.getEnd());
	            }
	    		range = null;
    		}
    		
    		return;
    	}
    	
    	super.adjustmentValueChanged(e);
    	
		// Only the scrollbar along the depth axis affects depth, so the other scrollbar is
		// ignored.
		if ( _horizontal == false )
		{
			if ( ((JScrollBar)e.getSource()).getOrientation() == JScrollBar.HORIZONTAL )
				return;
		}
		else
		{
			if ( ((JScrollBar)e.getSource()).getOrientation() == JScrollBar.VERTICAL )
				return;
		}
		
		// Auto-scaling waits until the user stops dragging, so it runs once per scroll rather than
		// on every step.
		if ( e.getValueIsAdjusting() == false )
    		initAutoScale();

    	// with back buffer caching, invalidate the depth tracks visible in the current viewport
    	if ( (getRootTrackView().getCacheMode()==2
    			|| getTrackView().getCacheMode()==2)
    		 	&& e.getValue()!=_svalue )
    	{
    		_svalue = e.getValue();
    		for ( int i=0; i<_top.getComponentCount(); i++ )
    		{
	    		if ( _top.getComponents().get(i) instanceof cgTrackWithAxes )
	    		{
	    			cgTrackWithAxes track = (cgTrackWithAxes)_top.getComponents().get(i);
		    		if ( track.getTransformation() != null )
		    			invalidateDepthTrack(track);
	    		}
    		}
    	}
    }

    private void initAutoScale()
    {
    	cgLogDepthRange range = getViewportDepthLimits();
    	if ( range == null )
    		return;
    	
    	double min_depth = range.getStart();
    	double max_depth = range.getEnd();

    	for ( int i=0; i<_top.getComponentCount(); i++ )
    	{
    		if ( _top.getComponents().get(i) instanceof cgWLTrack )
	    	{
	    		cgWLTrack track = (cgWLTrack)_top.getComponents().get(i);
	    		
		    	enableAutoScale(track, min_depth, max_depth);
	    	}
    	}
    }
    
    /**
     * Nested tracks of a stacked track are auto-scaled to the same depth range as their parent.
     */
    private void enableAutoScale(cgWLTrack track, double min_depth, double max_depth)
    {
		autoScaleTrackDataVisual(track, min_depth, max_depth);
		if ( track instanceof cgWLStackedTrack )
		{
    		cgWLStackedTrack strack = (cgWLStackedTrack)track;
    		for ( int i=0; i<strack.getNumOfTracks(); i++ )
    			if ( strack.getTrackAt(i) instanceof cgWLTrack )
    				enableAutoScale((cgWLTrack)strack.getTrackAt(i), min_depth, max_depth);
		}
    }

    /**
     * Every auto-scalable shape gets the track as its scale listener and is counted, even when
     * inactive. Only active ones are scaled. The info flag tells each shape whether it is the
     * track's only auto-scalable shape.
     */
    private void autoScaleTrackDataVisual( cgWLTrack track, double min_depth, double max_depth )
    {
    	int dv_count = 0;
    	// first count how many auto-scaling data visuals we have
    	List<cgAutoScalable> shapes = Collections.synchronizedList(new ArrayList<cgAutoScalable>());
    	for ( int i=0; i<track.getTotalShapes(); i++ )
    	{
    		if ( track.getShape(i) instanceof cgAutoScalable )
	        {
	        	((cgAutoScalable)track.getShape(i)).addScaleChangeListener(track);
	
	        	if ( ((cgAutoScalable)track.getShape(i)).isAutoScaleActivated() )
	        		shapes.add(((cgAutoScalable)track.getShape(i)));
	        	
	        	dv_count++;
	        }
    	}
    	
    	if ( shapes.size() > 0 )
    	{
    		for ( int i=0; i<shapes.size(); i++ )
    		{
            	cgAutoScalingInfo info = new cgAutoScalingInfo(
            			new cgLogDepthRange(min_depth, max_depth),
                        dv_count==1);
            	
            	shapes.get(i).applyAutoScale(info);
            	info = null;
    		}
            
            // if there was more than one data visual on a logarithmic track then the grid should be updated
            if ( dv_count>1 && track.isLogarithmicTrack() )
            	track.scaleChanged(new cgScaleEvent(track, cgScaleEvent.GridCommand.KEEP_SAME, Double.NaN, Double.NaN));

            // just to kick track painting to fill the canvas
        	track.invalidateShape();
    	}
    	
    	shapes.clear();
    }
    
    /**
     * Stacked tracks are handled through their children. Only tracks with a round depth axis are
     * considered. A track is invalidated only when its depth extent, in device coordinates,
     * overlaps the visible viewport.
     */
    private void invalidateDepthTrack(cgTrackWithAxes track)
    {
		if ( track instanceof cgWLStackedTrack )
		{
    		cgWLStackedTrack strack = (cgWLStackedTrack)track;
    		for ( int i=0; i<strack.getNumOfTracks(); i++ )
    			invalidateDepthTrack(strack.getTrackAt(i));
		}
		else
    	if ( track.getDepthAxis() != null )
    		if ( track.getDepthAxis() instanceof cgWellLogRoundAxisShape )
    		{
    			if ( track.getTransformation() == null )
    				return;
    			
    			cgRect track_model = (track.isTrackHorizontal())?
    					new cgRect(track.getTrackMapping().getStartDepth(),0,
    							track.getTrackMapping().getEndDepth(),1):
    					new cgRect(0,track.getTrackMapping().getStartDepth(),1,
    							track.getTrackMapping().getEndDepth());
                cgRect r = track.getTransformation().transformRect(track_model);
                // The viewport is built from its corner coordinates in the same device space as
                // the transformed track rectangle.
                cgRect r2 = new cgRect(getTrackView().getViewPosition().x,getTrackView().getViewPosition().y,
                		getTrackView().getViewPosition().x+getTrackView().getWidth(),
                		getTrackView().getViewPosition().y+getTrackView().getHeight());

                if ( r.intersects(r2) )
                {
                	// The cache is flushed both before and after the invalidation.
                	getRootTrackView().flushCache();
                	track.invalidateShape();
                	getRootTrackView().flushCache();
                }
    		}
    }
    
    /**
     * This embedded class extends <code>cgShapeListLayer</code> class so that the
     * shape manipulations are mirrored on the overlay node of this layer.<br/>
     * 
	 * The client developers may only use the public API of this layer and not call treeLock()
	 * method or perform any operation directly on <code>cgNode</code> provided by the
	 * implementation of this layer.
	 */
    private static class OverlayLayer extends cgShapeListLayer
    {
    	private boolean _isHorizontal;
    	
    	/**
    	 * This overlay node will be put as a child node into container model node.
    	 */
    	private cgWellLogOverlayLayerNode<cgNode> _node;
    	
    	public OverlayLayer(boolean isHorizontal)
    	{
    		_isHorizontal = isHorizontal;
    	}
    	
    	/**
    	 * Oveeride of the <code>getNode()</code> method in order to add the shapes contained
    	 * in this layer to the node returned.
    	 */
    	public cgNode getNode() 
    	{
    		// The node is created on first request through the rendering engine's factory. It
    		// takes the layer's visibility and the nodes of proxy shapes added before it existed.
    		// Later changes are mirrored by the overrides below.
    		if ( _node == null )
    		{
	    		cgWellLogNodeFactory factory = (cgWellLogNodeFactory)cgRenderingEngine.getInstance().
	    			getNodeFactory(cgWellLogNodeFactory.class);
	    		_node = factory.createWellLogOverlayLayerNode(_isHorizontal);
	    		_node.setVisible(isVisible());
	    		
	    		Iterator<cgShape> iter = getShapes();
	    		while ( iter.hasNext() )
	    		{
	    			cgShape shape = iter.next();
                    if (shape instanceof cgNodeProxy)
		            {
	                    cgNodeProxy decorator = (cgNodeProxy)shape;
	                    // important - this makes sure the cg node associated with shape will be notified
	                    _node.addNode(decorator.getNode());
		            }
	    		}
    		}
    		return _node;
    	}

        /**
         * Override this method to handle visibility of the layer to the shape root node as well.
         */
    	public void setVisible( boolean vis )
        {
    		// Visibility is mirrored onto the node once it exists; getNode() copies it at
    		// creation.
    		super.setVisible(vis);
    		if ( _node != null )
    			_node.setVisible(vis);
        }
        
        /**
         * Overriding the parent method to add functionality of adding the cg node too.
         * @param	shape
         * 			shape to be added
         */
    	public void addShape( cgShape shape )
        {
	        if (_node != null && shape instanceof cgNodeProxy)
	        {
                cgNodeProxy decorator = (cgNodeProxy)shape;
                // important - this makes sure the cg node associated with shape will be notified
                _node.addNode(decorator.getNode());
	        }
	        
	        super.addShape(shape);
        }
    	
        /**
         * Overrides the parent method to also add the node associated with the shape
         * if required.
         * @param	shape
         * 			shape to be added
         * @param	index
         * 			index at which the shape is added
         */
    	public int addShapeAtIndex( cgShape shape, int index )
        {
        	if ( _node != null && shape instanceof cgNodeProxy )
        	{
                cgNodeProxy decorator = (cgNodeProxy)shape;
                // important - this makes sure the cg node associated with shape will be notified
                _node.insertNode(decorator.getNode(), index);
        	}
        	
        	return super.addShapeAtIndex(shape, index);
        }

    	/**
         * Overrides the parent method to also delete the node associated with the shape
         * if required.
    	 * @param	shape
    	 * 			shape to be removed
    	 */
    	public void removeShape( cgShape shape )
        {
        	if ( _node != null && shape instanceof cgNodeProxy )
        	{
                cgNodeProxy decorator = (cgNodeProxy)shape;
                // important - this makes sure the cg node associated with shape will be notified
                _node.removeNode(decorator.getNode());
        	}
        	
        	super.removeShape(shape);
        }
        
        /**
         * Overrides the parent method to also inform the internal cg node.
         */
    	public void removeAllShapes()
        {
        	// All node children are dropped, matching the emptied shape list.
        	if ( _node != null )
        	{
        		_node.removeAll();
        	}

        	super.removeAllShapes();
        }
            	
    	/**
    	 * Overrides the parent method to ensure the new position of the shape will be
    	 * observed at the corresponding cg node. 
    	 * @param	shape
    	 * 			shape whose node is moved to the start of the node's children
    	 */
    	public void moveShapeBack( cgShape shape )
        {
        	if ( _node != null && shape instanceof cgNodeProxy )
        	{
                cgNodeProxy decorator = (cgNodeProxy)shape;
                // The node is removed before reinsertion so it never appears twice among the
                // children.
                _node.removeNode(decorator.getNode());
                _node.insertNode(decorator.getNode(), 0);
        	}
        	super.moveShapeBack(shape);
        }

    	/**
    	 * Overrides the parent method to ensure the new position of the shape will be
    	 * observed at the corresponding cg node. 
    	 * @param	shape
    	 * 			shape whose node is moved to the end of the node's children
    	 */
    	public void moveShapeFront( cgShape shape )
        {
        	if ( _node != null && shape instanceof cgNodeProxy )
        	{
                cgNodeProxy decorator = (cgNodeProxy)shape;
                _node.removeNode(decorator.getNode());
                _node.addNode(decorator.getNode());
        	}
        	super.moveShapeFront(shape);
        }

    	public void swapShape( cgShape sh1, cgShape sh2 ) 
        {
    	    // The node indices are found by scanning, because they may differ from the layer
    	    // indices. The nodes are swapped only when both are found, and the layer swap always
    	    // runs.
    	    int index1 = getShapeIndex(sh1);
    	    int index2 = getShapeIndex(sh2);
    		if ( _node != null && sh1 instanceof cgNodeProxy &&
    				 sh2 instanceof cgNodeProxy )
        	{
	            cgNode node1 = ((cgNodeProxy)sh1).getNode();
	            cgNode node2 = ((cgNodeProxy)sh2).getNode();
                index1 = -1;
                index2 = -1;
                
	    		for ( int i=_node.getNumberOfChildren()-1; i>=0; i-- )
	    		{
	                cgNode node = _node.getNode(i);
	                
	    			if ( node == node1 )
	    				index1 = i;
	    			else
	    			if ( node == node2 )
	    				index2 = i;
	    		}
	    		
	    		if ( index1>=0 && index2>=0 )
	    		{
	    			_node.setNode(node1, index2);
	    			_node.setNode(node2, index1);
                }
        	}
    		super.swapShape(sh1, sh2);
        }
    }
}
