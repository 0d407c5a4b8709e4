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
import com.quavilio.jgeo.welllog.model.track.internal.cgShapeLayout;
import com.quavilio.jgeo.welllog.util.JWellLog;

/**
 * A stacked track is a container type of track. It contains number 
 * of sub-tracks (i.e. {@link cgWLTrack} objects).
 * 
 */
public class cgWLStackedTrack extends cgWLTrack implements cgProxyBox {
	static {
		// Forces the JWellLog singleton to exist once this class is loaded, before any stacked
		// track is built.
		JWellLog.instance();
	}

	/**
	 * Construct a vertical stacked track.
	 */
	public cgWLStackedTrack() {
		this(false);
	}

	/**
	 * Construct a stacked track with specified <code>horizontal</code> direction. The
	 * <code>horizontal</code> direction cannot be changed after construction. 
	 * @param horizontal if true then the track is horizontal
	 */
	public cgWLStackedTrack(boolean horizontal) {
		this(new cgBox(), horizontal);
	}
	
	protected cgWLStackedTrack(cgBox box, boolean horizontal) {
		super(horizontal);
		// Goes through super because this class's own setGridVisible always throws.
		super.setGridVisible(false);		
		removeGrid();
		// Goes through super because this class's own setDepthStepSynchronized always throws.
		super.setDepthStepSynchronized(true);
		// Runs while _node is still null, so only the base state changes here.
		setOpaque(false);
		
		_box = box;
		_box.setOpaque(false);
		_box.setParent(this);
		_box.addShapeEventListener(this);		
		_tbox = new cgBox();
		_bbox = new cgBox();

		// All three boxes get the same orientation so each sub-track lines up with its header and
		// footer pieces: columns for a vertical track, rows for a horizontal one.
		if (!_horizontal) {
			_box.setLayout(new cgColumnLayout(0, true, false));
			_tbox.setLayout(new cgColumnLayout(0, true, false));
			_bbox.setLayout(new cgColumnLayout(0, true, false));
		}
		else {
			_box.setLayout(new cgRowLayout(0, true, false, _horizontal));
			_tbox.setLayout(new cgRowLayout(0, true, false, _horizontal));
			_bbox.setLayout(new cgRowLayout(0, true, false, _horizontal));
		}
		// Attached up front; removeTrack detaches a box once it empties, and addTrack attaches it
		// again.
		_top.add(_tbox);
		_bot.add(_bbox);
	}
	
	/**
	 * Construct a vertical stacked track with specified width
	 * @param w width of the stacked track
	 */
	public cgWLStackedTrack(double w) {
		this(w, false);
	}
	
	/**
	 * Construct a stacked track with specified width and horizontal direction
	 * @param w width of the stacked track
	 * @param horizontal  if true then the track is horizontal
	 */
	public cgWLStackedTrack(double w, boolean horizontal) {
		this(horizontal);
		_width = w;
		setWidth(w);
	}

	/**
	 * Override base method
	 * @see cgWLTrack#getNode()
	 */
	public cgNode getNode() {
		// The node is built lazily on first request. Once it exists, every mutator below must
		// mirror its change into it, or the node and the track drift apart.
		if (_node==null) {
			cgWellLogNodeFactory fact = (cgWellLogNodeFactory)cgRenderingEngine.getInstance().getNodeFactory(cgWellLogNodeFactory.class);
			cgRect bbox = getBoundingBox();
			_node = fact.createWellLogStackedTrackNode(
				bbox.getMinX(), bbox.getMinY(), 
				bbox.getMaxX(), bbox.getMaxY(), 
				this.getTrackMapping().isDescending() ? this.getTrackMapping().getEndDepth() : this.getTrackMapping().getStartDepth(), 
				this.getTrackMapping().isDescending() ? this.getTrackMapping().getStartDepth() : this.getTrackMapping().getEndDepth(), 
				isTrackHorizontal());				
			updateTrackNodeViews(_node);
						
			// Sub-track nodes are added first, in box order, then the nodes of the track's own
			// shapes.
			int numTracks = _box.getComponentCount();
			for (int i=0; i<numTracks; ++i) {
				_node.addTrackNode((cgWellLogTrackNode)(_box.getComponentAt(i).getNode()));				
			}
		
			cgNodeProxy proxy;
			// Only shapes that are cgNodeProxy get a node; other shapes have no counterpart in the
			// node tree.
			for (int i=0; i<_comps.size(); ++i) {
				Object o = _comps.get(i);
				if (o instanceof cgNodeProxy) {
					proxy = (cgNodeProxy)o;
					_node.addNode(proxy.getNode());
				}
			}
			for (int i=0; i<_overLay.getTotalShapes(); ++i) {
				Object o = _overLay.getShape(i);
				if (o instanceof cgNodeProxy) {
					proxy = (cgNodeProxy)o;
					_node.addNode(proxy.getNode());
					_node.moveToOverlayNode(proxy.getNode());
				}
			}

			// Copies the current state once; later changes arrive through the overriding setters.
			_node.setVisible(isVisible());
			_node.setBackgroundAttribute(getBackgroundAttribute());
			_node.setBorderAttribute(getBorderAttribute());
			_node.setOpaque(isOpaque());
			_node.setBorderVisible(isShowBorder());
		}
		
		return _node;
	}

	public void setVisible(boolean b) {
		super.setVisible(b);
		if (_node!=null) {
			_node.setVisible(b);
		}
	}
	
	public void setBackgroundAttribute(cgAttribute attr) {
		super.setBackgroundAttribute(attr);
		if (_node!=null) {
			_node.setBackgroundAttribute(attr);
		}
	}

	public void setBorderAttribute(cgAttribute attr) {
		super.setBorderAttribute(attr);
		if (_node!=null) {
			_node.setBorderAttribute(attr);
		}
	}
	
	public void setOpaque(boolean isOpa) {		
		super.setOpaque(isOpa);
		if (_node!=null) {
			_node.setOpaque(isOpa);
		}
	}
		
	public void setShowBorder(boolean sb) {
		super.setShowBorder(sb);
		if (_node!=null) {
			_node.setBorderVisible(sb);
		}		
	}	
	
	public void addShape(cgShape shape) {
		super.addShape(shape);
		// update node if created
		if (_node!=null && (shape instanceof cgNodeProxy)) {
			_node.addNode(((cgNodeProxy)shape).getNode());
		}				
	}

	public void addShape(cgShape shape, int zorder) {
		super.addShape(shape, zorder);
		// update node if created
		if (_node!=null && (shape instanceof cgNodeProxy)) {
			if (zorder >= 0 && zorder < _comps.size() - 1)
				_node.insertNode(((cgNodeProxy)shape).getNode(), zorder);
			else
				_node.addNode(((cgNodeProxy)shape).getNode());
		}						
	}

	/**
	 * Appended as a normal child first, then moved into the node's overlay.
	 */
	public void addShapeToOverlay(cgShape shape) {
		super.addShapeToOverlay(shape);
		// update node if created
		if (_node!=null && (shape instanceof cgNodeProxy)) {
			cgNode node = ((cgNodeProxy)shape).getNode();
			_node.addNode(node);
			_node.moveToOverlayNode(node);
		}		
	}
	
	public void removeShape(cgShape shape) {
		super.removeShape(shape);
		// update node if created
		if (_node!=null && (shape instanceof cgNodeProxy)) {
			_node.removeNode(((cgNodeProxy)shape).getNode());
		}				
	}
	
	/**
	 * Override base method
	 * @see cgTrack#swapShape(cgShape, cgShape)
	 */
	public void swapShape(cgShape sh1, cgShape sh2) {
		super.swapShape(sh1, sh2);
		if (_node!=null && (sh1 instanceof cgNodeProxy) && (sh2 instanceof cgNodeProxy)) {
			cgNode node1 = ((cgNodeProxy)sh1).getNode();
			cgNode node2 = ((cgNodeProxy)sh2).getNode();
			int node1Index = -1;
			int node2Index = -1;
			// Both indices are found before any write, so the two setNode calls below cannot
			// disturb each other's positions.
			for (int i=_node.getNumberOfChildren()-1; i>=0; --i) {
				cgNode cur = _node.getNode(i);
				if (cur==node1) {
					node1Index = i;
				}
				else if (cur==node2) {
					node2Index = i;
				}
			}
			if (node1Index>=0 && node2Index>=0) {
				_node.setNode(node1, node2Index);
				_node.setNode(node2, node1Index);
			}						
		}
	}
		
	public void moveShapeFront(cgShape shape) {
		super.moveShapeFront(shape);
		// update node if created
		if (_node!=null && (shape instanceof cgNodeProxy)) {
			// Only shapes held directly in _comps are reordered in the node.
			if (_comps.contains(shape)) {
				cgNodeProxy proxy = (cgNodeProxy)shape;
				_node.removeNode(proxy.getNode());
				_node.addNode(proxy.getNode()); // move to last
			}
		}		
	}
	
	public void moveShapeBack(cgShape shape) {
		super.moveShapeBack(shape);
		// update node if created
		if (_node!=null && (shape instanceof cgNodeProxy)) {
			if (_comps.contains(shape)) {
				cgNodeProxy proxy = (cgNodeProxy)shape;
				_node.removeNode(proxy.getNode());
				// Inserted at index 0 so it becomes the first child, the reverse of
				// moveShapeFront.
				_node.insertNode(proxy.getNode(), 0);
			}
		}				
	}
	
	public void moveToRoot(cgShape shape) {
		super.moveToRoot(shape);
		
		// update the node if node already created
		if (_node!=null && (shape instanceof cgNodeProxy)) {
			// The node is moved only if the base call really put the shape in the root.
			if (isInRoot(shape)) {
				_node.moveToRootNode(((cgNodeProxy)shape).getNode());
			}
		}
	}

	public void moveToOverlay(cgShape shape) {
		super.moveToOverlay(shape);
		
		// update the node if node already created
		if (_node!=null && (shape instanceof cgNodeProxy)) {
			if (isInOverlay(shape)) {
				_node.moveToOverlayNode(((cgNodeProxy)shape).getNode());
			}
		}		
	}	
	
	public void setBoundingBox(cgRect bb) {
		super.setBoundingBox(bb);
		// Takes the bounding box back from the base class rather than using bb directly, so the
		// inner box gets the same bounds the track stored.
		_box.setBoundingBox(getBoundingBox());
		
		// update node if created 
		if (_node!=null) {
			_node.setBounds(bb.getMinX(), bb.getMinY(), bb.getMaxX(), bb.getMaxY());
		}
	}

	public void setBoundingBox(double x0, double y0, double x1, double y1) {
		super.setBoundingBox(x0, y0, x1, y1);
		_box.setBoundingBox(getBoundingBox());

		// update node if created 
		if (_node!=null) {
			_node.setBounds(x0, y0, x1, y1);
		}		
	}
	
	protected void mappingChanged() {
		super.mappingChanged();

		// update node if created
		if (_node!=null) {
			cgTrackMapping tm = getTrackMapping();
			// Start and end depths go to the node in swapped order for a descending mapping; for
			// example start 1000 and end 2000 become limits (2000, 1000).
			if (tm.isDescending()) {
				_node.setDepthLimits(tm.getEndDepth(), tm.getStartDepth());
			}
			else {
				_node.setDepthLimits(tm.getStartDepth(), tm.getEndDepth());
			}
			updateTrackNodeViews(_node);
		}
	}
	
	/**
	 * set layout instance for all internal aligning boxes.
	 */
	public void setLayout(cgShapeLayout layout) {
		// One layout instance is shared by all three boxes.
		_box.setLayout(layout);
		_tbox.setLayout(layout);
		_bbox.setLayout(layout);
		invalidate();
	}

	/**
	 * Get sub-track at specified row (or column for 
	 * vertical stacked track). Prefer getTrackAt(int).
	 * @param i index of the track
	 * @return sub-track
	 */
	public cgWLTrack getTrack(int i) {
		// A sub-track that is a cgTrackWithAxes but not a cgWLTrack makes this throw; getTrackAt
		// returns either kind.
		cgTrack trk = (cgTrack)_box.getComponentAt(i);
		if(trk instanceof cgWLTrack){
			return (cgWLTrack)trk;
		}
		else {
			throw new RuntimeException( "This deprecated method cann't return the located cgTrackWithAxis object, and use method getTrackAt(int), instead");
		}
	}
		/**
	 * Get sub-track at specified row (or column for 
	 * vertical stacked track)
	 * @param i index of the track
	 * @return sub-track
	 */
	public cgTrackWithAxes getTrackAt(int i) {
		return (cgTrackWithAxes)_box.getComponentAt(i);
	}

	/**
	 * Get internal box that contains all sub-tracks of 
	 * the container. 
	 * @return internal container box
	 */
	public cgBox getBox() {
		return _box;
	}

	/**
	 * Add a track into the stacked track.
	 * @param track to be added
	 */
	public void addTrack(cgWLTrack track) { 
		addTrack(track, _box.getComponentCount());
	}
	
	/**
	 * Add a track into the stacked track.
	 * @param track to be added
	 */
	public void addTrack(cgTrackWithAxes track) { 
		addTrack(track, _box.getComponentCount());
	}

	
	/**
	 * Add a track into the stacked track to the specified index. 
	 * @param track to be added
	 * @param index of the track
	 */
	public void addTrack(cgWLTrack track, int index) { 
		// The sub-track must run in the same direction as this track; a mismatch throws before
		// anything changes.
		if ((!_horizontal)&&track.isTrackHorizontal()) {
			throw new RuntimeException("Stacted track is constructed for vertical track");
		}
		else if (_horizontal&&(!track.isTrackHorizontal())) {
			throw new RuntimeException("Stacked track is constructed for horizontal track");
		}
		
		// The client property keyed by the cgTrack class name records the stacked track that owns
		// the sub-track; removeTrack clears it.
		track.putClientProperty(cgTrack.class.getName(), null);
		track.putClientProperty(cgTrack.class.getName(), this);
		_box.add(track, index);
		// Every sub-track shares this track's mapping, so all depths scroll together.
		track.setTrackMapping(getTrackMapping());

		if (!_top.contains(_tbox)) {
			_top.add(_tbox);
		}		
		if (!_bot.contains(_bbox)) {
			_bot.add(_bbox);
		}		

		track.setHeaderVisible(false);

		// Header and footer pieces are inserted at the track's own index so they stay aligned with
		// it.
		_tbox.add(track.getTopAnnotationBox(), index);
		_bbox.add(track.getBottomAnnotationBox(), index);

		// For a horizontal track the width belongs on the y axis.
		if (!_horizontal) {
			_top.setPreferredSize(_width, 0);
			_bot.setPreferredSize(_width, 0);
		}
		else {
			_top.setPreferredSize(0, _width);
			_bot.setPreferredSize(0, _width);
		}
		
		// update node if created
		if (_node!=null) {
			_node.insertTrackNode((cgWellLogTrackNode)(track.getNode()), index);
		}		
	}
	
	/**
	 * Add a track into the stacked track to the specified index. 
	 * @param track to be added
	 * @param index of the track
	 */
	public void addTrack(cgTrackWithAxes track, int index) { 
		if ((!_horizontal)&&track.isTrackHorizontal()) {
			throw new RuntimeException("Stacted track is constructed for vertical track");
		}
		else if (_horizontal&&(!track.isTrackHorizontal())) {
			throw new RuntimeException("Stacked track is constructed for horizontal track");
		}
		
		track.putClientProperty(cgTrack.class.getName(), null);
		track.putClientProperty(cgTrack.class.getName(), this);
		_box.add(track, index);
		track.setTrackMapping(getTrackMapping());

		if (!_top.contains(_tbox)) {
			_top.add(_tbox);
		}		
		if (!_bot.contains(_bbox)) {
			_bot.add(_bbox);
		}
		
		// column header here should not be shown
		((cgRowContainer)(track.getHeaderContainer())).setRowHeight(0, 0);
		((cgRowContainer)(track.getFooterContainer())).setRowHeight(0, 0);
		// The header and footer containers must be cgRowContainer, or these casts throw.
		_tbox.add(((cgRowContainer)track.getHeaderContainer()), index);
		_bbox.add(((cgRowContainer)track.getFooterContainer()), index);

		if (!_horizontal) {
			_top.setPreferredSize(_width, 0);
			_bot.setPreferredSize(_width, 0);
		}
		else {
			_top.setPreferredSize(0, _width);
			_bot.setPreferredSize(0, _width);
		}
		
		// update node if created
		if (_node!=null) {
			_node.insertTrackNode((cgWellLogTrackNode)(track.getNode()), index);
		}		
	}	

	public void setWidth(double w) {
		super.setWidth(w);
		_width = w;
	}
	
	/**
	 * Remove a sub-track from the stacked track. 
	 * @param track to be removed
	 */
	public void removeTrack(cgWLTrack track) { 
		track.putClientProperty(cgTrack.class.getName(), null);
		_box.remove(track);
		
		_tbox.remove(track.getTopAnnotationBox());
		_bbox.remove(track.getBottomAnnotationBox());
		
		// An empty header or footer box is detached here; addTrack attaches it again.
		if (_tbox.getComponentCount()==0) {
			_top.remove(_tbox);
		}

		if (_bbox.getComponentCount()==0) {
			_bot.remove(_bbox);
		}
		
		if (!_horizontal) {
			_top.setPreferredSize(_width, 0);
			_bot.setPreferredSize(_width, 0);
		}
		else {
			_top.setPreferredSize(0, _width);
			_bot.setPreferredSize(0, _width);
		}

		// update node if created
		if (_node!=null) {
			_node.removeTrackNode((cgWellLogTrackNode)(track.getNode()));
		}		
	}
	
	/**
	 * Remove a sub-track from the stacked track.
	 * @param track to be removed
	 */
	public void removeTrack(cgTrackWithAxes track) { 
		track.putClientProperty(cgTrack.class.getName(), null);
		_box.remove(track);
		
		_tbox.remove(((cgRowContainer)track.getHeaderContainer()));
		_bbox.remove(((cgRowContainer)track.getFooterContainer()));
		
		if (_tbox.getComponentCount()==0) {
			_top.remove(_tbox);
		}

		if (_bbox.getComponentCount()==0) {
			_bot.remove(_bbox);
		}
		
		if (!_horizontal) {
			_top.setPreferredSize(_width, 0);
			_bot.setPreferredSize(_width, 0);
		}
		else {
			_top.setPreferredSize(0, _width);
			_bot.setPreferredSize(0, _width);
		}

		// update node if created
		if (_node!=null) {
			_node.removeTrackNode((cgWellLogTrackNode)(track.getNode()));
		}		
	}	
	
	public void remove(int index){
		// Dispatches on the runtime type so the matching header and footer pieces are removed as
		// well.
		cgTrackWithAxes component = getTrackAt(index);
		
		if(component instanceof cgWLTrack){
			removeTrack((cgWLTrack)component);
		}
			else {
			removeTrack(component);
		}
	}

	/**
	 * Get number of sub-tracks contained in the container.
	 * @return number of sub-tracks
	 */
	public int getNumOfTracks() {
		return _box.getComponentCount();
	}
	
	/**
	 * Set track mapping for all contained sub-tracks
	 * @param tm track mapping for the stacked track
	 */
	public void setTrackMapping(cgTrackMapping tm) {				
		super.setTrackMapping(tm);
		// Each sub-track receives the same mapping instance.
		for (int i=0; i<_box.getComponentCount(); ++i) {
			((cgTrackWithAxes)_box.getComponentAt(i)).setTrackMapping(tm);
		}
	}
	
	public void setDepthSteps(double majorStep, double minorStep) {
		super.setDepthSteps(majorStep, minorStep);
		for (int i=0; i<_box.getComponentCount(); ++i) {
			cgTrackWithAxes curTrack = (cgTrackWithAxes)_box.getComponentAt(i);
			// Only sub-tracks that opted into synchronized depth steps follow the container's
			// steps.
			if (curTrack.isDepthStepSynchronized()) { 
				curTrack.setDepthSteps(majorStep, minorStep);
			}
		}
	}
	
	public void setDepthStepSynchronized(boolean sync) {
		// The container keeps synchronization on through the constructor's super call; each
		// sub-track sets its own.
		throw new UnsupportedOperationException("Track synchronized depth step should be set to each contained track");
	}
	
	public void setGridVisible(boolean show) {
		throw new UnsupportedOperationException("Grid visible should be set to each contained track");
	}
	
  	public void renderOverlay(cgShapeRenderer rd, cgRect bbox) {
		// Note: sequence is important
		_box.renderOverlay(rd, bbox);
  		super.renderOverlay(rd, bbox);
  	}

  	public void render(cgShapeRenderer rd, cgRect bbox) {
		// The layout is recomputed from the current bounds on every render, before the box is
		// drawn.
		_box.setBoundingBox(getBoundingBox());
		_box.doLayout();		
		_box.render(rd, bbox);
		
		// draw after box rendering 
		// Note: sequence is important
		super.render(rd, bbox);		
  	}

  	/**
  	 * Lays out the internal box in the given bounding box and renders it.
  	 */
  	protected final void boxRender(cgShapeRenderer rd, cgRect bbox, cgRect setBBox) {
		// Layout uses setBBox, while bbox is only passed on to rendering.
		_box.setBoundingBox(setBBox);
		_box.doLayout();		
		_box.render(rd, bbox);
  	}
  	
  	protected final void underRender(cgShapeRenderer rd, cgRect bbox) {
  		// Draws only the base track, without the inner box, for subclasses that render the box
  		// themselves.
  		super.render(rd, bbox);
  	}

	/**
	 * Override the {@link cgShape#invalidate(cgArea)}
	 */  	
  	public void invalidate(cgArea obj) {
  		// With notifications off, no invalidate event is sent at all.
  		if (!isNotificationEnabled()) {
  			return;
  		}
  		
  		cgRect bb;
  		cgTransformation tr = getLocalTransformation();
  		if (obj instanceof cgShapeContainer) {
  			// calculate bounding box by first transform the contained box using
  			// its local transformation
  			bb = getBox().getLocalTransformation().transformRect(obj.getBoundingBox(null));
  		}
  		else if (obj instanceof cgRect) {
  			// obj is already in pixel space, needn't transformation again
  			bb = obj.getBoundingBox(null);
  		}
  		else {
  			// Any other area is measured in this track's transformation and then transformed into
  			// pixel space.
  			bb = tr.transformRect(obj.getBoundingBox(tr));
  		}
  		
  		// 2: invalidate event
  		notifyShapeEventListeners(2, bb);
  	}  	  	
  	
	private cgBox _tbox, _bbox;
	private cgBox _box;
	private double _width;
	
	private cgWellLogStackedTrackNode<cgNode> _node;
	
}
