/*
 * Arranges a track pane and optional top and bottom annotation panes inside nested split panes,
 * and keeps their scrolling, orientation, printing and export in step. A subclass calls init once
 * with its track pane. build then creates or reuses the annotation panes, registers them as
 * track-pane listeners, nests the top annotation and track pane in one split pane and that pane
 * with the bottom annotation in another, picks the view, places scrollbars and installs wheel
 * listeners. setHorizontal flips _horizontal, reruns build and rotates each pane's transformation.
 * Scrollbar and transformation choices compare _horizontal with the creation orientation
 * _initHorizontal.
 */
package com.quavilio.jgeo.welllog.view;

import com.quavilio.jcarnac2d.cgm.cgCGMEncoder;
import com.quavilio.jcarnac2d.cgm.cgCGMExportableComponent;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgBIExportableComponent;
import com.quavilio.jcarnac2d.view.cgDefaultPrintDecorator;
import com.quavilio.jcarnac2d.view.cgExportableComponent;
import com.quavilio.jcarnac2d.view.cgPlot;
import com.quavilio.jcarnac2d.view.cgPrintDecorator;
import com.quavilio.jcarnac2d.view.cgPrintableComponent;
import com.quavilio.jcarnac2d.view.cgPrinter;
import com.quavilio.jcarnac2d.view.cgScrollableComponent;
import com.quavilio.jcarnac2d.view.delegate.cgPlotDelegate;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.jcarnac2d.view.scenegraph.cgCompositeViewNode;
import com.quavilio.jcarnac2d.view.scenegraph.cgViewNode;
import com.quavilio.jcarnac2d.view.scenegraph.cgViewNodeFactory;
import com.quavilio.jcarnac2d.view.scenegraph.cgViewNodeProxy;
import com.quavilio.jgeo.welllog.cgm.CGMWellLogEncoder;
import com.quavilio.jgeo.welllog.model.track.cgTrack;
import com.quavilio.jgeo.welllog.model.track.internal.cgLayoutChangeListener;
import com.quavilio.jgeo.welllog.ui.cgVisualManipulatorBase;
import com.quavilio.jgeo.welllog.ui.cgVisualToolTipManipulator;
import com.quavilio.jgeo.welllog.util.JWellLog;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.JSplitPane;

/*
  The cgTrackContainerBase provides a container for all visual and non-visual Components 
  associated with a <b>Track Pane</b>. the cgTrackContainerBase contains internally the following:
  
  <li> A <b>cgTrackPane</b> where all the tracks are layed out. 
  <li> A top pane where <b>cgTopAnnotation(s)</b> are layed out (see cgTopAnnotation for details) 
  <li> A bottom pane where <b>cgBottomAnnotation(s)</b> are layed out (see cgBottomAnnotation for details).
  
  The cgTrackContainerBase is used to hold a <b>cgTrackPane</b> and whatever tracks/annotations the 
  <b>cgTrackPane</b> holds. It allows for the track panes to be scrolled together even when there are
  horizontal scrollbars associated with it.

  @see cgTrackPane
  @see cgTrack
  @see cgTopAnnotation
  @see cgBottomAnnotation
  @see cgTopHeader
  @see cgAnnotationSelector
*/

public abstract class cgTrackContainerBase extends cgPlot
{
  /**
   * Constructs a new cgTrackContainerBase.
   * @param hbar Create a horizontal scrollbar associated with this pane.
   * @param vbar Create a vertical scrollbar associated with this pane.
   * @param top Create the top annotation-pane associated with this pane.
   * @param bottom Create the bottom annotation-pane associated with this pane.
   */
  public cgTrackContainerBase(boolean hbar, boolean vbar, boolean top, boolean bottom)
  {
    // Field initializers have already created both bars before this body runs. These step sizes
    // (20 per unit, 100 per block) match the ones build later applies through the scrollbar
    // accessors.
    _vbar.setUnitIncrement(20);
    _hbar.setUnitIncrement(20);
    _vbar.setBlockIncrement(100);
    _hbar.setBlockIncrement(100);

    // Only the flags are recorded here; no pane exists until a subclass calls init, which runs
    // build with these flags.
    _hasHBar    = hbar;
    _hasVBar    = vbar;
    _hasTopAnno = top;
    _hasBotAnno = bottom;
  }

  /**
   * Constructs a new cgTrackContainerBase.
   * @param horizontal orient this cgTrackContainerBase horizontally.
   * @param hbar Create a horizontal scrollbar associated with this pane.
   * @param vbar Create a vertical scrollbar associated with this pane.
   * @param top Create the top annotation-pane associated with this pane.
   * @param bottom Create the bottom annotation-pane associated with this pane.
   */
  public cgTrackContainerBase(boolean horizontal, boolean hbar, boolean vbar, boolean top, boolean bottom)
  {
    // The delegated constructor leaves both orientation fields false. They are set together
    // afterwards, so they still agree when init runs build for the first time.
    this(hbar, vbar, top, bottom);
    _initHorizontal = horizontal;
    _horizontal = horizontal;
  }

  /**
   * Constructs a new cgTrackContainerBase.
   */
  public cgTrackContainerBase()
  {
    // All four parts enabled, with the vertical orientation taken from the field defaults.
    this(true, true, true, true);
  }

  /**
   * Initializes this cgTrackContainerBase with the given cgTrackPaneBase.
   * @param trackPane The main track pane.
   */
  protected void init(cgTrackPaneBase trackPane)
  {
    // Only the first call has any effect; a later call with another pane is ignored, so the track
    // pane and the layout built around it cannot be replaced.
    if (_trackPane == null)
    {
      _trackPane = trackPane;
      build();
    }
  }

  /**
   * Sets the delegate for the renderer.
   * @param delegate The rendering engine used for this object.
   */
  public void setPlotDelegate(cgPlotDelegate delegate)
  {
    // Each existing child pane gets its own child delegate from createChildPlotDelegate. Panes are
    // null before init, so a call made earlier only sets this plot's delegate.
    super.setPlotDelegate(delegate);
    if (_trackPane != null)
    {
      _trackPane.setPlotDelegate(delegate.createChildPlotDelegate());
    }
    if (_topAnnoPane != null)
    {
      _topAnnoPane.setPlotDelegate(delegate.createChildPlotDelegate());
    }
    if (_botAnnoPane != null)
    {
      _botAnnoPane.setPlotDelegate(delegate.createChildPlotDelegate());
    }
  }

  /**
   * Returns the <b>cgTrackPane</b> associated with this <b>cgTrackContainer</b>. If the returned
   * <b>cgTrackPane</b> is null, this track-container has not yet been initialized.
   */
  public cgTrackPaneBase getTrackPane()
  {
    // Null until init has run.
    return _trackPane;
  }

  /**
   * Returns the top annotation-pane associated with this <b>cgTrackContainer</b>.
   */
  public cgAnnotationPane getTopAnnoPane() { return _topAnnoPane; }

  /**
   * Returns the bottom annotation-pane associated with this <b>cgTrackContainer</b>.
   */
  public cgAnnotationPane getBottomAnnoPane() { return _botAnnoPane; }

  /**
   * Set size of the top annotation pane. All cgTrackContainers which are part of cgRenderer
   *  should have equal height for the top annotation pane.
   * @param height The height in pixels
   */
 public void setTopAnnotationHeight(int height)
 {
   // The height is always stored. When the container is not showing yet, cgSplitPane.setBounds
   // applies the stored value on its first layout instead.
   _topAnnoHeight = height;
   if (_hasTopAnno && isShowing())
     _topSplitPane.setDividerLocation(_topAnnoHeight);
 }

  /**
   * Set size of the bottom annotation pane. All cgTrackContainers which are part of cgRenderer
   * should have equal height for the bottom annotation pane.
   * @param height The height in pixels
   */
 public void setBottomAnnotationHeight(int height)
 {
   _botAnnoHeight = height;
   if (_hasBotAnno && isShowing())
   {
     // The bottom divider is measured from the far edge of the layout axis. For example, a
     // vertical layout 600 high with a bottom height of 60 puts the divider at 540.
     if (!_horizontal)
       _botSplitPane.setDividerLocation(getBounds().height - _botAnnoHeight);
     else
       _botSplitPane.setDividerLocation(getBounds().width - _botAnnoHeight);
   }
 }

/**
 * Add an manipulator to this plot.
 * @param manipulator The cgVisualManipulator to be added
 * @see cgVisualManipulator
 */
  public void addManipulator(cgVisualManipulatorBase manipulator)
  {
    // init must have run, because getTrackPane() is dereferenced. Tool tip manipulators also
    // receive the orientation and the annotation root views, and they are kept in _ttmList so
    // setHorizontal can update their orientation later.
    getTrackPane().addManipulator(manipulator);

    if (manipulator instanceof cgVisualToolTipManipulator)
    {
      ((cgVisualToolTipManipulator)manipulator).setHorizontal(_horizontal);
      if (getTopAnnoPane() != null)
        ((cgVisualToolTipManipulator)manipulator).setTopAnnotationView(getTopAnnoPane().getRootView());
      if (getBottomAnnoPane() != null)
        ((cgVisualToolTipManipulator)manipulator).setBottomAnnotationView(getBottomAnnoPane().getRootView());

      _ttmList.add((cgVisualToolTipManipulator)manipulator);
    }
  }

/**
 * Removes an manipulator from this plot
 * @param manipulator The cgVisualManipulator to be removed
 * @see cgVisualManipulator
 */
  public void removeManipulator(cgVisualManipulatorBase manipulator)
  {
    // For a tool tip manipulator, its top and bottom annotation selectors are taken off the
    // annotation root views as both mouse and mouse-motion listeners before the manipulator leaves
    // _ttmList.
    getTrackPane().removeManipulator(manipulator);
    if (manipulator instanceof cgVisualToolTipManipulator)
    {
      if (getTopAnnoPane() != null)
      {
        getTopAnnoPane().getRootView().removeMouseListener(((cgVisualToolTipManipulator)manipulator).getTopAnnotationSelector());
	getTopAnnoPane().getRootView().removeMouseMotionListener(((cgVisualToolTipManipulator)manipulator).getTopAnnotationSelector());
      }
      if (getBottomAnnoPane() != null)
      {
	getBottomAnnoPane().getRootView().removeMouseListener(((cgVisualToolTipManipulator)manipulator).getBottomAnnotationSelector());
	getBottomAnnoPane().getRootView().removeMouseMotionListener(((cgVisualToolTipManipulator)manipulator).getBottomAnnotationSelector());
      }

      _ttmList.remove(manipulator);
    }
  }

    /**
     * When _trackWidthResized is set, the resizable tracks are rescaled on every bounds change so
     * that, together with the fixed tracks, they fill the length left after the scrollbar.
     * Example, vertical: w 500, scrollbar 17, gives 483; fixed tracks of 100 leave 383; resizable
     * tracks totalling 200 give scale 1.915, and each resizable width is multiplied by it.
     */
    final public void setBounds(int x, int y, int w, int h)
    {
      super.setBounds(x, y, w, h);
      if (_trackWidthResized)
      {
	double hs_width = 0.0;
	double vs_width = 0.0;

	// Only one of hs_width and vs_width becomes non-zero. Which one depends on the creation
	// orientation, the matching scrollbar flag and whether the orientation has been flipped since.
	// A scrollbar reporting zero size counts as 17.
	if (!_initHorizontal)
	{
	  if (_hasVBar)
	  {
	    if (_initHorizontal == _horizontal)
	    {
	      double s_size = _trackPane.getVerticalScrollbar().getWidth();
	      vs_width = s_size != 0.0 ? s_size : 17.0;
	    }
	    else
	    {
	      double s_size = _trackPane.getHorizontalScrollbar().getHeight();
	      hs_width =  s_size != 0.0 ? s_size : 17.0;
	    }
	  }
	}
	else
	{
	  if (_hasHBar)
          {
	    if (_initHorizontal == _horizontal)
	    {
	      double s_size = _trackPane.getHorizontalScrollbar().getHeight();
	      hs_width = s_size != 0.0 ? s_size : 17.0;
	    }
	    else
	    {
	      double s_size = _trackPane.getVerticalScrollbar().getWidth();
	      vs_width = s_size != 0.0 ? s_size : 17.0;
	    }
      	  }
	}
	// The usable length runs across the tracks: the width in vertical mode and the height in
	// horizontal mode.
	double width = !_horizontal ? w - vs_width : h - hs_width;
	double track_width = 0;

	int num = _trackPane.getTopBox().getComponentCount();
	for (int i = 0; i < num; i++)
	{
	  cgTrack temp_track = (cgTrack)_trackPane.getTopBox().getComponents().get(i);
	  if (temp_track.isWidthResized())
	  {
	    track_width = track_width + temp_track.getWidth();
	  }
	  else
	  {
            width = width - temp_track.getWidth();
	  }
	}
	// With no resizable track, track_width stays 0 and the scale is infinite or NaN, but the next
	// loop then changes no track.
	double scale = width / track_width;
	for (int i = 0; i < num; i++)
	{
	  cgTrack temp_track = (cgTrack)_trackPane.getTopBox().getComponents().get(i);
          if (temp_track.isWidthResized())
	  {
	    temp_track.setWidth(temp_track.getWidth() * scale);
      	  }
      	}
      }
    }

    /**
     * The coordinate across the tracks comes from the central view component, which build set to a
     * split pane or the track pane. The coordinate along the depth axis comes from this plot's own
     * position.
     */
    public Point getViewPosition()
    {
      Point vp = !_horizontal ? new Point(((cgScrollableComponent)getCentralViewComponent()).getViewPosition().x, 
				      super.getViewPosition().y) :
	                    new Point(super.getViewPosition().x,
				      ((cgScrollableComponent)getCentralViewComponent()).getViewPosition().y); 
      return vp;
    }

    /**
     * Only the coordinate across the tracks is taken from the arguments. For example, in vertical
     * mode setViewPosition(40, 900) keeps the current y and moves x to 40.
     */
    public void setViewPosition(int x, int y)
    {
      if (!_horizontal)
	super.setViewPosition(x, super.getViewPosition().y);
      else
	super.setViewPosition(super.getViewPosition().x, y);
    }

    /**
     * build resets both dividers to 5, or to 2 in the bottom-only layout, so a size set here lasts
     * only until the next build.
     */
    public void setDividerSize(int size)
    {
      if (_topSplitPane != null)
	_topSplitPane.setDividerSize(size);
      if (_botSplitPane != null)
	_botSplitPane.setDividerSize(size);
    }

    public void setDividerOneTouchExpandable(boolean newValue)
    {
	if (_topSplitPane != null)
	    _topSplitPane.setOneTouchExpandable(newValue);
	if (_botSplitPane != null)
	    _botSplitPane.setOneTouchExpandable(newValue);
    }

    /**
     * These null-bound listeners only give build's first removal calls an object. build replaces
     * each one with a listener bound to its pane before anything is registered.
     */
    private cgPlotViewMouseWheelListener _tpmwListener = new cgPlotViewMouseWheelListener(null);
    private cgPlotViewMouseWheelListener _tapmwListener = new cgPlotViewMouseWheelListener(null);
    private cgPlotViewMouseWheelListener _bapmwListener = new cgPlotViewMouseWheelListener(null);
    /*
     * This class implements the <code>cgScrollableComponent</code>, <code>AdjustmentListener</code>,
     * <code>cgLayoutChangeListener</code>, <code>cgPrintableComponent</code>, <code>cgBIExportableComponent</code>,
     * <code>cgCGMExportableComponent</code> and <code>cgViewNodeProxy</code> interfaces.
     * <p>
     * It is used as a container management and layout for the top and bottom annotation panes. It also acts as a proxy
     * for accessing the track pane below.
     * </p>
     */
    private class cgSplitPane extends JSplitPane implements cgScrollableComponent,
							   AdjustmentListener, cgLayoutChangeListener, 
							   cgPrintableComponent, cgBIExportableComponent, cgCGMExportableComponent,
							   cgViewNodeProxy
    {
       /**
        * A default decorator, so getPrintDecorator never returns null; setPrintDecorator rejects
        * null as well.
        */
       private transient cgPrintDecorator _decorator = new cgDefaultPrintDecorator();
       /**
        * Created lazily by getNode. Once it exists, isOpaque turns false and paintComponent stops
        * painting the Swing background.
        */
       private cgCompositeViewNode<cgViewNode> _node;

	/**
	 * Continuous layout is off in every construction made by build.
	 */
	public cgSplitPane(int newOrientation, boolean newContinuousLayout, Component newLeftComponent, Component newRightComponent)
	{
	   super(newOrientation,newContinuousLayout, newLeftComponent, newRightComponent);
	}
       /**
        * On the first call this builds a composite node matching the current bounds and
        * background, and attaches the node of each child that is a cgViewNodeProxy. Later calls
        * return the same node, and addImpl, remove and setBounds keep it in step.
        */
       public cgViewNode getNode() {
          if (_node == null ) {
             cgViewNodeFactory factory = (cgViewNodeFactory)cgRenderingEngine.getInstance().getNodeFactory(cgViewNodeFactory.class);
             _node = factory.createCompositeViewNode();
             _node.setVisible(true);
             _node.setBounds(getX(), getY(), getWidth(), getHeight());
             _node.setBackground(getBackground());
             cgTrackContainerBase.setComponentMixingCutoutShape(this, new Rectangle(0,0,0,0));                
             Component[] comps=getComponents();
             for (int i = 0; i < comps.length; i++) {
                 Component comp = comps[i];
                 if (comp instanceof cgViewNodeProxy)
                     _node.addNode(((cgViewNodeProxy)comp).getNode());
             }
          }
          return _node;
       }

       protected void addImpl(Component comp, Object constraints, int index) {
         super.addImpl(comp,constraints,index);
         /* once the composite node exists, the nodes of added children are attached to it */
         if (_node != null && comp instanceof cgViewNodeProxy)
                _node.addNode(((cgViewNodeProxy)comp).getNode());

       }

       /**
        * Opaque only while no view node exists; after that the node supplies the background.
        */
       public boolean isOpaque() {
            return  (_node == null &&  super.isOpaque());
        }
        
        /**
         * The child's node is detached before the Swing removal while the child can still be
         * looked up. An out-of-range index is handed to super.remove unchanged.
         */
        public void remove(int index) {
            if ( index >= 0 && index < getComponentCount()) {
                Component comp = getComponent(index);
                if (_node != null && comp instanceof cgViewNodeProxy)
                    _node.removeNode(((cgViewNodeProxy)comp).getNode());
                    
            }
            super.remove(index);
        }
        /**
         * Keeps the node's background equal to the component's once the node exists.
         */
        public void setBackground(Color color) {
             super.setBackground(color);
             if( _node != null )
              _node.setBackground(color);
        }

       /**
        * Both children are cast to cgPrintableComponent, so each must implement it; a null child
        * is skipped.
        */
       public void setPrintDepthOffset(double offset)
       {
	  cgPrintableComponent top = (cgPrintableComponent)getTopComponent();
	  if ( top != null )
	      top.setPrintDepthOffset (offset);

	  cgPrintableComponent bottom = (cgPrintableComponent)getBottomComponent();
	  if ( bottom != null )
	      bottom.setPrintDepthOffset (offset);
       }

       public cgPrintDecorator getPrintDecorator()
        {
          return _decorator;
        }

      public void setPrintDecorator(cgPrintDecorator d)
        {
	  // Rejecting null keeps the non-null guarantee that the field initializer establishes.
	  if ( d == null )
	      throw new IllegalArgumentException("The print Decorator cannot be null");
	  _decorator = d;
        }
       /**
        * The node follows every bounds change. The _firstTime flag belongs to the container, so
        * only the first setBounds on either split pane places the dividers from the stored
        * heights. Later resizes leave the dividers where the user put them.
        */
       public void setBounds(int x, int y, int w, int h) {
          
           super.setBounds(x,y,w,h);
           if (_node != null)
            _node.setBounds(x,y,w,h);
	  /*This is the code that will init sub split pane locations on load sub split pane must have cgTrackPaneBase and cgAnnotationPane*/
	  /*as children for this to work.. */
	  if (_firstTime)
	  {
	    // Example, vertical with h 700: the top divider goes to 80 and the bottom divider to 700 -
	    // 60 = 640 with the default heights.
	    if (_hasTopAnno && _hasBotAnno)
	    {
	      _topSplitPane.setDividerLocation(_topAnnoHeight);
	      if (!_horizontal)
	        _botSplitPane.setDividerLocation(h - _botAnnoHeight);
	      else
		_botSplitPane.setDividerLocation(w - _botAnnoHeight);
	    }
	    else if (_hasTopAnno)
	    {
	      _topSplitPane.setDividerLocation(_topAnnoHeight);
	    }
	    else if (_hasBotAnno)
	    {
	      if (!_horizontal)
		_botSplitPane.setDividerLocation(h - _botAnnoHeight);
	      else
		_botSplitPane.setDividerLocation(w - _botAnnoHeight);
	    }
	    _firstTime = false;
	  }
	}
	/*
	 * Whenever this object is revalidated, its parent is also revalidated.
	 */
	public void revalidate()
	{
	  super.revalidate();

	  Container parent = getParent();
	  if (parent instanceof JComponent) ((JComponent)parent).revalidate();
	}
	/*
	 * Propagates the adjustment event to the top and bottom components.
	 */
	public void adjustmentValueChanged(AdjustmentEvent e)
	{
	  if (getTopComponent() instanceof AdjustmentListener)
          {
	    ((AdjustmentListener)getTopComponent()).adjustmentValueChanged(e);
	    ((AdjustmentListener)getBottomComponent()).adjustmentValueChanged(e);
	    cgTrackContainerBase.this.componentResized(null); // trigger repaint
	  }
	}
	/*
	 * Revalidates the container's scrollbars when the layout changes.
	 */
	public void layoutChanged()
	{
  	  // Registered by build on the track pane's top box. It revalidates the scrollbars only while
  	  // the pane is showing and tracks are not being width-fitted.
  	  if (!_trackWidthResized && isShowing())
	  {
	    if (getHorizontalScrollbar() != null)
	    {
	      getHorizontalScrollbar().revalidate();
	    }
	    if (getVerticalScrollbar() != null)
            {
	      getVerticalScrollbar().revalidate();
	    }
      	  }
	}
	/*
	 * Retrieves the scroll parameters from the top split pane components and sets the same
	 * on the bottom split pane components.
	 */
	public void setViewPosition(int x, int y)
	{
	  // Only the coordinate across the tracks is shared; each child keeps its own depth
	  // coordinate. Example, vertical: setViewPosition(30, 500) moves a top child at (0,0) to
	  // (30,0) and a bottom child at (0,120) to (30,120).
	  int tx = x;
	  int ty = y;
	  
	  if (!_horizontal)
	    ty = ((cgScrollableComponent)getTopComponent()).getViewPosition().y;
	  else
	    tx = ((cgScrollableComponent)getTopComponent()).getViewPosition().x;

	  ((cgScrollableComponent)getTopComponent()).setViewPosition(tx, ty); 

	  // ty is read again from the bottom child, so the top child's depth value is not copied to
	  // it.
	  if (!_horizontal)
	    ty = ((cgScrollableComponent)getBottomComponent()).getViewPosition().y;
	  else
	    tx = ((cgScrollableComponent)getBottomComponent()).getViewPosition().x;

	  ((cgScrollableComponent)getBottomComponent()).setViewPosition(tx, ty);

	}
	public void setViewPosition(Point p)
	{
	  setViewPosition(p.x, p.y);
	}

	/**
	 * The same sharing rule as setViewPosition, using the children's no-repaint variant.
	 */
	public void setViewPositionWithoutRepaint(int x, int y)
	{
	  int tx = x;
	  int ty = y;
	  
	  if (!_horizontal)
	    ty = ((cgScrollableComponent)getTopComponent()).getViewPosition().y;
	  else
	    tx = ((cgScrollableComponent)getTopComponent()).getViewPosition().x;

	  ((cgScrollableComponent)getTopComponent()).setViewPositionWithoutRepaint(tx, ty); 

	  if (!_horizontal)
	    ty = ((cgScrollableComponent)getBottomComponent()).getViewPosition().y;
	  else
	    tx = ((cgScrollableComponent)getBottomComponent()).getViewPosition().x;

	  ((cgScrollableComponent)getBottomComponent()).setViewPositionWithoutRepaint(tx, ty);

	}
	public void setViewPositionWithoutRepaint(Point p)
	{
	  setViewPositionWithoutRepaint(p.x, p.y);
	}

	/**
	 * Prefers whichever child is the track pane and otherwise uses the top child. In the outer
	 * split pane the top child is the inner split pane, which in turn reports the track pane's
	 * position.
	 */
	public Point getViewPosition()
	{
	  Point vp = ((cgScrollableComponent)getTopComponent()).getViewPosition();
	  if (getTopComponent() instanceof cgTrackPaneBase)
	    vp = ((cgScrollableComponent)getTopComponent()).getViewPosition();
	  else if (getBottomComponent() instanceof cgTrackPaneBase)
	    vp = ((cgScrollableComponent)getBottomComponent()).getViewPosition();
	  return vp;
	}

	/**
	 * The child is chosen as in getViewPosition. Its width and height are returned unchanged in
	 * either orientation.
	 */
	public Dimension getVisibleAmount()
	{
	  int w = 0; int h = 0;
	  Dimension td = ((cgScrollableComponent)getTopComponent()).getVisibleAmount();
	  if (getTopComponent() instanceof cgTrackPaneBase)
	    td = ((cgScrollableComponent)getTopComponent()).getVisibleAmount();
	  else if (getBottomComponent() instanceof cgTrackPaneBase)
	    td = ((cgScrollableComponent)getBottomComponent()).getVisibleAmount();
	  if (!_horizontal)
	  {
	    w= td.width;
	    h = td.height; 
	    
	  }
	  else
	  {
	    h = td.height;
	    w = td.width;
	  }

	  return new Dimension(w, h);
	}

	/**
	 * The child is chosen and the size copied in the same way as getVisibleAmount.
	 */
	public Dimension getScrollableAmount()
	{
	  int w = 0; int h = 0;
	  Dimension td = ((cgScrollableComponent)getTopComponent()).getScrollableAmount();
	  if (getTopComponent() instanceof cgTrackPaneBase)
	    td = ((cgScrollableComponent)getTopComponent()).getScrollableAmount();
	  else if (getBottomComponent() instanceof cgTrackPaneBase)
	    td = ((cgScrollableComponent)getBottomComponent()).getScrollableAmount();
	  if (!_horizontal)
	  {
	    w= td.width;
	    h = td.height; 
	    
	  }
	  else
	  {
	    h = td.height;
	    w = td.width;
	  }

	  return new Dimension(w, h);
	}

        // paint the default background only while no view node is in use
      protected void paintComponent(Graphics g)
      {
          if ( _node == null )
            super.paintComponent( g );        
      }
	/*
	 * Prints requested components
	 */
	public void print() throws PrinterException
	{
   // Top child first, then bottom. Through the nested panes this prints the top annotation, then
   // the track pane, then the bottom annotation.
   cgPrintableComponent pc = (cgPrintableComponent)getTopComponent();
   pc.print();
   	   pc = (cgPrintableComponent)getBottomComponent();
   pc.print();
	}

	public void preview()
	{
   // Previews the children in the same top-then-bottom order as print.
   cgPrintableComponent pc = (cgPrintableComponent)getTopComponent();
   pc.preview();
   	   pc = (cgPrintableComponent)getBottomComponent();
   pc.preview();
	}

	public void print(Graphics g, PageFormat pform, int index, cgPrinter prn)
	{
   // Both children receive the same Graphics, page format and page index, top first.
   cgPrintableComponent pc = (cgPrintableComponent)getTopComponent();
   pc.print(g, pform, index, prn);
   	   pc = (cgPrintableComponent)getBottomComponent();
   pc.print(g, pform, index, prn);
	}

	/*
	 * Exports to BufferedImage of default type
	 */
	public BufferedImage exportToBI()
	{
          // Delegates to exportToBI(int), which is unsupported here, so this also returns null.
          return exportToBI(BufferedImage.TYPE_INT_ARGB);
	}

	/**
	 * Not supported for the split pane; prints a stack trace.
	 * @param imageType Type of BufferedImage to export to
	 * @return always null
	 */
	public BufferedImage exportToBI(int imageType)
	{
	   new java.lang.Exception().printStackTrace();
	   return null;
	}

	/*
	 * Exports content to given buffered image
	 */
	public void exportContentToBI(BufferedImage bi)
	{
   // Both children draw into the same image, top child first.
   cgBIExportableComponent bc = (cgBIExportableComponent)getTopComponent();
   bc.exportContentToBI(bi);
   	   bc = (cgBIExportableComponent)getBottomComponent();
   bc.exportContentToBI(bi);
	}

	/*
	 * Not supported for the split pane; prints a stack trace.
	 */
	public void exportToCGM(cgCGMEncoder encoder)
	{
	   new java.lang.Exception().printStackTrace();
	}

	/*
	 * Exports content to CGM encoder
	 */
	public void exportContent(cgCGMEncoder encoder) throws IOException
	{
   // Both children write to the same encoder in order, top child first.
   cgCGMExportableComponent ec = (cgCGMExportableComponent)getTopComponent();
   ec.exportContent(encoder);
   	   ec = (cgCGMExportableComponent)getBottomComponent();
   ec.exportContent(encoder);
	}
	/*
	 * Retrieves the export bounds associated with this exportable target
	 * @see cgLayoutPlotter
	 */
        public Rectangle getExportBounds()
	{
	  // The children are stacked along the layout axis: the cross size is the larger of the two
	  // and the axis size is the sum. Example, vertical: 400x80 over 400x600 gives 400x680, placed
	  // at the top child's origin.
	  int w = 0;
	  int h = 0;

	  Rectangle lp = ((cgExportableComponent)getTopComponent()).getExportBounds();
	  if (!_horizontal)
	  {
	    if (lp.width > w) w = lp.width;
	    h += lp.height;
	  }
	  else
	  {
	    if (lp.height > h) h = lp.height;
	    w += lp.width;
	  }

	  Rectangle lp2 = ((cgExportableComponent)getBottomComponent()).getExportBounds();
	  if (!_horizontal)
	  {
	    if (lp2.width > w) w = lp2.width;
	    h += lp2.height;
	  }
	  else
	  {
	    if (lp2.height > h) h = lp2.height;
	    w += lp2.width;
	  }

	  return new Rectangle(lp.x, lp.y, w, h);
	}
	/**
	 * Sets the export bounds associated with this exportable target
	 * @see cgLayoutPlotter
	 */
	public void setExportBounds(Rectangle eBounds)
	{
	  // Null means the natural export size at the origin, because Rectangle(Dimension) starts at
	  // 0,0. The ratios compare the target with the natural size. Example, vertical: natural
	  // 400x680 and target 800x680 give x_ratio 2 and y_ratio 1.
	  Rectangle lpBounds = null;
	  if (eBounds != null)
	    lpBounds = eBounds;
	  else
	    lpBounds = new Rectangle(getExportSize());

	  double x_ratio = lpBounds.getWidth() / getExportSize().getWidth();
	  double y_ratio = lpBounds.getHeight() / getExportSize().getHeight();

	  Dimension d1 = ((cgExportableComponent)getTopComponent()).getExportSize();
	  int x = lpBounds.x; int y = lpBounds.y;
	  int w; int h;

	  // When the top child is the top annotation pane, it keeps its natural length along the axis
	  // and only its cross size is scaled. Otherwise the top child gets the target length minus
	  // the bottom annotation's natural length, so the bottom annotation keeps its own.
	  if (getTopComponent() == cgTrackContainerBase.this.getTopAnnoPane())
	  {
	    w = _horizontal ? d1.width : (int)Math.round(d1.width * x_ratio);
	    h = _horizontal ? (int)Math.round(d1.height * y_ratio) : d1.height;
	  }
	  else
	  {
	    w = _horizontal ? lpBounds.width - cgTrackContainerBase.this.getBottomAnnoPane().getExportSize().width:
		          (int)Math.round(d1.width * x_ratio);
	    h = _horizontal ? (int)Math.round(d1.height * y_ratio) :
	                  lpBounds.height - cgTrackContainerBase.this.getBottomAnnoPane().getExportSize().height;
	  }
	  Rectangle topBounds = new Rectangle(x, y, w, h);
	  ((cgExportableComponent)getTopComponent()).setExportBounds(topBounds);

	  Dimension d2 = ((cgExportableComponent)getBottomComponent()).getExportSize();
	  // The bottom child starts where the top child ends along the axis and takes the rest of the
	  // target length. Example, vertical: target height 680 with a top of 80 puts the bottom at y
	  // + 80 with height 600.
	  if (!_horizontal)
	  {
	    x = lpBounds.x;
	    y = lpBounds.y + h;
	    w = (int)Math.round(d2.width * x_ratio);
	    h = lpBounds.height - h;
	  } 
	  else
	  {
	    x = lpBounds.x + w;
	    y = lpBounds.y;
	    w = lpBounds.width - w;
	    h = (int)Math.round(d2.height * y_ratio);
	  }
	  Rectangle botBounds = new Rectangle(x, y, w, h);
	  ((cgExportableComponent)getBottomComponent()).setExportBounds(botBounds);  
	}
	/**
	 * Retrieves the export size associated with this exportable target
	 * @see cgLayoutPlotter
	 */
	public Dimension getExportSize()
	{
	  // Uses the same stacking rule as getExportBounds: the larger cross size and the summed axis
	  // size.
	  int w = 0;
	  int h = 0;

	  Dimension lp = ((cgExportableComponent)getTopComponent()).getExportSize();
	  if (!_horizontal)
	  {
	    if (lp.width > w) w = lp.width;
	    h += lp.height;
	  }
	  else
	  {
	    if (lp.height > h) h = lp.height;
	    w += lp.width;
	  }

	  lp = ((cgExportableComponent)getBottomComponent()).getExportSize();
	  if (!_horizontal)
	  {
	    if (lp.width > w) w = lp.width;
	    h += lp.height;
	  }
	  else
	  {
	    if (lp.height > h) h = lp.height;
	    w += lp.width;
	  }

	  return new Dimension(w, h);
	}

    }
    
    /**
     * Uses CGM version 1.
     */
    public void printCGM(String fname) throws IOException
    {
	printCGM(fname, 1);
    }   
    public void printCGM(String fname, int version) throws IOException
    {
	// The file stream is closed in the finally block even when the export throws.
	java.io.BufferedOutputStream bos = 
	    new java.io.BufferedOutputStream(new java.io.FileOutputStream(fname));
	try {
	    exportToCGM(new CGMWellLogEncoder(bos, version));
	} finally {
	    bos.close();
	}
    }   
    
    /**
     * Uses CGM version 1. The caller's stream is left open.
     */
    public void printCGM(java.io.OutputStream os) throws IOException
    {
	printCGM(os, 1);
    }   
    public void printCGM(java.io.OutputStream os, int version) throws IOException
    {
	// The caller owns os; it is neither flushed nor closed here.
	exportToCGM(new CGMWellLogEncoder(os, version));
    }   


    private cgTrackPaneBase _trackPane;
    private cgAnnotationPane _topAnnoPane;
    private cgAnnotationPane _botAnnoPane;
    private cgSplitPane _topSplitPane;
    private cgSplitPane _botSplitPane;
    /**
     * Pixel lengths of the annotation panes along the layout axis. They are applied on the first
     * split-pane layout, or immediately by the setters once the container is showing.
     */
    private int _topAnnoHeight = 80;
    private int _botAnnoHeight = 60;
    /**
     * Shared by both split panes and cleared by whichever lays out first.
     */
    private boolean _firstTime = true;

    
    /**
     * These bars are added inside the track pane by build, and they are what getVerticalScrollbar
     * and getHorizontalScrollbar in this class return.
     */
    private JScrollBar _vbar = new JScrollBar();
    private JScrollBar _hbar = new JScrollBar(JScrollBar.HORIZONTAL);
    /**
     * Set once by the constructor. After a rotation, each flag's bar is placed on the other axis.
     */
    protected boolean _hasVBar=true;
    protected boolean _hasHBar=true;
    protected boolean _hasTopAnno=true;
    protected boolean _hasBotAnno=true;
    /**
     * The orientation at construction. It never changes afterwards and is the reference for build,
     * setBounds and setPlotTransformation.
     */
    private boolean _initHorizontal = false;
    /**
     * Starts false because the initializer above runs first; the five-argument constructor then
     * sets both fields together.
     */
    protected boolean _horizontal=_initHorizontal;  
    /**
     * When true, setBounds fits resizable tracks to the available length, layoutChanged skips
     * scrollbar revalidation and build removes one scrollbar.
     */
    protected boolean _trackWidthResized = false;
    /**
     * Lets setHorizontal pass a new orientation to every registered tool tip manipulator.
     */
    private ArrayList<cgVisualToolTipManipulator> _ttmList = new ArrayList<cgVisualToolTipManipulator>(1);

    static
    {
	// Runs once when the class is initialized, before any container exists.
	JWellLog.instance();
    }

    public void adjustmentValueChanged(AdjustmentEvent e)
    {
      super.adjustmentValueChanged(e);
      // Requires init. The track pane is told with a null event only once the adjustment has
      // finished and the pane is showing, not on each intermediate value of a drag.
      if (_trackPane.isShowing() && !e.getValueIsAdjusting())
	_trackPane.adjustmentValueChanged(null);
    }

    public boolean isHorizontal()
    {
      return _horizontal;
    }

    public final boolean wasCreatedHorizontal()
    {
      return _initHorizontal;
    }

    /**
     * Returns early when the orientation is unchanged.
     */
    public void setHorizontal(boolean horizontal)
    {
      // The extents are read before the orientation changes, along the axis that ran across the
      // tracks at creation: the height if created horizontal, otherwise the width.
      if (_horizontal == horizontal) return;

      double track_pane_width = 0;
      double top_anno_width = 0;
      double bottom_anno_width = 0;

      track_pane_width = _initHorizontal ? _trackPane.getTopBox().getBoundingBox().getHeight() : 
	                                   _trackPane.getTopBox().getBoundingBox().getWidth();
      if (_hasTopAnno)
	top_anno_width = _initHorizontal ? _topAnnoPane.getTopBox().getBoundingBox().getHeight() : 
  	                                   _topAnnoPane.getTopBox().getBoundingBox().getWidth();
      if (_hasBotAnno)
	bottom_anno_width = _initHorizontal ? _botAnnoPane.getTopBox().getBoundingBox().getHeight() : 
 	                                      _botAnnoPane.getTopBox().getBoundingBox().getWidth();

      // _horizontal must change before build, because build lays out and places scrollbars from
      // its current value.
      _horizontal = horizontal;
      _trackPane.setHorizontal(horizontal);
      
      for (int i = 0; i < _ttmList.size(); i++)
      {
	_ttmList.get(i).setHorizontal(_horizontal);
      }

      // build reuses the existing panes and split panes, changing their orientation, listeners and
      // scrollbars.
      build();

      // Cloned only once. There are only two orientations and equal values return early, so the
      // first real call always leaves the creation orientation, and these copies hold the
      // creation-time transformations used later to restore it.
      if (_tr == null)
	_tr = _trackPane.getTransformation().cloneTransformation();
      setPlotTransformation(_trackPane, 0, 0, track_pane_width, 0, _tr);
      if (_hasTopAnno)
      {
	if (_top_tr == null)
	  _top_tr = _topAnnoPane.getTransformation().cloneTransformation();
	setPlotTransformation(_topAnnoPane, 0, 0, top_anno_width, 0, _top_tr);
      }
      if (_hasBotAnno)
      {
	if (_bot_tr == null)
	  _bot_tr  = _botAnnoPane.getTransformation().cloneTransformation();
	setPlotTransformation(_botAnnoPane, 0, 0, bottom_anno_width, 0, _bot_tr);
      }

      // Each inner view takes its root view's new transformation so it matches the rotated plot.
      getTrackPane().getTrackView().setTransformation(getTrackPane().getRootTrackView().getTransformation(), false);

      if (getTopAnnoPane() != null)
	getTopAnnoPane().getAnnotationView().setTransformation(getTopAnnoPane().getRootView().getTransformation(), false);
      if (getBottomAnnoPane() != null)
	getBottomAnnoPane().getAnnotationView().setTransformation(getBottomAnnoPane().getRootView().getTransformation(), false);

      revalidate();
    }
    private cgTransformation _tr = null;
    private cgTransformation _top_tr = null;
    private cgTransformation _bot_tr = null;

    /**
     * When leaving the creation orientation, tr is turned a quarter turn in place: -90 degrees to
     * become horizontal, +90 to become vertical, with the scale ratios swapped. When returning, it
     * is rebuilt from init_tr's translation plus a scale. The callers pass x and y as 0, so the
     * surrounding translations by x and y cancel.
     */
    void setPlotTransformation(cgPlot plot, double x, double y, double width, int height, cgTransformation init_tr)
    {
      cgTransformation tr = plot.getTransformation();

      if (_horizontal)
      {
	if (_initHorizontal == _horizontal)
	{
	  cgTransformation trans = tr.cloneTransformation();
	  double sx = 1;
	  // The depth scale comes from the current translation over the extent. For example,
	  // translateX 250 with width 500 gives sy 0.5. The track pane keeps a cross scale of 1, while
	  // the annotation panes take theirs from a rotated copy.
	  double sy = trans.getTranslateX()/width;

	  if (plot != _trackPane)
	  {
	    trans.translate(y, x);
	    trans.scale(tr.getScaleX()/tr.getScaleY(), tr.getScaleY()/tr.getScaleX());
	    trans.translate(0, width);
	    trans.rotate(-(float)(Math.PI/2));
	    trans.translate(-x, -y);
	    sx = trans.getScaleX();
	  }

	  tr.setToTranslation(init_tr.getTranslateX(), init_tr.getTranslateY());
	  tr.scale(sx, sy);
	  trans = null;
	}
	else
	{
	  tr.translate(y, x);
	  tr.scale(tr.getScaleY()/tr.getScaleX(),tr.getScaleX()/tr.getScaleY());
	  tr.translate(0, width);
	  tr.rotate(-(float)(Math.PI/2));
	  tr.translate(-x,-y);
	}
      }
      else
      {
	if (_initHorizontal == _horizontal)
	{
	  cgTransformation trans = tr.cloneTransformation();
	  // The mirror of the horizontal case: sx is the current translateY over the extent, and the
	  // annotation panes take sy from a copy rotated back by +90 degrees.
	  double sx = trans.getTranslateY()/width;
	  double sy = 1;
	  if (plot != _trackPane)
	  {
	    trans.translate(x, y);
	    trans.scale(tr.getScaleX()/tr.getScaleY(),tr.getScaleY()/tr.getScaleX()); 
	    trans.rotate((float)(Math.PI/2));
	    trans.translate(0,-width);
	    trans.translate(-y, -x);
	    sy = trans.getScaleY();
	  }

	  tr.setToTranslation(init_tr.getTranslateX(),init_tr.getTranslateY());
	  tr.scale(sx,sy);
	  trans = null;
	}
	else
	{
	  tr.translate(x, y);
	  tr.scale(tr.getScaleY()/tr.getScaleX(),tr.getScaleX()/tr.getScaleY()); 
	  tr.rotate((float)(Math.PI/2));
	  tr.translate(0,-width);
	  tr.translate(-y, -x);
	}
      }
      // Hands the rebuilt transformation back to the plot.
      plot.setTransformation(tr);
    }

    /**
     * Called from init and from setHorizontal. Each existing annotation pane is detached from the
     * track pane before it is reconfigured, and it is attached again afterwards, so it is never
     * registered twice.
     */
    private void build()
    {
      if (_hasTopAnno)
      {
	if (_topAnnoPane != null)
	{
	  _trackPane.removeTrackPaneListener(_topAnnoPane);
	  // The scrollbar is switched off and the position reset before the orientation change, and
	  // then turned back on for the bar flag matching the new axis.
	  _topAnnoPane.setScrollBar(false);
	  _topAnnoPane.setViewPosition(0,0);
	  _topAnnoPane.setHorizontal(_horizontal);
          _topAnnoPane.setScrollBar(_horizontal ? _hasHBar : _hasVBar);
	  _topSplitPane.setDividerLocation(_topSplitPane.getDividerLocation());
	}
	else
	{
	  _topAnnoPane = new cgAnnotationPane(_horizontal);
	  _topAnnoPane.setScrollBar(_horizontal ? _hasHBar : _hasVBar);
	}
	_trackPane.addTrackPaneListener(_topAnnoPane);
      }

      if (_hasBotAnno)
      {
	if (_botAnnoPane != null)
	{
	  _trackPane.removeTrackPaneListener(_botAnnoPane);
	  _botAnnoPane.setScrollBar(false);
	  _botAnnoPane.setViewPosition(0,0);
	  _botAnnoPane.setHorizontal(_horizontal);
	  _botAnnoPane.setScrollBar(_horizontal ? _hasHBar : _hasVBar);
	  // The bottom divider is placed 20 pixels further from the far edge than the stored height.
	  // Example, horizontal with width 900: 900 - 60 - 20 = 820.
	  int bsp_location = _horizontal ? getBounds().width - _botAnnoHeight - 20 : getBounds().height - _botAnnoHeight - 20;
	  _botSplitPane.setDividerLocation(bsp_location);
	}
	else
	{
	  _botAnnoPane = new cgAnnotationPane(_horizontal);
	  _botAnnoPane.setScrollBar(_horizontal ? _hasHBar : _hasVBar);
	}
	_trackPane.addTrackPaneListener(_botAnnoPane);
      }

      // A horizontal layout uses a side-by-side split, so the annotation panes sit left and right
      // of the track pane instead of above and below it.
      int sp_orientation = _horizontal ? JSplitPane.HORIZONTAL_SPLIT : JSplitPane.VERTICAL_SPLIT;
      // The inner split pane holds the top annotation and the track pane, and the outer one wraps
      // it with the bottom annotation. On a rebuild the existing split panes are reoriented and
      // given their children again.
      if (_topSplitPane != null)
      {
       _topSplitPane.setOrientation(sp_orientation);
       _topSplitPane.setTopComponent(_topAnnoPane);
       _topSplitPane.setBottomComponent(_trackPane);
      }
      else
	_topSplitPane = new cgSplitPane(sp_orientation, false, _topAnnoPane, _trackPane);

      if (_botSplitPane != null)
      {
       _botSplitPane.setOrientation(sp_orientation);
       _botSplitPane.setTopComponent(_topSplitPane);
       _botSplitPane.setBottomComponent(_botAnnoPane);
      }
      else
	_botSplitPane = new cgSplitPane(sp_orientation, false, _topSplitPane, _botAnnoPane);

      _topSplitPane.setDividerSize(5);
      _botSplitPane.setDividerSize(5);

      // The view is the smallest structure holding the enabled parts: the outer split pane, the
      // inner one, a bottom-only split pane, or the bare track pane. The chosen split pane is also
      // registered for the track pane's layout changes.
      if (_hasTopAnno && _hasBotAnno)
      {
        _trackPane.getTopBox().addLayoutChangeListener(_botSplitPane);
	setView(_botSplitPane); 
      }
      else if (_hasTopAnno)
      {
	_trackPane.getTopBox().addLayoutChangeListener(_topSplitPane);
	setView(_topSplitPane);
      }
      else if (_hasBotAnno)
      {
	// reduced divider size for this case
	_botSplitPane = new cgSplitPane(sp_orientation, false, _trackPane, _botAnnoPane);
	// This bottom-only pane replaces the _botSplitPane built above on every build, and it holds
	// the track pane directly.
	_botSplitPane.setDividerSize(2);
	_trackPane.getTopBox().addLayoutChangeListener(_botSplitPane);
	setView(_botSplitPane);
      }
      else
      {
	setView(_trackPane);
      }
      ///This is the code that will assure consistent scrolling between the track pane 
      ///and the top/bottom annotation (these panes have only horizontal components
      ///in case the scrollbars associated with this pane should become hidden...
      if (_hasHBar)
      {
	this.setExternalHorizontalScrollBar(null);
      	this.setExternalVerticalScrollBar(null);
	// In the creation orientation the horizontal flag gives this plot a South scrollbar for
	// scrolling across the tracks. After a rotation it instead puts _vbar inside the track pane
	// and turns on the annotation panes' scrollbars. Both bars are first detached and reset to 0
	// so that no earlier layout remains.
	if (!_horizontal)
	{
	  _trackPane.setVScrollBar(null);
	  _trackPane.remove(_hbar);
	  _hbar.setValue(0);
	  
	  _trackPane.setHScrollBar(null);

	  if (_horizontal == _initHorizontal)
	  {
	    this.addScrollbar("South");
	    getHorizontalScrollbar().setUnitIncrement(20);
	    getHorizontalScrollbar().setBlockIncrement(100);
	    _trackPane.setHScrollBar(null);
	  }
	  else
	  {
	    _trackPane.add(_vbar, BorderLayout.EAST);
	    _trackPane.setVScrollBar(_vbar);
	    if (_hasTopAnno)
	      _topAnnoPane.setScrollBar(true);
	    if (_hasBotAnno)
	      _botAnnoPane.setScrollBar(true);
	  }
	}
	else
	{
	  _trackPane.setHScrollBar(null);
	  _trackPane.remove(_vbar);
	  _vbar.setValue(0);
	  
	  _trackPane.setVScrollBar(null);

	  if (_horizontal == _initHorizontal)
	  {
	    _trackPane.add(_hbar, BorderLayout.SOUTH);
	    _trackPane.setHScrollBar(_hbar);
	  }
	  else
	  {
	    this.addScrollbar("East");
	    getVerticalScrollbar().setUnitIncrement(20);
	    getVerticalScrollbar().setBlockIncrement(100);
	    _trackPane.setVScrollBar(null);
	    if (_hasTopAnno)
	      _topAnnoPane.setScrollBar(false);
	    if (_hasBotAnno)
	      _botAnnoPane.setScrollBar(false);
	  }
	}
      }
      else
      {
	// Without the horizontal flag, the earlier scrollbar placement is only cleared, and nothing is
	// added for this flag.
	this.setExternalHorizontalScrollBar(null);
      	this.setExternalVerticalScrollBar(null);
	if (!_horizontal)
	{
	  _trackPane.setVScrollBar(null);
	  _trackPane.remove(_hbar);
	  _hbar.setValue(0);
	  _trackPane.setHScrollBar(null);
	}
	else
	{
	  _trackPane.setHScrollBar(null);
	  _trackPane.remove(_vbar);
	  _vbar.setValue(0);
	  _trackPane.setVScrollBar(null);
	}
      }

      if (_hasVBar)
      {
	// The vertical flag mirrors the horizontal one. In the creation orientation _vbar scrolls the
	// track pane's depth from inside it; after a rotation this plot gets a scrollbar across the
	// tracks and the annotation panes' own bars are switched off unless the horizontal flag is
	// also set.
	if (!_horizontal)
	{
	  if (_horizontal == _initHorizontal)
	  {
	    _trackPane.add(_vbar, BorderLayout.EAST);
	    _trackPane.setVScrollBar(_vbar);
	  }
	  else
	  {
	    this.addScrollbar("South");
	    getHorizontalScrollbar().setUnitIncrement(20);
	    getHorizontalScrollbar().setBlockIncrement(100);
	    _trackPane.setHScrollBar(null);
	    if (!_hasHBar)
	    {
	      if (_hasTopAnno)
		_topAnnoPane.setScrollBar(false);
	      if (_hasBotAnno)
		_botAnnoPane.setScrollBar(false);
	    }
	  }
	}
	else
	{
	  if (_horizontal == _initHorizontal)
	  {
	    this.addScrollbar("East");
	    getVerticalScrollbar().setUnitIncrement(20);
	    getVerticalScrollbar().setBlockIncrement(100);
	    _trackPane.setVScrollBar(null);
	  }
	  else
	  {
	    _trackPane.add(_hbar, BorderLayout.SOUTH);
	    _trackPane.setHScrollBar(_hbar);
	    if (_hasTopAnno)
	      _topAnnoPane.setScrollBar(true);
	    if (_hasBotAnno)
	      _botAnnoPane.setScrollBar(true);
	  }
	}
      }

      // While tracks are fitted to the width, the scrollbar that the code treats as the one across
      // the tracks for the creation orientation is removed from this container.
      if (_trackWidthResized)
      {
	if (!_initHorizontal && _hasHBar)
	{
	  if (_initHorizontal == _horizontal)
	    remove(getHorizontalScrollbar());
	  else
	    remove(getVerticalScrollbar());
	}
	else if (_initHorizontal && _hasVBar)
	{
	  if (_initHorizontal == _horizontal)
	    remove(getVerticalScrollbar());
	  else
	    remove(getHorizontalScrollbar());
	}
      }

      // The old listener may sit on either scrollbar, depending on the previous orientation, so it
      // is removed from the pane and from both bars. The new listener only acts when it is the
      // sole wheel listener on the pane and on the bar, so adding it twice would make it ignore
      // every wheel event.
      _trackPane.removeMouseWheelListener(_tpmwListener);
      if (_trackPane.getVerticalScrollbar() != null)
        _trackPane.getVerticalScrollbar().removeMouseWheelListener(_tpmwListener);
      if (_trackPane.getHorizontalScrollbar() != null)
 	_trackPane.getHorizontalScrollbar().removeMouseWheelListener(_tpmwListener);

      _tpmwListener = new cgPlotViewMouseWheelListener(_trackPane);
      _trackPane.addMouseWheelListener(_tpmwListener);

      // The listener goes on the depth-axis scrollbar only: vertical in a vertical layout,
      // horizontal otherwise.
      if (!_horizontal)
      {
        if (_trackPane.getVerticalScrollbar() != null)
	  _trackPane.getVerticalScrollbar().addMouseWheelListener(_tpmwListener);
      }
      else
      {
        if (_trackPane.getHorizontalScrollbar() != null)
	  _trackPane.getHorizontalScrollbar().addMouseWheelListener(_tpmwListener);
      }

      if (_hasTopAnno)
      {
	_topAnnoPane.removeMouseWheelListener(_tapmwListener);
        if (_topAnnoPane.getVerticalScrollbar() != null)
 	  _topAnnoPane.getVerticalScrollbar().removeMouseWheelListener(_tapmwListener);
        if (_topAnnoPane.getHorizontalScrollbar() != null)
 	  _topAnnoPane.getHorizontalScrollbar().removeMouseWheelListener(_tapmwListener);

        _tapmwListener = new cgPlotViewMouseWheelListener(_topAnnoPane);
	_topAnnoPane.addMouseWheelListener(_tapmwListener);

        if (!_horizontal)
        {
          if (_topAnnoPane.getVerticalScrollbar() != null)
	    _topAnnoPane.getVerticalScrollbar().addMouseWheelListener(_tapmwListener);
        }
        else
        {
          if (_topAnnoPane.getHorizontalScrollbar() != null)
	    _topAnnoPane.getHorizontalScrollbar().addMouseWheelListener(_tapmwListener);
        }
      }
      if (_hasBotAnno)
      {
	_botAnnoPane.removeMouseWheelListener(_bapmwListener);

        if (_botAnnoPane.getVerticalScrollbar() != null)
 	  _botAnnoPane.getVerticalScrollbar().removeMouseWheelListener(_bapmwListener);
        if (_botAnnoPane.getHorizontalScrollbar() != null)
 	  _botAnnoPane.getHorizontalScrollbar().removeMouseWheelListener(_bapmwListener);

        _bapmwListener = new cgPlotViewMouseWheelListener(_botAnnoPane);
	_botAnnoPane.addMouseWheelListener(_bapmwListener);

        // Unlike the other panes, the bottom annotation pane's bar is chosen by the scrollbar flag
        // rather than by a null check.
        if (!_horizontal)
        {
          if (_hasVBar)
	    _botAnnoPane.getVerticalScrollbar().addMouseWheelListener(_bapmwListener);
        }
        else
	{
          if (_hasHBar)
	    _botAnnoPane.getHorizontalScrollbar().addMouseWheelListener(_bapmwListener);
	}
      }
    }
    /**
     * Scrolls the bound pane along the depth axis.
     */
    class cgPlotViewMouseWheelListener implements MouseWheelListener
    {
      private cgPlot plot;
      public cgPlotViewMouseWheelListener(cgPlot plot)
      {
	this.plot = plot;
      }

      public void mouseWheelMoved(MouseWheelEvent e)
      {
	// Does nothing unless this is the only wheel listener on the pane and on its showing
	// depth-axis scrollbar.
	if (plot.getMouseWheelListeners().length == 1 && plot.getMouseWheelListeners()[0] instanceof cgPlotViewMouseWheelListener)
	{
	  if (!_horizontal)
	  {
	    if (plot.getVerticalScrollbar() == null || !plot.getVerticalScrollbar().isShowing()) return;
	    else if (plot.getVerticalScrollbar().getMouseWheelListeners().length != 1 ||
		     !(plot.getVerticalScrollbar().getMouseWheelListeners()[0] instanceof cgPlotViewMouseWheelListener)) return; 
	  }
	  else
	  {
	    if (plot.getHorizontalScrollbar() == null || !plot.getHorizontalScrollbar().isShowing()) return;
	    else if (plot.getHorizontalScrollbar().getMouseWheelListeners().length != 1 ||
		     !(plot.getHorizontalScrollbar().getMouseWheelListeners()[0] instanceof cgPlotViewMouseWheelListener)) return; 
	  }

	  Point pos = plot.getViewPosition();
	  int x = pos.x; int y = pos.y;

	  // A unit scroll moves by units times the bar's unit increment; for example, 3 units with an
	  // increment of 20 moves 60. Any other scroll type moves by wheel rotation times the block
	  // increment, for example 1 times 100.
	  if (e.getScrollType() == MouseWheelEvent.WHEEL_UNIT_SCROLL)
	  {
	    if (!_horizontal)
	    {
	      x = pos.x;
	      y = pos.y + e.getUnitsToScroll() * plot.getVerticalScrollbar().getUnitIncrement();
	    }
	    else
	    {
	      x = pos.x + e.getUnitsToScroll() * plot.getHorizontalScrollbar().getUnitIncrement();
	      y = pos.y; 
	    }
	  }
	  else
	  {
	    if (!_horizontal)
	    {
	      x = pos.x;
	      y = pos.y + e.getWheelRotation() * plot.getVerticalScrollbar().getBlockIncrement();
	    }
	    else 
	    {
	      x = pos.x + e.getWheelRotation() * plot.getHorizontalScrollbar().getBlockIncrement();
	      y = pos.y;
	    }
	  }
	  plot.setViewPosition(x, y);
	}
      }
    }
    /**
     * Returns the bar created in this class. Calls made through this accessor in build, such as
     * setting increments after addScrollbar or the removals for width-fitted tracks, therefore act
     * on _vbar or _hbar unless a subclass overrides it.
     */
    public JScrollBar getVerticalScrollbar()
    {
      return _vbar;
    }

    /**
     * Returns _hbar, mirroring getVerticalScrollbar; build's calls through this accessor act on
     * that bar.
     */
    public JScrollBar getHorizontalScrollbar()
    {
      return _hbar;
    }
}
