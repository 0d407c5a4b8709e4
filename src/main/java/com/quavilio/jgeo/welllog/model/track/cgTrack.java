/*
 * Models one well-log column as a shape canvas whose depth axis is driven by a cgTrackMapping.
 * Depth limits and scale set the track's extent along depth, vertical by default or horizontal
 * when constructed so, while the other direction spans the track width. Shapes added directly or
 * through the add* helpers go into the canvas, and once getNode has built a scene-graph node,
 * shape and attribute changes are mirrored onto it. Rendering walks the mapping's track views,
 * setting _fview for each view that meets the clip so that preRender and renderRootShape can apply
 * that view's transformation. Depth changes flow through mappingChanged, which resizes the
 * bounding box, updates the node and notifies both listener lists.
 */
package com.quavilio.jgeo.welllog.model.track;

import com.quavilio.jcarnac2d.axes.cgAxisShape;
import com.quavilio.jcarnac2d.axes.cgGridShape;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.cgArea;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgModelRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgNodeProxy;
import com.quavilio.jcarnac2d.model.shapes.cgImage;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.selection.cgPickingRenderer;
import com.quavilio.jcarnac2d.util.cgNonlinearTransformation;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.jgeo.welllog.model.data.cgWellLogData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogReferenceLine;
import com.quavilio.jgeo.welllog.model.scenegraph.cgDefaultWellLogTrackNodeView;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogNodeFactory;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogStackedTrackNode;
import com.quavilio.jgeo.welllog.model.scenegraph.cgWellLogTrackNode;
import com.quavilio.jgeo.welllog.model.shape.cgAutoScalable;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogCurve;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogFill;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogLabel;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogLithology;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogMarker;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogPattern;
import com.quavilio.jgeo.welllog.model.shape.cgWellLogTextField;
import com.quavilio.jgeo.welllog.model.track.internal.cgShapeCanvas;
import com.quavilio.jgeo.welllog.util.JWellLog;
import com.quavilio.jgeo.welllog.util.cgLogDepthRange;

import java.awt.Color;
import java.awt.Font;
import java.awt.TexturePaint;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Iterator;

/**
 *
 * A track acts as a chunk of a well log in depth direction. Ideally a track is used
 * to represent a column of a well log.
 *
 * In depth direction, track applies a linear mapping which maps 
 * depth information to a track coordinate system; In width direction, track coordinate
 * system is similar to the coordinate system of cgShapeCanvas.
 *
 * If a track renders to a graphics context, only area between startDepth and endDepth
 * will be rendered.
 *
 */

public class cgTrack extends cgShapeCanvas 
{
	/**
	 * Holds depth limits, scale, direction and track views, and the geometry calculations below
	 * read it; replacing it goes through setTrackMapping, which calls mappingChanged.
	 */
	private	cgTrackMapping				_mapping = new cgTrackMapping();
	/**
	 * Receive only depth-limit changes from mappingChanged, and are called whatever the _notified
	 * flag says.
	 */
	protected ArrayList<cgTrackChangeListener> _listeners = new ArrayList<cgTrackChangeListener>();
	/**
	 * Receive cgTrackEvent notices for bounding box, depth and width changes, sent only while
	 * _notified is true.
	 */
	private	ArrayList<cgTrackEventListener>	_event_listeners = new ArrayList<cgTrackEventListener>();

	/**
	 * When false, stops cgTrackEvent dispatch to _event_listeners but not the
	 * cgTrackChangeListener calls in mappingChanged.
	 */
	private	boolean						_notified = true;
	
	/**
	 * These three flags default to true and are only stored and returned by their accessors in
	 * this class.
	 */
	private	boolean						_resized = true;
	private	boolean						_moved = true;
	private boolean						_dragged = true;
	
	/**
	 * False puts depth on y and width on x; true swaps them. Within this class only the
	 * constructor sets it.
	 */
	protected boolean						_horizontal = false;
	
	// track view currently being rendered
	private cgTrackView					_fview = null;
	 
	/**
	 * Built lazily by getNode; while it is null the overrides below change only the canvas and
	 * skip node mirroring.
	 */
	private cgWellLogTrackNode<cgNode>	_node;
	
	static 
	{
		// make sure JWellLog is initialized before using.
		JWellLog.instance();	
	}
		
	/**
	 * Default constructor.
	 */
	public cgTrack()
	{
	}

	/**
	 * Constructor
	 * 
	 */
	public cgTrack(boolean horizontal)
	{
		_horizontal = horizontal;
	}

	/**
	 * Builds the scene-graph node on the first call and caches it, so later calls return the same
	 * node. The node is created from the current bounds and depth limits, then given the nodes of
	 * proxy shapes from the root list and the overlay, and finally the canvas visibility,
	 * attributes, opacity and border state.
	 */
	@Override
	public cgNode getNode()
	{
		if (_node == null)
		{
			cgWellLogNodeFactory	factory = (cgWellLogNodeFactory) cgRenderingEngine.getInstance().getNodeFactory(cgWellLogNodeFactory.class);
			cgRect 					bbox = this.getBoundingBox();
		
			// Depth limits go to the node in mapping order: for a descending mapping of 1000..2000
			// the node receives 2000 first, then 1000.
			_node = factory.createWellLogTrackNode(bbox.getMinX(), bbox.getMinY(), bbox.getMaxX(), bbox.getMaxY(),
					_mapping.isDescending() ? getEndDepth() : getStartDepth(), _mapping.isDescending() ? getStartDepth() : getEndDepth(), isTrackHorizontal());
			
			// A stacked node needs one node view per track view, rebuilt from the mapping by
			// updateTrackNodeViews.
			if (_node instanceof cgWellLogStackedTrackNode)
				updateTrackNodeViews((cgWellLogStackedTrackNode)_node);
		
			// Only shapes implementing cgNodeProxy have node counterparts; other shapes exist in
			// the canvas alone.
			for(int i=0;i<_comps.size();i++)
			{
				Object c = _comps.get(i);
				if ( c instanceof cgNodeProxy)
					_node.addNode(((cgNodeProxy)c).getNode());
			}
			// Overlay shapes are first added as children and then moved into the node's overlay,
			// the same two steps addShapeToOverlay uses.
			for(int i=0;i<_overLay.getTotalShapes();i++)
			{
				Object c = _overLay.getShape(i);
				if ( c instanceof cgNodeProxy)
				{
					_node.addNode(((cgNodeProxy)c).getNode());
					_node.moveToOverlayNode(((cgNodeProxy)c).getNode());
				}
			}
		
			// Canvas state is copied here once at creation; the setter overrides below keep the
			// node in step afterwards.
			_node.setVisible(this.isVisible());
			_node.setBackgroundAttribute(this.getBackgroundAttribute());
			_node.setBorderAttribute(this.getBorderAttribute());
			_node.setOpaque(this.isOpaque());
			_node.setBorderVisible(this.isShowBorder());
		}
		
		return _node;
	}
	
	/**
	 * This setter and the four after it update the canvas first and forward to the node only if
	 * getNode has already built it; before that, getNode copies the values when it creates the
	 * node.
	 */
	@Override
	public void	setVisible(boolean visible)
	{
		super.setVisible(visible);
		if (_node != null)
			_node.setVisible(visible);
	}
	
	@Override
	public void	setBackgroundAttribute(cgAttribute attr)
	{
		super.setBackgroundAttribute(attr);
		if (_node != null)
			_node.setBackgroundAttribute(attr);
	}
	
	@Override
	public void	setBorderAttribute(cgAttribute attr)
	{
		super.setBorderAttribute(attr);
		if (_node != null)
			_node.setBorderAttribute(attr);
	}
	
	@Override
	public void	setOpaque(boolean opaque)
	{
		super.setOpaque(opaque);
		if (_node != null)
			_node.setOpaque(opaque);
	}
	
	@Override
	public void	setShowBorder(boolean showBorder)
	{
		super.setShowBorder(showBorder);
		if (_node != null)
			_node.setBorderVisible(showBorder);
	}
	
	@Override
	public void addShape(cgShape shape) 
	{
		super.addShape(shape);
		if (_node != null && shape instanceof cgNodeProxy)
			_node.addNode(((cgNodeProxy) shape).getNode());
	}
	
	/**
	 * The index is checked against the size of _comps after the super call: with a size of 4,
	 * indices 0..2 insert at that position, while 3 or more, or a negative index, append to the
	 * node instead.
	 */
	@Override
	public void addShape(cgShape shape, int index) 
	{
		super.addShape(shape, index);
		if (_node != null && shape instanceof cgNodeProxy)
		{
			if (index >= 0 && index < _comps.size() - 1)
				_node.insertNode(((cgNodeProxy) shape).getNode(), index);
			else
				_node.addNode(((cgNodeProxy) shape).getNode());
		}
	}

	@Override
	public void addShapeToOverlay(cgShape shape)
	{
		super.addShapeToOverlay(shape);
		if (_node != null && shape instanceof cgNodeProxy)
		{
			cgNode node = ((cgNodeProxy) shape).getNode();
			_node.addNode(node);
			_node.moveToOverlayNode(node);
		}
	}
	
	
	@Override
	public void removeShape(cgShape shape) 
	{
		super.removeShape(shape);
		if (_node != null && shape instanceof cgNodeProxy)
			_node.removeNode(((cgNodeProxy) shape).getNode());
	}
	
	/**
	 * Exchanges the two shapes' positions among the node's children; if either node is not found
	 * as a direct child, the node order is left unchanged.
	 */
	@Override
	public void swapShape(cgShape sh1, cgShape sh2) 
	{
		super.swapShape(sh1, sh2);
		
		if (_node != null && sh1 instanceof cgNodeProxy && sh2 instanceof cgNodeProxy) 
		{
			cgNode node1 = ((cgNodeProxy) sh1).getNode();
			cgNode node2 = ((cgNodeProxy) sh2).getNode();
			
			int index1 = -1, index2 = -1;
			// Scans from the last child down, so when a node appears more than once the lowest
			// index is the one kept.
			for (int i = _node.getNumberOfChildren() - 1; i >= 0; i--) 
			{
				cgNode node = _node.getNode(i);
				
				if (node == node1)
					index1 = i;
				else if (node == node2)
					index2 = i;
			}
			
			if (index1 >= 0 && index2 >= 0)
			{
				// Both writes use indices found before either write: node1 goes into node2's old
				// slot and node2 into node1's.
				_node.setNode(node1, index2);
				_node.setNode(node2, index1);
			}
		}
	}

	/**
	 * Re-appends the node as the last child to mirror the canvas move; shapes not in _comps, such
	 * as overlay shapes, keep their node position.
	 */
	@Override
	public void moveShapeFront(cgShape shape)
	{
		super.moveShapeFront(shape);
		if (_node != null && shape instanceof cgNodeProxy  && this._comps.contains(shape))
		{
			cgNodeProxy decorator = (cgNodeProxy)shape;
			_node.removeNode(decorator.getNode());
			_node.addNode(decorator.getNode());
		}
	}

	/**
	 * Reinserts the node at child index 0 to mirror the canvas; as with moveShapeFront, only
	 * shapes in _comps are moved.
	 */
	@Override
	public void moveShapeBack(cgShape shape) 
	{
		super.moveShapeBack(shape);
		if (_node != null && shape instanceof cgNodeProxy  && this._comps.contains(shape))
		{
			cgNodeProxy decorator = (cgNodeProxy)shape;
			_node.removeNode(decorator.getNode());
			_node.insertNode(decorator.getNode(), 0);
		}
	}

	/**
	 * The node is changed only when the canvas reports the shape in the root after the super call.
	 */
	@Override
	public void	moveToRoot(cgShape shape)
	{
		super.moveToRoot(shape);
		if (_node != null && shape instanceof cgNodeProxy  && this.isInRoot(shape))
			_node.moveToRootNode(((cgNodeProxy)shape).getNode());
	}
	
	@Override
	public void	moveToOverlay(cgShape shape)
	{
		super.moveToOverlay(shape);
		if (_node != null && shape instanceof cgNodeProxy  && this.isInOverlay(shape))
			_node.moveToOverlayNode(((cgNodeProxy)shape).getNode());
	}
	
	/**
	 * A convenient way to add a curve into a track.
	 */
	public cgWellLogCurve addCurve(cgWellLogData data, double minValue, double maxValue, Color color, int width, int style)
	{
		// Builds a line attribute from colour, style and width and a curve holding the data and
		// value range, gives it the track orientation and adds it through addShape so an existing
		// node is updated too.
		cgGraphicAttribute attr = new cgGraphicAttribute();

		attr.setLineColor(color);
		attr.setLineStyle(style);
		attr.setLineWidth(width);
		
		cgWellLogCurve curve = new cgWellLogCurve();
		// set if curve is horizontal
		curve.setHorizontal(_horizontal);
		
		curve.setData(data);
		curve.setMinValue(minValue);
		curve.setMaxValue(maxValue);
		curve.setAttribute(attr);
		
		this.addShape(curve);
		
		return curve;
	}

	/**
	 * Uses a line width of 1.
	 */
	public cgWellLogCurve addCurve(cgWellLogData data, double minValue, double maxValue, Color color, int style)
	{
		return addCurve(data, minValue, maxValue, color, 1, style);
	}
	
	public cgWellLogCurve addCurve(cgWellLogData data, Color color, int style)
	{
		// The value limits follow the data's own extent instead of caller-given bounds.
		double min = data.getMinValue(), max = data.getMaxValue();

		return addCurve(data, min, max, color, style);
	}
	
	public cgWellLogFill addFill(cgWellLogData data, cgWellLogData data2, double minValue, double maxValue, double minValue2, double maxValue2, int style, Color pColor, Color nColor, boolean PNFill)
	{
		// Value limits for a missing side are taken from the other side so both edges map through
		// one range; for example data2 null with limits 0..150 gives both limit pairs 0..150. When
		// both are null the given pairs are kept as they are. pColor is the base fill colour
		// either way; with PNFill it and nColor also become the positive and negative fill
		// colours.
		cgGraphicAttribute attr = new cgGraphicAttribute();
	
		attr.setFillColor(pColor);
		attr.setFillStyle(style);
		
		attr.setLineStyle(2);
		
		cgWellLogFill fill = new cgWellLogFill(data, data2);
		
		//set if fill is horizontal
		fill.setHorizontal(_horizontal);
		
		if (data == null && data2 == null)
		{
			fill.setValueLimits(minValue, maxValue);
			fill.setValueLimits2(minValue2, maxValue2);
		}
		else
		{
			if (data == null)
				fill.setValueLimits(minValue2, maxValue2);
			else
				fill.setValueLimits(minValue, maxValue);
			
			if (data2 == null)
				fill.setValueLimits2(minValue, maxValue);
			else
				fill.setValueLimits2(minValue2, maxValue2);
		}
		
		fill.setAttribute(attr);
		
		if (PNFill)
		{
			fill.setPnFill(PNFill);
			fill.setPositiveFillColor(pColor);
			fill.setNegativeFillColor(nColor);
		}
		
		this.addShape(fill);

		return fill;
	}

	public cgWellLogLithology addLithology(cgWellLogData d, cgWellLogData d2, double minValue, double maxValue, 
													double minValue2, double maxValue2, double start, double end, TexturePaint texture)
	{
		// Fills the depth interval start..end with a texture, bounded across the track by one or
		// two attached data sets. With one data set, both limit pairs use that side's range; with
		// neither, no curve is attached and no value limits are set.
		cgGraphicAttribute attr = new cgGraphicAttribute();
		
		attr.setFillColor(texture);
		
		cgWellLogLithology lith = new cgWellLogLithology(start, end);
		
		lith.setHorizontal(_horizontal);
		// This is a static call on cgWellLogPattern, so the orientation it records is class-wide
		// rather than held by this lithology.
		cgWellLogPattern.setHorizontal(_horizontal);
		
		if (d != null && d2 != null)
		{
			lith.attachCurve(d, d2);
			lith.setValueLimits(minValue, maxValue);
			lith.setValueLimits2(minValue2, maxValue2);
		}
		else if (d != null)
		{
			lith.attachCurve(d, null);
			// Example: a reference line at 50 has min and max 50, and with limits 20..20 there is
			// no range to map it into, so this throws.
			if (d.getMinValue() == d.getMaxValue() && minValue == maxValue)
				throw new RuntimeException("Data d as a reference line cann't be mapped in data range of " + minValue + " to " + maxValue);

			lith.setValueLimits(minValue, maxValue);
			lith.setValueLimits2(minValue, maxValue);
		}
		else if(d2 != null)
		{
			lith.attachCurve(null, d2);
			if (d2.getMinValue() == d2.getMaxValue() && minValue2 == maxValue2)
				throw new RuntimeException("Data d2 as a reference line cann't be mapped in data range of " + minValue2 + " to " + maxValue2);
			
			lith.setValueLimits(minValue2, maxValue2);
			lith.setValueLimits2(minValue2, maxValue2);
		}
		lith.setAttribute(attr);
		
		this.addShape(lith);

		return lith;		
	}

	public cgWellLogLithology addLithology(cgWellLogData d, double reference, double minValue, double maxValue, double start, double end, TexturePaint texture)
	{
		// Pairs d with a constant reference line. If the reference lies inside minValue..maxValue
		// both sides share that range; otherwise the reference side's range collapses to
		// reference..reference, so limits 0..100 with reference 120 give the second pair 120..120.
		// With no d and equal limits, only the textured interval is added.
		if (d == null)
		{
			if (minValue == maxValue)
				return addLithology(null, null, 0, 0, 0, 0, start, end, texture);
			
			return addLithology(d, new cgWellLogReferenceLine(reference), minValue, maxValue, minValue, maxValue, start, end, texture);
		}
		
		if (reference >= Math.min(minValue, maxValue) && reference <= Math.max(minValue, maxValue))
			return addLithology(d, new cgWellLogReferenceLine(reference), minValue, maxValue, minValue, maxValue, start, end, texture);
		else
			return addLithology(d, new cgWellLogReferenceLine(reference), minValue, maxValue, reference, reference, start, end, texture);
	}
	
	public cgWellLogLithology addLithology(double start, double end, TexturePaint texture)
	{
		// Adds a texture-only interval with no curves attached and no value limits.
		return addLithology(null, null, 0, 0, 0, 0, start, end, texture);
	}
	

	public cgWellLogMarker addMarker(String label, int label_alignment, double depth, int depth_alignment, Color lineColor, Color labelColor)
	{
		// The line attribute uses lineColor at width 2, and the label uses labelColor for fill and
		// line; the two attributes are separate objects, so changing one leaves the other alone.
		cgWellLogMarker marker = new cgWellLogMarker();
		
		marker.setHorizontal(_horizontal);
		
		marker.setAnnoLabelAlignment(label_alignment);
		marker.setDepthLabelAlignment(depth_alignment);
		marker.setLabel(label);
		marker.setDepth(depth);
		
		cgGraphicAttribute attr = new cgGraphicAttribute();
		
		attr.setLineColor(lineColor);
		attr.setLineWidth(2.0F);
		
		marker.setLineAttribute(attr);
		
		attr = new cgGraphicAttribute();
		attr.setFillColor(labelColor);
		attr.setLineColor(labelColor);
		
		marker.setLabelAttribute(attr);
		
		this.addShape(marker);
		
		return marker;
	}

	public cgWellLogMarker addMarker(String label, double depth, Color lineColor, Color labelColor)
	{
		// Centres both the annotation label and the depth label.
		return addMarker(label, cgWellLogMarker.CG_ALG_CENTER, depth, cgWellLogMarker.CG_ALG_CENTER, lineColor, labelColor);
	}

	public cgImage addImage(double start, double end, BufferedImage bufferedImage)
	{
		// Places the image over start..end along depth and 0..1 across the track, using an
		// anonymous cgImage that overrides rendering and bounds so it follows track orientation,
		// the view's flip state and picking.
		cgGraphicAttribute attr = new cgGraphicAttribute();
		
		double x = _horizontal ? start : 0.0d;
		double y = _horizontal ? 0.0 : start;

		double w = _horizontal ? end - start : 1.0;
		double h = _horizontal ? 1.0 : end - start;
		
		// Ordered copies used by the overrides for culling and the pick rectangle; start 300 and
		// end 200 give 200..300.
		final double start_depth = Math.min(start, end);
		final double end_depth = Math.max(start, end);
		
		cgImage image = new cgImage(x, y, w, h, 1, bufferedImage, false, false) {
		
			@Override
			public void render(cgShapeRenderer fp, cgRect bbox)
			{
				// For picking, a black-filled rectangle over the depth interval is rendered in
				// place of the image, so a hit anywhere inside it counts.
				if (fp instanceof cgPickingRenderer)
				{
					cgRectangle rect = cgTrack.this._horizontal ? new cgRectangle(start_depth, 0.0, end_depth, 1.0) : new cgRectangle(0, start_depth, 1.0, end_depth);
					rect.setAttribute(new cgGraphicAttribute());
					// The selection renderer hits the inside of a closed shape only when it is filled.
					rect.getAttribute().setFillColor(Color.black);
					rect.render(fp, bbox);
				}
				else
				{
					// Drawing renderers cull first: for a vertical track the clip's bottom and top
					// serve as the depth bounds, for a horizontal one its left and right. Example:
					// clip 1000..1500 and image 1600..1700 return without drawing.
					double min_d, max_d;
					
					if (!cgTrack.this.isTrackHorizontal())
					{
						min_d = bbox.getBottom();
						max_d = bbox.getTop();
					}
					else
					{
						min_d = bbox.getLeft();
						max_d = bbox.getRight();
					}

					if (start_depth > max_d || end_depth < min_d)
						return;

					// any flip in the current transformation
					boolean transformed = (fp.getTransformation().getType() & 0x38) != 0;

					// Horizontal tracks swap width and height and rotate a quarter turn, the
					// direction and alignment depending on whether the transformation flips. The
					// saved size, angle and alignment are applied again after drawing.
					if (cgTrack.this._horizontal)
					{
						double w = super.getWidth();
						double h = super.getHeight();
						
						setSize(h, w);
						
						float angle = this.getRotationAngle();
						int alignment = this.getAlignment();
						
						if (!transformed)
						{
							rotate(-(float) Math.PI / 2.0f);
							setAlignment(3);
						}
						else
						{
							rotate((float) Math.PI / 2.0f);
							setAlignment(1);
						}
						
						super.render(fp, bbox);
						
						setSize(w, h);
						rotate(angle);
						setAlignment(alignment);
					}
					else
					{
						// Vertical tracks draw as is when the flip state matches the mapping
						// direction. Otherwise the renderer's transformation is saved, mirrored
						// across x by translating 1 and scaling by -1, and the image turned half a
						// turn; all of these are restored after drawing.
						cgTransformation trans = null;
						float angle = 0.0f;
						int alignment = 1;
					
						if (transformed == cgTrack.this.getTrackMapping().isDescending())
						{
							setAlignment(1);
						}
						else
						{
							trans = fp.getTransformation().cloneTransformation();
							
							angle = this.getRotationAngle();
							alignment = this.getAlignment();
							
							fp.getTransformation().translate(1, 0);
							fp.getTransformation().scale(-1, 1);
	
							rotate((float) Math.PI);
							setAlignment(3);
						}
						
						super.render(fp, bbox);

						if (trans != null)
						{
							fp.getTransformation().setTransform(trans);
	
							rotate(angle);
							setAlignment(alignment);
							trans = null;
						}
					}			
				}
			}
		
			@Override
			public cgRect getBoundingBox(cgTransformation tr)
			{
				// Reports an unbounded extent along depth and 0..1 across, so bounding-box tests
				// along depth do not exclude the image; depth culling is done in render against
				// start_depth and end_depth.
				if (cgTrack.this._horizontal)
				{
					cgRect rect = new cgRect();
					rect.setFrameFromDiagonal(-Double.MAX_VALUE, 0.0, Double.MAX_VALUE, 1.0);
					return rect;
				}
				else
				{
					cgRect rect = new cgRect();
					rect.setFrameFromDiagonal(0.0, -Double.MAX_VALUE, 1.0, Double.MAX_VALUE);
					return rect;
				}				
			}
		};
		
		image.setAttribute(attr);
		
		this.addShape(image);
		
		return image;
	}
	
	/**
	 * A convenience function to add a TextBox into a track object.
	 */
	public cgWellLogTextField addTextField(String text, int ort, int align, 
										   double start, double end, double left, double right, 
										   Font font, Color text_color, Color bg_color, boolean show3d)
	{
		// Box runs from start to end along depth and left to right across; the text colour serves
		// for both text fill and line, font and background are optional, and the margin is fixed
		// at 5 by 5.
		cgWellLogTextField textbox = new cgWellLogTextField();
		textbox.setHorizontal(_horizontal);
		textbox.setText(text, ort, align);
		textbox.setSize(start, end, left, right);
		
		cgGraphicAttribute attr = new cgGraphicAttribute();
		attr.setFillColor(text_color);
		attr.setLineColor(text_color);
		if (font != null)
			attr.setFont(font);
		                                    
		textbox.setTextAttribute(attr);
		
		if (bg_color != null)
		{
			attr = new cgGraphicAttribute();
			attr.setFillColor(bg_color);
			textbox.setBoxAttribute(attr);
		}
				
		textbox.set3DEffect(show3d);
		textbox.setMargin(5, 5);
		
		this.addShape(textbox);
		
		return textbox;
	}
	
	public cgWellLogLabel addLabel(String text, int ort, double start, double left, Font font, Color text_color, Color bg_color, boolean show3d)
	{
		cgWellLogLabel label = new cgWellLogLabel();
		label.setHorizontal(_horizontal);
		label.setText(text);
		label.setOrientation(ort);
		
		// left is passed as x and start as y whatever the track orientation.
		label.setLocation(left, start);
		
		cgGraphicAttribute attr = new cgGraphicAttribute();
		attr.setFillColor(text_color);
		attr.setLineColor(text_color);
		if (font != null)
			attr.setFont(font);
		                                    
		label.setTextAttribute(attr);
		
		if (bg_color != null)
		{
			attr = new cgGraphicAttribute();
			attr.setFillColor(bg_color);
			label.setBoxAttribute(attr);
		}
				
		label.set3DEffect(show3d);
		
		this.addShape(label);
		
		return label;
	}
	
	public cgWellLogLabel addLabel(String text, int ort, Point2D.Double center, Font font, Color text_color, Color bg_color, boolean show3d)
	{
		cgWellLogLabel label = new cgWellLogLabel();
		label.setHorizontal(_horizontal);
		label.setOrientation(ort);
		label.setText(text);
		// Positions the label by its centre point instead of a corner; the rest matches the other
		// addLabel.
		label.setCenterLocation(center);
		
		cgGraphicAttribute attr = new cgGraphicAttribute();
		attr.setFillColor(text_color);
		attr.setLineColor(text_color);
		if (font != null)
			attr.setFont(font);
		                                    
		label.setTextAttribute(attr);
		
		if (bg_color != null)
		{
			attr = new cgGraphicAttribute();
			attr.setFillColor(bg_color);
			label.setBoxAttribute(attr);
		}
				
		label.set3DEffect(show3d);
		
		this.addShape(label);
		
		return label;
	}
	
	/**
	 * Set width of this track and update its preferred size.
	 * 
	 */
	public void setWidth(double width)
	{
			// Width is the size across depth: a vertical track moves its right edge to left +
			// width, a horizontal one moves its top to bottom + width, and the depth extent stays.
			// setPreferredSize then fires a width event if the width differs.
			cgRect bound = getBoundingBox();    
	    
			if (!_horizontal)
			{
				setBoundingBox(bound.getLeft(), bound.getBottom(), bound.getLeft() + width, bound.getTop());
				setPreferredSize(width, 0);
			}
			else
			{
				setBoundingBox(bound.getLeft(), bound.getBottom(), bound.getRight(), bound.getBottom() + width);
				setPreferredSize(0, width);
			}
			 	     
	}	
	
	/**
	 * Return current width of this track
	 * 
	 */
	public double getWidth()
	{
		// Size across depth, matching what setWidth changes.
		if (!_horizontal)
			return getBoundingBox().getWidth();
		else
			return getBoundingBox().getHeight();
	}
	
	public void	setBackgroundColor(final Color color)
	{
		// An existing background attribute is reused so its other settings are kept;
		// setBackgroundAttribute then forwards it to the node.
		cgAttribute attr = getBackgroundAttribute();
		
		if(getBackgroundAttribute() == null)
			attr = new cgGraphicAttribute();
		
		attr.setFillColor(color);
		setBackgroundAttribute(attr);
	}
		
	public Color getBackgroundColor()
	{
		// With no background attribute, a white one is installed first, so the first call to this
		// getter changes state.
		if(getBackgroundAttribute() == null)
		{
			cgAttribute attr;
			attr = new cgGraphicAttribute();
			attr.setFillColor(Color.white);
			setBackgroundAttribute(attr);
		}
		return (Color)getBackgroundAttribute().getFillColor();
	}	
	
	public void		allowWidthResized(boolean resized)
	{
		_resized = resized;
	}
	
	public boolean	isWidthResized()
	{
		return _resized;
	}
	
	public void setMovable(boolean moved)
	{
		_moved = moved;
	}
	
	public boolean isMovable()
	{
		return _moved;
	}

	public void setWidthDraggable(boolean dragged)
	{
		_dragged = dragged;
	}
	
	public boolean isWidthDraggable()
	{
		return _dragged;
	}
	
	@Override
	public void setBoundingBox(double x1, double y1, double x2, double y2)
	{
		// Returns early when a transformation is present and the box is unchanged, which avoids
		// redundant events. Otherwise the canvas and node bounds are updated and, if notification
		// is on, the resulting box is sent to each event listener.
		cgRect rect = new cgRect(x1, y1, x2, y2);
		
		if (getTransformation()!= null && getBoundingBox().equals(rect))
			return;
		
		super.setBoundingBox(x1, y1, x2, y2);
		
		if (_node != null)
			_node.setBounds(x1, y1, x2, y2);
		
		if (_notified)
		{
			for(int i=0;i<_event_listeners.size();i++)
				_event_listeners.get(i).trackChanged(new cgTrackEvent(this, getBoundingBox(), cgTrackEvent.CG_TRACK_BOUNDING_BOX));
		}
	}
	
	@Override
	public void setBoundingBox(cgRect rect)
	{
		// Same steps as the four-value form, with the node taking the rect's min and max corners.
		if (getTransformation()!= null && getBoundingBox().equals(rect))
			return;
		
		super.setBoundingBox(rect);
		
		if (_node != null)
			_node.setBounds(rect.getMinX(), rect.getMinY(), rect.getMaxX(), rect.getMaxY());

		if (_notified)
		{
			for(int i=0;i<_event_listeners.size();i++)
				_event_listeners.get(i).trackChanged(new cgTrackEvent(this, getBoundingBox(), cgTrackEvent.CG_TRACK_BOUNDING_BOX));
		}
	}
	
	@Override
	public void setPosition(double x, double y) 
	{
		// Keeps width and height and moves the lower corner to (x, y), going through
		// setBoundingBox so the node and listeners update.
		cgRect bound=getBoundingBox();
		this.setBoundingBox(x, y, x+bound.getWidth(), y+bound.getHeight());
	}

	/**
	 * Get local transformation of this track object which map actual depth value to track coordinate system.
	 */
	@Override
	public cgTransformation getLocalTransformation()
	{
		// Translates to the box's lower-left corner, scales across by the box width and along
		// depth by the depth scale, then shifts so the start depth lands at the corner; descending
		// mappings negate the scale and anchor the end depth. Example, vertical and ascending:
		// left 10, bottom 0, width 50, scale 2, start 1000 map the point (0.5, 1010) to (35, 20).
		cgTransformation tran = new cgTransformation();
		
		cgRect bound = getBoundingBox();

		if (!_horizontal)
		{
			tran.translate(bound.getLeft(), bound.getBottom());
			
			if (_mapping.isDescending())
			{
				tran.scale(bound.getWidth(), -_mapping.getDepthScale());
				tran.translate(0.0, -_mapping.getEndDepth());
			}
			else
			{
				tran.scale(bound.getWidth(), _mapping.getDepthScale());
				tran.translate(0.0, -_mapping.getStartDepth());
			}
		}
		else
		{
			tran.translate(bound.getLeft(), bound.getBottom());

			if (_mapping.isDescending())
			{
				tran.scale(-_mapping.getDepthScale(), bound.getHeight());
				tran.translate(-_mapping.getEndDepth(), 0.0);
			}
			else
			{
				tran.scale(_mapping.getDepthScale(), bound.getHeight());
				tran.translate(-_mapping.getStartDepth(), 0.0);
			}
		}
			
		return tran;		
	}
	
	/**
	 * A callback called when depth mapping changed.
	 * 
	 */
	protected void mappingChanged()
	{
		cgRect bound = getBoundingBox();

		// Depth size of the box is extent times scale: an extent of 500 at scale 2 gives 1000
		// units from the bottom edge, or from the left edge when horizontal.
		double height = _mapping.getDepthExtent() * _mapping.getDepthScale();

		if (!_horizontal)
			setBoundingBox(new cgRect(bound.getLeft(), bound.getBottom(), bound.getRight(), bound.getBottom() + height));
		else
			setBoundingBox(new cgRect(bound.getLeft(), bound.getBottom(), bound.getLeft() + height, bound.getTop()));

		double start = _mapping.getStartDepth();
		double end = _mapping.getEndDepth();

		if (_node != null)
		{
			// Node limits go in mapping order, as in getNode.
			if (_mapping.isDescending())
				_node.setDepthLimits(end, start);
			else
				_node.setDepthLimits(start, end);
			
			if (_node instanceof cgWellLogStackedTrackNode)
				updateTrackNodeViews((cgWellLogStackedTrackNode)_node);
		}
		
		// Change listeners are called even when track events are disabled.
		for(int i=0;i<_listeners.size();i++)
			_listeners.get(i).trackDepthLimitsChanged(start, end);
		
		if (_notified)
		{
			for(int i=0;i<_event_listeners.size();i++)
				_event_listeners.get(i).trackChanged(new cgTrackEvent(this, new cgLogDepthRange(start, end), cgTrackEvent.CG_TRACK_DEPTHS));
		}
	}
	
	/**
	 * Returns orientation of this track.
	 * 
	 */
	public boolean isTrackHorizontal()
	{
		return _horizontal;
	}
	
	/**
	 * Set start depth and end depth of the track.
	 * 
	 */
	public void setDepthLimits(double startDepth, double endDepth) 
	{
		// Equal limits are accepted and only a reversed pair throws; descending display comes from
		// the mapping's own flag, not from argument order.
		if (startDepth > endDepth)
			throw new IllegalArgumentException("startDepth can not exceed endDepth");

		_mapping.setDepthLimits(startDepth, endDepth);
		mappingChanged();
	}

	/**
	 * Set depth unit ( CG_UNIT_FEET_PER_INCH, CG_UNIT_METER_PER_CM etc. )
	 * 
	 */
	public void setDepthScaleUnit(int depthUnitType)
	{
		_mapping.setDepthScaleUnit(depthUnitType);
		mappingChanged();
	}
	
	/**
	 * Set depth unit ( CG_UNIT_FEET_PER_INCH, CG_UNIT_METER_PER_CM )
	 * and a float value to specified characters of value in given depth unit.
	 * 
	 * @param depthUnitType CG_UNIT_FEET_PER_INCH, CG_UNIT_METER_PER_CM
	 * @param depthUnitValue feet number for CG_UNIT_FEET_PER_INCH, meter for CG_UNIT_METER_PER_CM 
	 */
	public void setDepthScaleUnit(int depthUnitType, double depthUnitValue)
	{
		// Only the two named unit types pass here; the one-argument form hands any value to the
		// mapping.
		if (depthUnitType != cgTrackMapping.CG_UNIT_FEET_PER_INCH && depthUnitType != cgTrackMapping.CG_UNIT_METER_PER_CM)
			throw new IllegalArgumentException("depthUnitType must be CG_UNIT_FEET_PER_INCH or CG_UNIT_METER_PER_CM");
		
		_mapping.setDepthScaleUnit(depthUnitType);
		_mapping.setDepthScaleUnitValue(depthUnitValue);
		mappingChanged();
	}

	/**
	 * Set a float value to specified characters of value in given depth unit.
	 * For example, depth unit is FEET_PER_INCH, this value is 5, it means 5 feet units will be mapped to one inch in physical space.
	 * 
	 */
	public void setDepthScaleUnitValue(double depthUnitValue)
	{
		_mapping.setDepthScaleUnitValue(depthUnitValue);
		mappingChanged();
	}
	
	public void setDepthScale(double scaleParameter)
	{
		// Like the other mapping setters, follows the change with mappingChanged so the box, node
		// and listeners catch up.
		_mapping.setDepthScale(scaleParameter);
		mappingChanged();
	}
	
	/**
	 * Get start depth of this track.
	 * 
	 */
	public double getStartDepth()
	{
		return _mapping.getStartDepth();
	}
	
	/**
	 * Get end depth of this track.
	 * 
	 */
	public double getEndDepth()
	{
		return _mapping.getEndDepth();
	}
	
	/**
	 * Set depth scale mapping object.
	 * 
	 */
	public void setTrackMapping(cgTrackMapping mapping)
	{
		// Stores the given mapping object itself, then updates the box, node and listeners from
		// it.
		_mapping = mapping;
		mappingChanged();
	}

	/**
	 * Get depth scale mapping object.
	 * 
	 */
	public cgTrackMapping getTrackMapping()
	{
		return _mapping;
	}
	
	public void		addTrackEventListener(cgTrackEventListener ls)
	{
		_event_listeners.add(ls);
	}
	
	public void		removeTrackEventListener(cgTrackEventListener ls)
	{
		_event_listeners.remove(ls);
	}
	
	public cgTrackEventListener[] getTrackEventListeners()
	{
		// Returns a new array, so listeners added or removed later do not show in it.
		cgTrackEventListener[] lsn = new cgTrackEventListener[_event_listeners.size()];
		for(int i=0;i<_event_listeners.size();i++)
			lsn[i] = _event_listeners.get(i);
		
		return lsn;
	}
		
	/**
	 * Enable or disable track receive track events.
	 * This feature will improve performance by reducing unnecessary notification when complex operation applied.
	 * @param enable
	 */
	public void		setTrackEventNotificationEnabled(boolean enable)
	{
		_notified = enable;
	}
	
	public boolean	isTrackEventNotificationEnabled()
	{
		return _notified;
	}
	
	/**
	 * Set preferred size of this track and notify listeners when its width changes.
	 * 
	 */
	@Override
	public void setPreferredSize(double size_x, double size_y)
	{
		// Width is the across-depth part: x for vertical tracks, y for horizontal ones. The old
		// value is read before the super call so a change can be detected; a vertical track with
		// preferred width 80 set to (120, 0) sends a width event carrying 120, and setting it to
		// 80 again later sends another, while repeating 120 sends none.
		double width, width_ref;

		if (!_horizontal)
		{
			width = size_x;
			width_ref = getPreferredSize().getX();
		}
		else
		{
			width = size_y;
			width_ref = getPreferredSize().getY();
		}
		
		super.setPreferredSize(size_x, size_y);

		if (_notified && width != width_ref)
		{
			for(int i=0;i<_event_listeners.size();i++)
				_event_listeners.get(i).trackChanged(new cgTrackEvent(this, new Double(width), cgTrackEvent.CG_TRACK_WIDTH));
		}
	}
	
	public void		addTrackChangeListener(cgTrackChangeListener ls)
	{
		_listeners.add(ls);
	}

	public void		removeTrackChangeListener(cgTrackChangeListener ls)
	{
		_listeners.remove(ls);
	}

	
	/**
	 * Apply overlay drawing for track.
	 * Overlay shapes are rendered once for each track view intersecting the clip bounds.
	 */
	@Override
	public void renderOverlay(cgShapeRenderer rd, cgRect orgclip)
	{
		// Locked so that _fview, set per view while the super call runs and cleared after, belongs
		// to one pass at a time. Each view whose bounds meet the clip gets its own overlay pass,
		// clipped to the overlap.
		synchronized(this) 
		{
			Iterator<cgTrackView> iter = null;
	
			cgRect rbbox = (cgRect) orgclip.clone();
			
			cgRect bbox = null;
			
			iter = _mapping.getTrackViews(this);
			while (iter.hasNext())
			{
				_fview = iter.next();
				cgRect view_bbox = _fview.getBounds();

				if (rbbox.intersects(view_bbox))
				{
					bbox = rbbox.intersection(view_bbox);

					super.renderOverlay(rd, bbox);
				}
					
				_fview = null;
			}
			
			iter = null;
			bbox = null;
			rbbox = null;
		}
	}	
	
	@Override
	public void render(cgShapeRenderer rd, cgRect orgclip)
	{
		// Nonlinear transformations and stacked deviated tracks skip the per-view loop and render
		// once through the canvas.
		if (rd.getTransformation() instanceof cgNonlinearTransformation || this instanceof cgWLStackedDeviatedTrack)
		{
			super.render(rd, orgclip);
		}
		else
		{
			Iterator<cgTrackView> iter = null;
			
			// Locked because _fview and the bound-picking flag are per-instance and change during
			// the loop.
			synchronized(this) 
			{
				cgRect rbbox = (cgRect) orgclip.clone();

				cgRect bbox = null;

				iter = _mapping.getTrackViews(this);
			
				while (iter.hasNext())
				{
					_fview = iter.next();
					cgRect view_bbox = _fview.getBounds();

					//enable rendering components according to the juncation relationship of
					//view bounds with original clip bounds.

					if (rbbox.intersects(view_bbox))
					{
						bbox = rbbox.intersection(view_bbox);
						super.render(rd, bbox);
						// disable picking of root region of canvas ( for instance. image component may cover entire track )
						this.setBoundPicked(false);						
					}
						
					_fview = null;
				}
				
				// After the first intersecting view, bound picking stays off for the remaining
				// views of this pass; turning it back on here makes the next pass start with it
				// enabled.
				this.setBoundPicked(true);
				
				iter = null;
			}
		}
	}
		
	@Override
	protected cgRect preRender(cgShapeRenderer rd, cgRect bbox)
	{
		if (rd.getTransformation() instanceof cgNonlinearTransformation || this instanceof cgWLStackedDeviatedTrack)
		{
			return super.preRender(rd, bbox);
		}
		else
		{
			// Saves the transformation and, for drawing renderers, the clip, then clips to the
			// track box in device space, installs the current transformation concatenated with the
			// view's, and returns the part of the clip in data coordinates that lies inside the
			// track's depth extent. _fview must already be set, as render and renderOverlay do.
			_savedTran = (cgTransformation)rd.getTransformation().clone();
			
			cgTransformation tran = (cgTransformation) rd.getTransformation().clone();
			
			if (!(rd instanceof cgPickingRenderer))
			{	
				_savedClipRect = new cgRect(rd.getClipping());
				
				if (!(tran instanceof cgNonlinearTransformation))
				{
					cgRect clipRect = tran.transformRect(getBoundingBox().intersection(bbox));
					
					// Device clip edges are rounded outward to whole units; left 10.4 and right
					// 59.6 become 10 and 60.
					int left = (int) Math.floor(clipRect.getLeft());
					int right = (int) Math.ceil(clipRect.getRight());
					int top = (int) Math.ceil(clipRect.getTop());
					int bottom = (int) Math.floor(clipRect.getBottom());
					
					// any flip in the current transformation
					boolean transformed = (tran.getType() & 0x38) != 0;
					
					// With a flip, edges are widened by 0.1 before rounding, so right 60.0 becomes
					// 61 instead of 60.
					if (transformed)
					{
						left = (int) Math.floor(clipRect.getLeft() - 0.1);
						right = (int) Math.ceil(clipRect.getRight() + 0.1);
						top = (int) Math.ceil(clipRect.getTop() + 0.1);
						bottom = (int) Math.floor(clipRect.getBottom() - 0.1);
					}
					
					rd.setClipping(left, bottom, right, top);
				}
			}
			
			cgTransformation localTran = this.getLocalTransformation();
			cgTransformation viewTran = this._fview.getLocalTransformation();

			//concatenate depth mapping transformation
			tran.concatenate(viewTran);

			//replace it with model rendering engine
			((cgModelRenderer)rd).setTransformation(tran);
			
			setTransformation(tran);	//change transformation of the shape

			// The clip is grown by one unit on each side before going back to data coordinates
			// through the view's inverse.
			cgRect view_bound = viewTran.inverseTransform(new cgRect(bbox.getMinX()-1, bbox.getMinY()-1, bbox.getMaxX()+1, bbox.getMaxY()+1));
			cgRect data_bound = getBoundingBox();
		
			// Depth size is recomputed from limits and scale; 1000..1500 at scale 2 gives 1000, so
			// the data bound covers exactly the mapped depth range.
			if (!_horizontal)
				data_bound.height = (_mapping.getEndDepth() - _mapping.getStartDepth()) * _mapping.getDepthScale();
			else
				data_bound.width = (_mapping.getEndDepth() - _mapping.getStartDepth()) * _mapping.getDepthScale();
			
			// The box is taken back to depth coordinates through the track transformation;
			// intersecting it with the view bound keeps drawing inside start..end depth.
			_bound = localTran.inverseTransform(data_bound);
		
			return view_bound.intersection(_bound);
		}
	}
	
	@Override
	protected void renderRootShape(cgShapeRenderer rd, cgRect bbox, boolean overlay)
	{
		if (rd.getTransformation() instanceof cgNonlinearTransformation || this instanceof cgWLStackedDeviatedTrack)
		{
			super.renderRootShape(rd, bbox, overlay);
		}
		else
		{
			cgShape shape = null;
			// Root shapes render in list order: grids always, axes with the current view's depth
			// range as a temporary box and the view as user handle, and other shapes only when
			// their box meets the clip. Overlay passes draw nothing here.
			cgTransformation transformation = rd.getTransformation();
			
			for(int i=0;i<_comps.size();i++)
			{	
				shape = (cgShape) _comps.get(i);		
				
				// Null and hidden shapes are skipped.
				if (shape == null || !shape.isVisible())
					continue;
				
				if (!overlay)
				{
					cgRect shapeBBox = shape.getBoundingBox(transformation);	

					if (shape instanceof cgGridShape)
					{
						rd.render(shape, bbox);	
					}
					else if (shape instanceof cgAxisShape)
					{
						cgAxisShape axisShape = (cgAxisShape) shape;
						
						cgRect abbox;
						
						// bounding box of track view is curve coordinate rather than page coordinate, have to be converted by mapping.
						if (!this._horizontal)
							abbox = new cgRect(0, _fview.getDepthRange().getStart(), 1, _fview.getDepthRange().getEnd());
						else
							abbox = new cgRect(_fview.getDepthRange().getStart(), 0.0, _fview.getDepthRange().getEnd(), 1);
						// axis shape in track process scale mapping by itself
						axisShape.setBoundingBox(abbox, false);
						axisShape.setUserHandle(_fview);
						rd.render(axisShape, bbox);
						// The box measured before rendering, under the renderer's transformation,
						// is put back.
						axisShape.setBoundingBox(shapeBBox, false);
					}
					else if (bbox.intersectsRect(shapeBBox.x, shapeBBox.y, shapeBBox.width, shapeBBox.height))
					{
						// if this is in exporting, to apply auto scale rendering to shape
						if (rd.isExport() && shape instanceof cgAutoScalable)
							((cgAutoScalable)shape).applyAutoScale(null);
						
						rd.render(shape, bbox);
					}
				}
			}
		}
		
	}	
	
	@Override
	public void invalidate(cgArea area) 
	{
		if (!isNotificationEnabled())
			return;
		
		// The area is converted to canvas coordinates through the local transformation before
		// listeners are told, and nothing is sent while notification is off.
		cgTransformation tr = getLocalTransformation();
		
		cgRect bbox = tr.transformRect(area.getBoundingBox(tr));
		notifyShapeEventListeners(2, bbox);
	}	
	
	protected void updateTrackNodeViews(cgWellLogStackedTrackNode<?> node)
	{
		// remove all existing track view in node
		node.removeAllTrackViews();
		
		// Clears and rebuilds the node's views from the mapping: each view's bounds become
		// fractions of the track box along depth, paired with its depth range. Example: a vertical
		// track box y 0..1000 and a view y 250..500 give 0.25..0.5.
		Iterator<cgTrackView> iter = _mapping.getTrackViews(this);
		boolean isDescending = _mapping.isDescending();
		
		cgRect trackBounds = this.getBoundingBox();

		while (iter.hasNext())
		{
			cgTrackView view = iter.next();
			cgRect viewBounds = view.getBounds();
	
			cgLogDepthRange range = view.getDepthRange();
			
			double min, max;
	
			if (this.isTrackHorizontal())
			{
				min = (viewBounds.getMinX() - trackBounds.getMinX()) / trackBounds.getWidth();
				max = (viewBounds.getMaxX() - trackBounds.getMinX()) / trackBounds.getWidth();
			}
			else
			{
				min = (viewBounds.getMinY() - trackBounds.getMinY()) / trackBounds.getHeight();
				max = (viewBounds.getMaxY() - trackBounds.getMinY()) / trackBounds.getHeight();
			}
			
			// Descending mappings give the end depth before the start, as getNode does.
			if (isDescending)
				node.addTrackView(new cgDefaultWellLogTrackNodeView(min, max, range.getEnd(), range.getStart()));
			else
				node.addTrackView(new cgDefaultWellLogTrackNodeView(min, max, range.getStart(), range.getEnd()));
			
		}
	}	
}
