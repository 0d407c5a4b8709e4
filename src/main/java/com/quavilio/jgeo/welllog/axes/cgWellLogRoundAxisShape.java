/*
 * Draws a well-log depth axis in two ways: as a lazily built scene-graph node, and directly
 * through a shape renderer. The scene-graph side keeps a container node that wraps an axis node
 * made from the current renderer. Each property setter first updates the base axis, then mirrors
 * the change onto the node once it exists, and a new renderer replaces the inner node inside the
 * same container. When a track is attached, the render path works out which depth interval the
 * scrolling pane currently shows and narrows the clip to it before drawing the base line, ticks
 * and labels from the tick generator.
 */
package com.quavilio.jgeo.welllog.axes;

import com.quavilio.jcarnac2d.axes.cgAxisShape;
import com.quavilio.jcarnac2d.axes.renderers.cgAxisRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cg2DNodeFactory;
import com.quavilio.jcarnac2d.model.scenegraph.cgAxisLabelFormatter;
import com.quavilio.jcarnac2d.model.scenegraph.cgAxisLabelFormatterAdapter;
import com.quavilio.jcarnac2d.model.scenegraph.cgAxisLabelSimpleFormatter;
import com.quavilio.jcarnac2d.model.scenegraph.cgAxisShapeNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgSingleCompositeNode;
import com.quavilio.jcarnac2d.model.shapes.cgCompositeShape;
import com.quavilio.jcarnac2d.selection.cgPickingRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgPlot;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogAxisLabelDateFormatter;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogAxisLabelNumberFormatter;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogAxisShapeNode;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogNodeFactory;
import com.quavilio.jgeo.welllog.model.track.cgTrack;
import com.quavilio.jgeo.welllog.model.track.cgTrackMapping;
import com.quavilio.jgeo.welllog.model.track.cgTrackView;
import com.quavilio.jgeo.welllog.view.cgTrackPaneBase;
import com.quavilio.util.axes.TickGenerator;

import java.awt.geom.Rectangle2D;
import java.text.DateFormat;
import java.text.Format;
import java.text.NumberFormat;

public class cgWellLogRoundAxisShape extends cgAxisShape
{
    /**
     * Track whose mapping and pane drive the visible-depth clipping in render; it stays null
     * unless setTrackInfo is called, and render may replace it with the last track reached through
     * the cgTrack client-property chain, after which getTrackInfo returns that track.
     */
    private cgTrack _track = null;
    
    /**
     * Built once on the first getNode call and then kept, so whoever holds it sees a renderer
     * change as a swapped child rather than as a new container.
     */
    private cgSingleCompositeNode<cgAxisShapeNode> _axisContainerNode;
    /**
     * Null until getNode runs, and also null whenever the current renderer is not a
     * cgStandardAxisRenderer, which is why every setter checks it before forwarding.
     */
    private cgAxisShapeNode _axisNode;

    /**
     * Defines new axis with specific orientation and box.
     *
     * @param orient axis orientation.
     * @param bbox bounding box.
     * @param tg tick generator for this axis.
     * @param ar axis renderer.
     */
    public cgWellLogRoundAxisShape(int orient, cgRect bbox, TickGenerator tg, cgAxisRenderer ar) {
        super(orient, bbox, tg, ar);
    }

    @Override
    public cgNode getNode() {
        // Node creation happens only here, so setters called before the first getNode change only
        // the base axis state; createAxisNode reads that state, so nothing set earlier is lost.
        if (_axisContainerNode == null) {
            cg2DNodeFactory factory = (cg2DNodeFactory)cgRenderingEngine.getInstance().getNodeFactory(cg2DNodeFactory.class);
            _axisNode = createAxisNode(getAxisRenderer());
            _axisContainerNode = factory.createSingleCompositeNode();
            // The container did not exist during earlier setVisible calls, so its visibility is
            // copied from the axis when it is built.
            _axisContainerNode.setVisible(isVisible());
            _axisContainerNode.setNode(_axisNode);
        }
        
        return _axisContainerNode;
    }
    
    @Override
    public void setVisible(boolean visible) {
        super.setVisible(visible);
        if (_axisContainerNode != null)
            _axisContainerNode.setVisible(visible);
    }
    
    @Override
    public void setBoundingBox(cgRect bbox, boolean invalidate) {
        super.setBoundingBox(bbox, invalidate);        
        if (_axisNode != null) {
            // Only the span along the axis direction is passed on: left to right for horizontal
            // orientations, bottom to top for vertical ones; any other orientation leaves the node
            // limits untouched.
            switch (getOrientation()) {
                case NORTH:
                case SOUTH:        
                case HORIZONTAL_NORTH:
                case HORIZONTAL_SOUTH:        
                    _axisNode.setAxisLimits(bbox.getLeft(), bbox.getRight());
                    break;
                case WEST:
                case EAST:
                case VERTICAL_WEST:
                case VERTICAL_EAST:        
                    _axisNode.setAxisLimits(bbox.getBottom(), bbox.getTop());
                    break;
            }
        }
    }

    @Override
    public void setTickGenerator(TickGenerator tg, boolean invalidate) {
        super.setTickGenerator(tg, invalidate);
        if (_axisNode != null)
            _axisNode.setTickGenerator(tg);
    }
    
    @Override
    public void setAxisRenderer(cgAxisRenderer ar, boolean invalidate) {
        super.setAxisRenderer(ar, invalidate);
        // Without a container the renderer is only stored and getNode builds from it later; once a
        // container exists the inner node is rebuilt, because sizes, attributes and the formatter
        // are captured from the renderer at creation, and the new child may be null for a
        // non-standard renderer.
        if (_axisContainerNode != null) {
            _axisNode = createAxisNode(ar);
            _axisContainerNode.setNode(_axisNode);
        }
        
    }

    @Override
    public void setBaseLineVisible(boolean visible, boolean invalidate) {
        super.setBaseLineVisible(visible, invalidate);        
        if (_axisNode != null)
            _axisNode.setBaseLineVisible(visible);
    }

    @Override
    public void setTicksVisible(boolean visible, boolean invalidate) {
        super.setTicksVisible(visible, invalidate);        
        if (_axisNode != null)
            _axisNode.setTicksVisible(visible);
    }

    @Override
    public void setLabelsVisible(boolean visible, boolean invalidate) {
        super.setLabelsVisible(visible, invalidate);        
        if (_axisNode != null)
            _axisNode.setLabelsVisible(visible);
    }

 /**
     * Renders axis using axis renderer supplied.
     *
     * @param shr shape renderer.
     * @param bbox (clipping) bounding box (in model coordinates).
     */
    @Override
    public void render(cgShapeRenderer shr, cgRect bbox) {
        double modelStart = 0.0d, modelStop = 0.0d;
        double min = 0.0d;
        double max = 0.0d;
        double scale = 0.0d;
        // Starts at negative infinity so the first tick is never a duplicate; afterwards it holds
        // the last drawn position, so only back-to-back ticks at exactly the same position are
        // skipped.
        double pos = Double.NEGATIVE_INFINITY;
                    	
        // The axis draws nothing into a picking renderer, so it cannot be selected through that
        // pass.
        if ((shr instanceof cgPickingRenderer)) {
            return;
        }

        if (isVisible()) {
            // The whole axis box is tested against the requested clip area; with no overlap
            // nothing at all is drawn.
            cgRect cliprect = getBoundingBox(null);
            // Check whether axis and clip-rect intersect
            if (!cliprect.intersectsRect(bbox.x, bbox.y, bbox.width, bbox.height)) { return; }

        	// A track view user handle supplies the depth range used when the pane shows past the
        	// end of the track.
        	cgTrackView fview = getUserHandle() instanceof cgTrackView ? (cgTrackView)getUserHandle() : null;
        	
            // Clipping to the visible depth interval runs only when a track is attached and it
            // either carries a pane under the cgPlot .mute client property or links to another
            // track under the cgTrack key.
            if (_track != null && (_track.getClientProperty(cgPlot.class.getName() + ".mute") != null || _track.getClientProperty(cgTrack.class.getName()) != null)) {
            	if(_track.getClientProperty(cgTrack.class.getName()) != null)
            	{
            		cgTrack strack = _track;
            		// Walks the chain of cgTrack client properties to its last track and stores
            		// that in _track, so later renders and getTrackInfo use it directly.
            		while(strack.getClientProperty(cgTrack.class.getName()) != null)
            		{
            			strack = (cgTrack)strack.getClientProperty(cgTrack.class.getName());
            		}
            		_track = strack;
            	}

            	cgTrackMapping mapping = _track.getTrackMapping();
            	// True for ascending mappings, where start depth lies at the low device coordinate
            	// of the track; descending mappings count depth from the opposite device edge.
            	boolean axis_down = !mapping.isDescending();
            	cgTrackPaneBase tp = (cgTrackPaneBase) _track.getClientProperty(cgPlot.class.getName() + ".mute");
            	// The track's own transformation is preferred, with the pane's used when the track
            	// has none; it places the track in device space, while the pane transformation
            	// converts distances back to depth below.
            	cgTransformation tr = _track.getTransformation() == null ? tp.getTransformation() : _track.getTransformation();
		    	
		    	// sd is the pane's scroll offset and hd its visible extent, both taken along the
		    	// pane's scrolling axis: x for horizontal panes, y otherwise.
		    	double sd = tp.isHorizontal() ? tp.getViewPosition().getX() : tp.getViewPosition().getY();
		    	double hd = tp.isHorizontal() ? tp.getWidth() : tp.getHeight();
		    	
            	if(_track.isTrackHorizontal()) { // track horizontal
    		    	// The track's depth span is laid on the x axis of a unit-high model rectangle
    		    	// and transformed to device space; its extent along the pane's axis gives left
    		    	// and right.
    		    	cgRect track_model = new cgRect(_track.getTrackMapping().getStartDepth(), 0d, _track.getTrackMapping().getEndDepth(), 1d);
    		    	
    		    	//Calculate new left & right
    		    	double x = sd;
    		    	double w = hd;
    		    	double left = tp.isHorizontal() ? tr.transformRect(track_model).getLeft() : tr.transformRect(track_model).getBottom();
    		    	double right = tp.isHorizontal() ? tr.transformRect(track_model).getRight() : tr.transformRect(track_model).getTop();
    		    	
    				double l;
    				double r;
    		    	if(axis_down) {
    		    		// The view starts at or inside the track, so the hidden stretch from the
    		    		// left edge to the view start becomes depth. With left = 100, x = 150 and
    		    		// depth scale 2, a 25 by 25 square is inverse-transformed through the pane
    		    		// transformation and its width is added to the start depth.
    		    		if(x >= left){
    		    		    double dist = convert(new cgRect(0d, 0d, (x - left) / mapping.getDepthScale(),
											    		(x - left) / mapping.getDepthScale()),
											    		tp.getTransformation(), true).getWidth();
							l = dist + mapping.getStartDepth();
				    		// If the view ends inside the track, r is l plus the whole view extent
				    		// converted the same way; otherwise r is the end of the track view's
				    		// depth range, or the mapping's end depth when there is no track view.
				    		if(x + w <= right){
								dist = convert(new cgRect(0d, 0d, w / mapping.getDepthScale(),
													    w / mapping.getDepthScale()),
										    		tp.getTransformation(), true).getWidth();					    	
								r = l + dist;
				    		} else r = fview != null ?  fview.getDepthRange().getEnd() : mapping.getEndDepth();
    		    		} else {
        		    		// The view starts before the track, so the axis begins at the
        		    		// mapping's start depth and only the part of the view past the left
        		    		// edge, w - (left - x), is converted to depth.
        		    		l = mapping.getStartDepth();
				    		if(x + w <= right){
				        		double dist = convert(new cgRect(0d, 0d, (w - (left - x)) / mapping.getDepthScale(),
									    				(w - (left - x)) / mapping.getDepthScale()),
										    				tp.getTransformation(), true).getWidth();
							r = l + dist;
				    		} else r = mapping.getEndDepth();
    		    		}
    		    	} else {
    		    		// For descending mappings depth is counted from the right device edge: the
    		    		// part of the track beyond the view end gives r, and l lies one converted
    		    		// view width deeper than r.
    		    		if(x >= left){
				    		if(x + w <= right){
				        		double dist = convert(new cgRect(0d, 0d, (right - (x + w)) / mapping.getDepthScale(),
			    											(right - (x + w)) / mapping.getDepthScale()),
			    											tp.getTransformation(), true).getWidth();
							r = dist + mapping.getStartDepth();
				    		} else r = fview != null ?  fview.getDepthRange().getStart() : mapping.getStartDepth();
				    		
				    		double dist = convert(new cgRect(0d, 0d, w / mapping.getDepthScale(),
										                     w / mapping.getDepthScale()),
										                     tp.getTransformation(), true).getWidth();
				    		l = r + dist;
    		    		} else {
    		    			// The view starts before the track, so l takes the mapping's end depth
    		    			// and r lies the converted visible width below it, falling back to the
    		    			// start depth when the view also runs past the right edge.
    		    			l = mapping.getEndDepth();
                            if (x + w <= right) {
                                double dist = convert(new cgRect(0d, 0d, (w - (left - x)) / mapping.getDepthScale(), (w - (left - x)) / mapping.getDepthScale()), tp.getTransformation(), true).getWidth();
                                r = l - dist;
                            } else
                                r = fview != null ? fview.getDepthRange().getStart() : mapping.getStartDepth();
						}
    		    	}
    		    	//Set new left & right
    		    	bbox = new cgRect(l, bbox.getBottom(), r, bbox.getTop());
            	} else { // track vertical
    		    	// Same computation as the horizontal branch, with depth on the y axis of a
    		    	// unit-wide rectangle and converted distances read from the height instead of
    		    	// the width.
    		    	cgRect track_model = new cgRect(0d, _track.getTrackMapping().getStartDepth(), 1d, _track.getTrackMapping().getEndDepth());
    		    	
    		    	//Calculate new bottom & top
    		    	double y = sd;
    		    	double h = hd;
    		    	double bot = tp.isHorizontal() ? tr.transformRect(track_model).getLeft() : tr.transformRect(track_model).getBottom();
    		    	double top = tp.isHorizontal() ? tr.transformRect(track_model).getRight() : tr.transformRect(track_model).getTop();

                    double b;
    				double t;
    		    	if(axis_down) {
	    		    	if(y >= bot){
	    		    		double dist = convert(new cgRect(0d, 0d, (y - bot) / mapping.getDepthScale(),
	    											(y - bot) / mapping.getDepthScale()),
	    											tp.getTransformation(), true).getHeight();
	    		    		b = dist + mapping.getStartDepth();
				    		if(y + h <= top){
					    		dist = convert(new cgRect(0d, 0d, h / mapping.getDepthScale(), 
																h / mapping.getDepthScale()),
										    		tp.getTransformation(), true).getHeight();					    	
								t = b + dist;
				    		} else t = fview != null ?  fview.getDepthRange().getEnd() : mapping.getEndDepth();
	    		    	} else {
	        		    	b = mapping.getStartDepth();
				    		if(y + h <= top){
				        		double dist = convert(new cgRect(0d, 0d, (h - (bot - y)) / mapping.getDepthScale(),
			    									(h - (bot - y)) / mapping.getDepthScale()),
											tp.getTransformation(), true).getHeight();
								t = b + dist;
				    		} else t = mapping.getEndDepth();
	    		    	}
    		    	} else {
    		    		
	    		    	// Descending vertical case: t comes from the part of the track beyond the
	    		    	// view end, and b lies one converted view height deeper than t.
	    		    	if(y >= bot){
				    		if(y + h <= top){
				        		double dist = convert(new cgRect(0d, 0d, (top - (y + h)) / mapping.getDepthScale(),
		    											(top - (y + h)) / mapping.getDepthScale()),
		    											tp.getTransformation(), true).getHeight();
								t = dist + mapping.getStartDepth();
				    		} else t = fview != null ?  fview.getDepthRange().getStart() : mapping.getStartDepth();
				    		
				    		double dist = convert(new cgRect(0d, 0d, h / mapping.getDepthScale(), 
				    										h / mapping.getDepthScale()),
				    										tp.getTransformation(), true).getHeight();
				    		b = t + dist;
	    		    	} else {
	    		    		b = mapping.getEndDepth();
					    	if(y + h <= top){
					    		double dist = convert(new cgRect(0d, 0d, (h - (bot - y)) / mapping.getDepthScale(),
												((h - (bot - y)) / mapping.getDepthScale())),
												tp.getTransformation(), true).getHeight();
								t = b - dist;
					    	} else t = fview != null ?  fview.getDepthRange().getStart() : mapping.getStartDepth();
	    		    	}
    		    	}
    		    	//Set new bottom & top
    		    	bbox = new cgRect(bbox.getLeft(), b, bbox.getRight(), t);
            	}				
			}
            // Visible part of the axis
            cgRect invRect = getBoundingBox(null).intersection(bbox);
            // The base line is built from the full axis box and clipped by bbox; a plain shape
            // without an attribute is skipped, while a composite shape is drawn regardless.
            if (isBaseLineVisible()) {
                cgShape shape = getAxisRenderer().getBaseLine(getOrientation(), getBoundingBox(null), shr.getTransformation());
                if ((shape != null) && shape.isVisible()) {   
                    if (shape instanceof cgCompositeShape) {
                        shr.render(shape, bbox);
                    }
                    else if (shape.getAttribute() != null) {
                        shr.render(shape, bbox);
                    }
                }
            }

            // modelStart and modelStop span the whole axis along its direction, while min and max
            // cover only its visible part; invRect is then stretched across the axis to the full
            // box so labels beside the axis fall inside the label clip.
            switch (getOrientation()) {
                case NORTH:
                case SOUTH:
                case HORIZONTAL_NORTH:
                case HORIZONTAL_SOUTH:
	                modelStart = getBoundingBox(null).getLeft();
	                modelStop = getBoundingBox(null).getRight();
	
	                // Ticks clip bbox
	                min = invRect.getLeft();
	                max = invRect.getRight();
	
	                // Labels clip bbox
	                scale = shr.getTransformation().getScaleX();
	                invRect.setRect(invRect.getLeft(), getBoundingBox(null).getBottom(), invRect.getWidth(), getBoundingBox(null).getHeight());
	                break;
                case WEST:
                case EAST:
                case VERTICAL_WEST:
                case VERTICAL_EAST:        	
	                modelStart = getBoundingBox(null).getBottom();
	                modelStop = getBoundingBox(null).getTop();
	
	                // Ticks clip bbox
	                min = invRect.getBottom();
	                max = invRect.getTop();
	
	                // Labels clip bbox
	                scale = Math.abs(shr.getTransformation().getScaleY());
	                invRect.setRect(getBoundingBox(null).getLeft(), invRect.getBottom(), getBoundingBox(null).getWidth(), invRect.getHeight());
	                break;
            }
            // Reset tick generator
            if (shr.isExport())
            	// Export uses all ticks without regards to magnification level
                getTickGenerator().reset(modelStart, modelStop, modelStart, modelStop, scale);
            else
                getTickGenerator().reset(modelStart, modelStop, min, max, scale);
            
            // Process ticks
            while (getTickGenerator().hasNext()) {
                // Each tick's object is handed to the renderer for both the tick and the label
                // shape, together with its position, type and grade.
                Object obj = getTickGenerator().next();

                // Check for duplicates
                if (getTickGenerator().getTickPosition() == pos) { continue; }

                // Get new tick pos
                pos = getTickGenerator().getTickPosition();

                // Get tick attributes
                int type = getTickGenerator().getTickType();
                int grade = getTickGenerator().getTickGrade();
               

                // Draw tick (if ticks visible)
                if (areTicksVisible()) {
                    cgShape shape = getAxisRenderer().getTick(getOrientation(), getBoundingBox(null), shr.getTransformation(), obj, pos, type, grade);
                    if ((shape != null) && shape.isVisible()) {
	                    if (shape instanceof cgCompositeShape) {
	                    	shr.render(shape, bbox);
	                    }
	                    else if (shape.getAttribute() != null) {
	                        shr.render(shape, bbox);
	                	}
                    }
                }

                // Draw tick label (if labels visible)
                if (areLabelsVisible()) {
                	cgShape shape;
				    // In export the label is placed against the full axis box; on screen it uses
				    // invRect so labels stay within the visible part.
				    if (shr.isExport()) {
				        shape = getAxisRenderer().getLabel(getOrientation(), getBoundingBox(null), shr.getTransformation(), obj, pos, type, grade);
				    } else {
				    	shape = getAxisRenderer().getLabel(getOrientation(), invRect, shr.getTransformation(), obj, pos, type, grade);
				    }
                    if ((shape != null) && shape.isVisible()) {
	                    if (shape instanceof cgCompositeShape) {
                            shr.render(shape, bbox);
                            // The continue only skips the attribute check below, so a composite
                            // label is drawn once, without needing an attribute.
                            continue;
                        }
                        if (shape.getAttribute() != null) {
                            shr.render(shape, bbox);
                        }
                    }
                }
            }
        }
    }
    
    
    /**
     * Setting a track enables the visible-depth clipping in render; null turns it off.
     */
    public void setTrackInfo(cgTrack track)
    {
    	_track = track;
    }
    public cgTrack getTrackInfo()
    {
    	return _track;
    }
    
    /**
     * Clones axis.
     *
     * @return cloned axis.
     */
    @Override
    public Object clone() {
        // _track is shared. The clone gets no axis nodes, so it builds its own on first getNode
        // instead of sharing this axis's nodes.
        cgWellLogRoundAxisShape clone = (cgWellLogRoundAxisShape)super.clone();
        clone._axisContainerNode = null;
        clone._axisNode = null;
        
        return clone;
    }

    /**
     * Converts rectangle from model coordinates to device coordinates or
     * vice versa
     *
     * @param r rectangle in original space.
     * @param t transformation to convert rectangle by.
     * @param tune converting direction.
     * @return rectangle in new space.
     */
    private static Rectangle2D convert(cgRect r, cgTransformation t, boolean tune) {
        // Apply current transformation
        if (t != null) {
            // With tune set the rectangle goes from device to model space through the inverse
            // transform, otherwise from model to device; with no transformation the input
            // rectangle itself is returned unchanged.
            if (tune) {
                Rectangle2D rect = t.inverseTransform(r);
                r = null;
                return rect;
            }
            Rectangle2D rect = t.transformRect(r);
            r = null;
            return rect;
        }

        return r;
    }
    
    /**
     * Builds the scene-graph node from the renderer plus this axis's box, orientation, tick
     * generator and visibility flags; only a cgStandardAxisRenderer is supported, and any other
     * renderer yields null, leaving the container without a child.
     */
    private cgAxisShapeNode createAxisNode(cgAxisRenderer renderer) {
        cgRect bbox = getBoundingBox(null);
        
        // The infinite defaults survive only for an orientation outside the switch, leaving the
        // node's span unbounded.
        double start = Double.NEGATIVE_INFINITY;
        double end = Double.POSITIVE_INFINITY;
        
        switch (getOrientation()) {
            case NORTH:
            case SOUTH:        
            case HORIZONTAL_NORTH:
            case HORIZONTAL_SOUTH:        
                start = bbox.getLeft();
                end = bbox.getRight();
                break;
            case WEST:
            case EAST:
            case VERTICAL_WEST:
            case VERTICAL_EAST:        
                start = bbox.getBottom();
                end = bbox.getTop();
                break;
        }
        
        cgWellLogNodeFactory factory = (cgWellLogNodeFactory)cgRenderingEngine.getInstance().getNodeFactory(cgWellLogNodeFactory.class);
        cgAxisShapeNode axisNode;
        
        if (renderer instanceof cgStandardAxisRenderer) {
            cgStandardAxisRenderer rnd = (cgStandardAxisRenderer)renderer;
            
            // Only the renderer's format at index 0 decides which kind of formatter is built.
            Format format = rnd.getLabelFormat(0);
            cgAxisLabelFormatter formatter;
            
            if (format != null) {
                if (format instanceof DateFormat) {
                    try {
                        DateFormat dateFormat = (DateFormat)format;
                        // Separate date formats are fetched for codes 1, 2 and 3, used as first,
                        // middle and last label formats, and each is cloned so the formatter holds
                        // its own instances.
                        DateFormat firstLabelFormat = (DateFormat)rnd.getDateFormat(null, 1, 0, dateFormat.getCalendar()).clone();
                        DateFormat middleLabelFormat = (DateFormat)rnd.getDateFormat(null, 2, 0, dateFormat.getCalendar()).clone();
                        DateFormat lastLabelFormat = (DateFormat)rnd.getDateFormat(null, 3, 0, dateFormat.getCalendar()).clone();
                        
                        formatter = new cgWellLogAxisLabelDateFormatter(
                                firstLabelFormat,
                                middleLabelFormat,
                                lastLabelFormat);
                    } catch (Exception ex) {
                        // We don't want any unexpected exception failing
                        // all our scheme...
                        formatter = new cgWellLogAxisLabelDateFormatter((DateFormat)format);
                    }
                } else
                if (format instanceof NumberFormat) {
                    // Number formats get the well-log number formatter; any other non-null format
                    // is wrapped in the generic adapter, and a missing format falls back to the
                    // simple formatter.
                    formatter = new cgWellLogAxisLabelNumberFormatter((NumberFormat)format);
                } else {
                    formatter = new cgAxisLabelFormatterAdapter(format);
                }
            } else {
                formatter = new cgAxisLabelSimpleFormatter();
            }
            
            axisNode = factory.createWellLogRoundAxisShapeNode(
		    getNodeAxisOrientation(),
                    start,
                    end,
                    getTickGenerator(), 
                    rnd.getTickSize(), 
                    rnd.getLabelSize(), 
                    rnd.getGapSize(), 
                    getAxisLabelAlignment(rnd), 
                    rnd.getLabelAngle(), 
                    formatter);

            axisNode.setBaseLineAttribute(rnd.getBaseAttribute());
            axisNode.setTicksAttribute(rnd.getTickAttribute());
            axisNode.setLabelsAttribute(rnd.getLabelAttribute());
            // Visibility flags come from the axis, so a node built late matches setters that were
            // called before it existed.
            axisNode.setBaseLineVisible(isBaseLineVisible());
            axisNode.setTicksVisible(areTicksVisible());
            axisNode.setLabelsVisible(areLabelsVisible());        
        } else {
            axisNode = null;
        }
        
        return axisNode;
    }
    
    /**
     * Maps each of the eight axis orientations to the node's matching enum; anything else falls
     * back to AXO_NORTH.
     */
    private cgAxisShapeNode.AxisOrientation getNodeAxisOrientation() {
        switch (getOrientation()) {
            case NORTH :
                return cgAxisShapeNode.AxisOrientation.AXO_NORTH;
            case SOUTH :
                return cgAxisShapeNode.AxisOrientation.AXO_SOUTH;        
            case WEST :
                return cgAxisShapeNode.AxisOrientation.AXO_WEST;
            case EAST :
                return cgAxisShapeNode.AxisOrientation.AXO_EAST;
            case HORIZONTAL_NORTH :
                return cgAxisShapeNode.AxisOrientation.AXO_HORIZONTAL_NORTH;
            case HORIZONTAL_SOUTH :
                return cgAxisShapeNode.AxisOrientation.AXO_HORIZONTAL_SOUTH;        
            case VERTICAL_WEST :
                return cgAxisShapeNode.AxisOrientation.AXO_VERTICAL_WEST;
            case VERTICAL_EAST :
                return cgAxisShapeNode.AxisOrientation.AXO_VERTICAL_EAST;                        
        }
        
        return cgAxisShapeNode.AxisOrientation.AXO_NORTH;
    }
    /**
     * Translates the renderer's integer label alignment constant into the node enum passed to the
     * factory.
     */
    private cgWellLogAxisShapeNode.AxisLabelAlignment getAxisLabelAlignment(cgStandardAxisRenderer renderer) {
        switch (renderer.getLabelAlignment()) {
            case cgStandardAxisRenderer.LA_CENTER :
                return cgWellLogAxisShapeNode.AxisLabelAlignment.ALG_CENTER;
            case cgStandardAxisRenderer.LA_LEFT :
                return cgWellLogAxisShapeNode.AxisLabelAlignment.ALG_LEFT;
            case cgStandardAxisRenderer.LA_RIGHT :
                return cgWellLogAxisShapeNode.AxisLabelAlignment.ALG_RIGHT;
        }
        
        // Other alignment values fall back to centered labels.
        return cgWellLogAxisShapeNode.AxisLabelAlignment.ALG_CENTER;
    }
}
