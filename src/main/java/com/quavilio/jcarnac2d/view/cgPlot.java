/*
 * Arranges one central view and up to eight annotation components (four sides, four corners) plus
 * optional scrollbars in a layout, and passes every scroll, scale, transformation, print and
 * export call on to whichever of them support it. Scrollbar moves arrive in adjustmentValueChanged
 * and go to the central view and to the side annotations flagged to scroll. Resizes and change
 * events from the central view come back through componentResized to reset the scrollbar ranges. A
 * rendering delegate paints the background and hands child delegates to added plots and views,
 * while a lazily built scene-graph node mirrors the child list. Export needs setExportBounds
 * before exportContentToBI.
 */
package com.quavilio.jcarnac2d.view;

import com.quavilio.jcarnac2d.axes.cgAxisView;
import com.quavilio.jcarnac2d.cgm.cgCGMEncoder;
import com.quavilio.jcarnac2d.cgm.cgCGMExportableComponent;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.delegate.cgJava2DPlotDelegate;
import com.quavilio.jcarnac2d.view.delegate.cgPlotDelegate;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.jcarnac2d.view.scenegraph.cgCompositeViewNode;
import com.quavilio.jcarnac2d.view.scenegraph.cgViewNode;
import com.quavilio.jcarnac2d.view.scenegraph.cgViewNodeFactory;
import com.quavilio.jcarnac2d.view.scenegraph.cgViewNodeProxy;

import java.awt.Adjustable;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.LayoutManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JComponent;
import javax.swing.JScrollBar;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <code>cgPlot</code> is the container class to create a view aggregating one central component and eight annotation
 * components at top, bottom, right and left.
 *
 * <code>cgPlot</code> can still be considered as a "view" component, as the central component can be a <code>cgView</code>
 * or another <code>cgPlot</code>.
 */
public class cgPlot extends cgCarnacComponent implements ChangeListener, ComponentListener, AdjustmentListener, cgConfigurablePlot
{
	private static final long serialVersionUID = -725480618181022123L;

	/**
	 * Created by addScrollbar or supplied by setExternalHorizontalScrollBar; stays null when the
	 * plot has no horizontal scrolling, and every method here that uses it checks for null first.
	 */
	private JScrollBar _horizontalScrollBar;
	/**
	 * Vertical counterpart, fed the same two ways and null-checked the same way.
	 */
	private JScrollBar _verticalScrollBar;
	/**
	 * The component placed under the Center constraint; set by setView, which also registers this
	 * plot as its component listener and, for Carnac components, its change listener.
	 */
	private JComponent _centralViewComponent;
	/**
	 * Side and corner annotations, one per constraint name accepted by addAnnotation; each stays
	 * null while that position is empty.
	 */
	private JComponent _nannotation;
	private JComponent _sannotation;
	private JComponent _wannotation;
	private JComponent _eannotation;
	private JComponent _neannotation;
	private JComponent _nwannotation;
	private JComponent _seannotation;
	private JComponent _swannotation;
	/**
	 * Whether the north, south and west annotations follow the scrollbars; set from the scroll
	 * argument of addAnnotation and cleared by removeAnnotation. North and south follow the
	 * horizontal bar, west the vertical one.
	 */
	private boolean _na_adj;
	private boolean _sa_adj;
	private boolean _wa_adj;

	/**
	 * Same flag for the east annotation, which follows the vertical scrollbar; unlike the other
	 * three it is visible to subclasses.
	 */
	protected boolean _ea_adj;
	/**
	 * Last horizontal and vertical scrollbar values handled, used to drop repeated adjustment
	 * events; starting at -1 lets the first value through, since the ranges set here start at 0.
	 */
	private int _hsValue = -1;
	private int _vsValue = -1;
	/**
	 * Recorded by disableAxisViewCache and only reported back by isAxisViewCacheDisabled.
	 */
	private boolean _axisViewCacheDisabled = false;

	/**
	 * Rendering delegate, created at field initialization so the constructor can init it before
	 * setBackground writes the color into it. Replaced as a whole by setPlotDelegate.
	 */
	private cgPlotDelegate  _delegate = new cgJava2DPlotDelegate();

	/**
	 * Composite scene-graph node, created on the first getNode call; until then the child-list
	 * overrides skip node updates.
	 */
	private cgCompositeViewNode<cgViewNode>  _node;

	/**
	 * Points per inch in PageFormat units, used only to turn page sizes into inches for the print
	 * log.
	 */
	private static final double    PTS_PER_IN = 72.;


	/**
	 * Plot with no central view and a default generic layout.
	 */
	public cgPlot()
	{
		this(null);
	}

	/**
	 * Plot around view with a new default generic layout; view may be null.
	 */
	public cgPlot(JComponent view)
	{
		this(view, new cgGenericPlotLayout());
	}

	/**
	 * Order matters here. The delegate is initialized first because setBackground stores the color
	 * in it and getBackground reads it back. The layout is set before setView so that this layout
	 * receives the view's Center constraint when setView adds it.
	 */
	public cgPlot(JComponent view, cgGenericPlotLayout layout)
	{
	  _delegate.init(this);
		// opaqueness and background color from super are automatically managed by delegate
    setOpaque(true);
		setBackground(Color.white);

		setLayout(layout);

		setView(view);
	}

	/**
	 * Builds the composite node on the first call and returns the same node afterwards. Initial
	 * bounds and background are copied from the component. Later changes reach the node through
	 * setBounds, setBackground, addImpl, remove and removeAll.
	 */
	public cgViewNode  getNode()
	{
		if (_node == null) {
			cgViewNodeFactory  factory = (cgViewNodeFactory)cgRenderingEngine.getInstance().getNodeFactory(cgViewNodeFactory.class);
			_node = factory.createCompositeViewNode();

			_node.setVisible(true);
			_node.setBounds(getX(), getY(), getWidth(), getHeight());
			_node.setBackground(getBackground());

			// clear component mixing cutout
			cgCarnacComponent.setComponentMixingCutoutShape(this, new Rectangle(0,0,0,0));

			// and create composite node from embedded nodes
	    Component   comps[] = getComponents();
	    // Children added before this call are picked up here; those added later go through
	    // addImpl. Only children implementing cgViewNodeProxy contribute a node.
	    for (int i = 0; i < comps.length; i++) {
	      Component   comp = comps[i];
	      if (comp instanceof cgViewNodeProxy) {
					_node.addNode(((cgViewNodeProxy)comp).getNode());
				}
			}
		}
		return _node;
	}

  /**
   * Every add call ends here. With a composite delegate, a child plot gets a child plot delegate
   * and a child view gets a child view delegate. The plot test comes first, so a component that is
   * both receives the plot delegate. Node proxies are also attached to the scene node once it
   * exists.
   */
  protected void addImpl(Component comp, Object constraints, int index)
  {
    super.addImpl(comp, constraints, index);
    if (_delegate.isComposite()) {
      if (comp instanceof cgConfigurablePlot) {
        ((cgConfigurablePlot)comp).setPlotDelegate(_delegate.createChildPlotDelegate());
      }
      else if (comp instanceof cgConfigurableView) {
        ((cgConfigurableView)comp).setViewDelegate(_delegate.createChildViewDelegate());
      }
    }
    if (_node != null && comp instanceof cgViewNodeProxy) {
			_node.addNode(((cgViewNodeProxy)comp).getNode());
		}
  }

	/**
	 * An index outside 0..count-1 is silently ignored. The child is fetched before super.remove
	 * because the index no longer refers to it afterwards, and its node is needed to detach it
	 * from the scene node.
	 */
	public void remove(int index)
	{
	  if (index < 0 || index >= getComponentCount()) {
	    return;
	  }

		Component comp = getComponent(index);
		super.remove(index);
		if (_node != null && comp instanceof cgViewNodeProxy) {
			_node.removeNode(((cgViewNodeProxy)comp).getNode());
		}
	}

  /**
   * Empties both the container and the scene node; the annotation, view and scrollbar fields keep
   * their references.
   */
  public void removeAll()
  {
	  super.removeAll();
	  if (_node != null) {
			_node.removeAll();
		}
  }

  /**
   * Returns this plot itself for the cgConfigurablePlot contract.
   */
  public cgPlot  getAsPlot()
  {
    return this;
  }

  /**
   * Swaps the rendering delegate and rebinds every direct child. The background is read before
   * release because getBackground answers from the delegate, and it is then written back into the
   * new one. Unlike addImpl, children get new child delegates here whether or not the new delegate
   * is composite; nested plots pass them further down through their own setPlotDelegate.
   */
  public void setPlotDelegate(cgPlotDelegate  delegate)
  {
    Color  background = _delegate.getBackgroundColor();

	  _delegate.release();
	  _delegate = delegate;
    _delegate.init(this);

    // restore background color
    setBackground(background);

    Component   comps[] = getComponents();
    for (int i = 0; i < comps.length; i++) {
      Component   comp = comps[i];
      if (comp instanceof cgConfigurablePlot) {
        ((cgConfigurablePlot)comp).setPlotDelegate(_delegate.createChildPlotDelegate());
      }
      else if (comp instanceof cgConfigurableView) {
        ((cgConfigurableView)comp).setViewDelegate(_delegate.createChildViewDelegate());
      }
    }
  }

  /**
   * Keeps the component, the delegate and, once built, the scene node on the same color.
   */
  public void setBackground(Color color)
  {
    super.setBackground(color);
    _delegate.setBackgroundColor(color);
    if (_node != null) {
			_node.setBackground(color);
		}
  }

  /**
   * Answers from the delegate, not from the color stored by super.
   */
  public Color getBackground()
  {
    return _delegate.getBackgroundColor();
  }

  /**
   * The delegate and the opaque flag must both agree; otherwise paintComponent paints nothing.
   */
  public boolean isOpaque()
  {
    return _delegate.isRenderable() && super.isOpaque();
  }

  protected cgPlotDelegate  getPlotDelegate()
  {
    return _delegate;
  }

	/**
	 * Detaches the previous central component from both listeners and the container before
	 * attaching the new one; passing null just clears it. The plot listens for component events so
	 * that a resize of the view resets the scrollbars, and for change events on Carnac components
	 * so that stateChanged can do the same and relay them.
	 */
	public void setView(JComponent view)
	{
	    if (_centralViewComponent != null) {
		_centralViewComponent.removeComponentListener(this);
		if (_centralViewComponent instanceof cgCarnacComponent) {
		    ((cgCarnacComponent)_centralViewComponent).removeChangeListener(this);
		}
		remove(_centralViewComponent);
		_centralViewComponent = null;
	    }

	    if (view != null) {
		_centralViewComponent = view;
		_centralViewComponent.addComponentListener(this);
		if (_centralViewComponent instanceof cgCarnacComponent) {
		    ((cgCarnacComponent)_centralViewComponent).addChangeListener(this);
		}
		add("Center", _centralViewComponent);
	    }
	}

	/**
	 * Adds an annotation that does not follow the scrollbars.
	 */
	public void addAnnotation(String constraints, JComponent ann)
	{
		addAnnotation(constraints, ann, false);
	}

	/**
	 * Maps North, South, West, East and the four corner names to the layout's matching Annotation
	 * constraint and records the component in the matching field. The scroll flag is kept only for
	 * the four sides, where it makes the annotation follow the matching scrollbar; corners ignore
	 * it. Any other constraint string adds nothing, and constraints must not be null since equals
	 * is called on it.
	 */
	public void addAnnotation(String constraints, JComponent ann, boolean scroll)
	{
	    if (constraints.equals("North")) {
		_na_adj = scroll;
		_nannotation = ann;
		add("NorthAnnotation", _nannotation);
	    }
	    else if (constraints.equals("South")) {
		_sa_adj = scroll;
		_sannotation = ann;
		add("SouthAnnotation", _sannotation);
	    }
	    else if (constraints.equals("West")) {
		_wa_adj = scroll;
		_wannotation = ann;
		add("WestAnnotation", _wannotation);
	    }
	    else if (constraints.equals("East")) {
		_ea_adj = scroll;
		_eannotation = ann;
		add("EastAnnotation", _eannotation);
	    }
	    else if (constraints.equals("NorthEast")) {
		_neannotation = ann;
		add("NorthEastAnnotation", _neannotation);
	    }
	    else if (constraints.equals("NorthWest")) {
		_nwannotation = ann;
		add("NorthWestAnnotation", _nwannotation);
	    }
	    else if (constraints.equals("SouthEast")) {
		_seannotation = ann;
		add("SouthEastAnnotation", _seannotation);
	    }
	    else if (constraints.equals("SouthWest")) {
		_swannotation = ann;
		add("SouthWestAnnotation", _swannotation);
	    }
	}

	/**
	 * Removes the annotation at that position and clears its field, plus the scroll flag for
	 * sides. An empty position or an unknown name leaves the container unchanged.
	 */
	public void removeAnnotation(String constraints)
	{
	    if (constraints.equals("North")) {
		_na_adj = false;
		if (_nannotation != null) {
		    remove(_nannotation);
		}
		_nannotation = null;
	    }
	    else if (constraints.equals("South")) {
		_sa_adj = false;
		if (_sannotation != null) {
		    remove(_sannotation);
		}
		_sannotation = null;
	    }
	    else if (constraints.equals("West")) {
		_wa_adj = false;
		if (_wannotation != null) {
		    remove(_wannotation);
		}
		_wannotation = null;
	    }
	    else if (constraints.equals("East")) {
		_ea_adj = false;
		if (_eannotation != null) {
		    remove(_eannotation);
		}
		_eannotation = null;
	    }
	    else if (constraints.equals("NorthEast")) {
		if (_neannotation != null) {
		    remove(_neannotation);
		}
		_neannotation = null;
	    }
	    else if (constraints.equals("NorthWest")) {
		if (_nwannotation != null) {
		    remove(_nwannotation);
		}
		_nwannotation = null;
	    }
	    else if (constraints.equals("SouthEast")) {
		if (_seannotation != null) {
		    remove(_seannotation);
		}
		_seannotation = null;
	    }
	    else if (constraints.equals("SouthWest")) {
		if (_swannotation != null) {
		    remove(_swannotation);
		}
		_swannotation = null;
	    }
	}

	/**
	 * Null until addScrollbar or setExternalHorizontalScrollBar provides one.
	 */
	public JScrollBar  getHorizontalScrollbar()
	{
	    return _horizontalScrollBar;
	}

	public JScrollBar  getVerticalScrollbar()
	{
	    return _verticalScrollBar;
	}

	/**
	 * Creates a scrollbar for the given side: North or South give a horizontal bar, West or East a
	 * vertical one, and the side name is passed on as the layout constraint. Range and extent come
	 * from the central component's scrollable and visible amounts. When the component is not
	 * scrollable they both come from its size and are equal. Any other name throws
	 * IllegalArgumentException before anything is added.
	 */
	public void addScrollbar(String constraints)
	{
			int sa = 0;
			int va = 0;
	    JScrollBar sb;
	    boolean enabled;

	    if (constraints.equals("North") || constraints.equals("South")) {
		// The new bar replaces the field for its orientation.
		_horizontalScrollBar = sb = new JScrollBar(JScrollBar.HORIZONTAL);
		if (_centralViewComponent != null) {
		    if (_centralViewComponent instanceof cgScrollableComponent) {
			sa = ((cgScrollableComponent)_centralViewComponent).getScrollableAmount().width;
			va = ((cgScrollableComponent)_centralViewComponent).getVisibleAmount().width;
		    }
		    else {
			sa = _centralViewComponent.getSize().width;
			va = _centralViewComponent.getSize().width;
		    }
		}
		enabled = (sb.getWidth() < sa);
	    }
				else if (constraints.equals("West") || constraints.equals("East")) {
		_verticalScrollBar = sb = new JScrollBar(JScrollBar.VERTICAL);
		if (_centralViewComponent != null) {
		    if (_centralViewComponent instanceof cgScrollableComponent) {
			sa = ((cgScrollableComponent)_centralViewComponent).getScrollableAmount().height;
			va = ((cgScrollableComponent)_centralViewComponent).getVisibleAmount().height;
		    }
		    else {
			sa = _centralViewComponent.getSize().height;
			va = _centralViewComponent.getSize().height;
		    }
		}
		enabled = (sb.getHeight() < sa);
	    }
	    else {
		    throw new IllegalArgumentException("Can not add scrollbar: unknown contraints");
	    }

	    sb.setValue(0);
	    sb.setVisibleAmount(va);
	    sb.setMaximum(sa);
	    sb.setEnabled(enabled);
	    // Registering this plot routes the bar's moves into adjustmentValueChanged.
	    sb.addAdjustmentListener(this);
	    add(constraints, sb);
	}

	/**
	 * Hidden, shown and moved events of the central component need no action.
	 */
	public void componentHidden(ComponentEvent e)
	{
	}

	public void componentShown(ComponentEvent e)
	{
	}

	public void componentMoved(ComponentEvent e)
	{
	}

	/**
	 * Resets both scrollbars to the central component's current scrollable amount as maximum,
	 * visible amount as extent, and view position as value. The position is capped at sa - va and
	 * then raised to 0. For example, sa = 1000, va = 300 and view x = 800 give value 700, while va
	 * >= sa gives value 0 and a disabled bar. Also called with a null event from stateChanged and
	 * setBounds. With no central component, sa, va and pos stay 0.
	 */
	public void componentResized(ComponentEvent e)
	{
			// Reads the sizes under the AWT tree lock, the same lock that layout and validation
			// take.
			synchronized (getTreeLock()) {
				int sa = 0;
				int va = 0;
		    int pos = 0;

		    if (_horizontalScrollBar != null) {
		    if (_centralViewComponent != null) {
			if (_centralViewComponent instanceof cgScrollableComponent) {
			    cgScrollableComponent sc = (cgScrollableComponent)_centralViewComponent;
			    sa = sc.getScrollableAmount().width;
			    va = sc.getVisibleAmount().width;
			    pos = Math.min(sc.getViewPosition().x, sa - va);
			}
			else {
			    sa = _centralViewComponent.getSize().width;
			    va = _centralViewComponent.getSize().width;
			    pos = 0;
			}
		    }
		    _horizontalScrollBar.setValues(Math.max(0, pos), va, 0, sa);
		    _horizontalScrollBar.setEnabled(va < sa);
		}

		if (_verticalScrollBar != null) {
		    if (_centralViewComponent != null) {
			if (_centralViewComponent instanceof cgScrollableComponent) {
			    cgScrollableComponent sc = (cgScrollableComponent)_centralViewComponent;
			    sa = sc.getScrollableAmount().height;
			    va = sc.getVisibleAmount().height;
			    pos = Math.min(sc.getViewPosition().y, sa - va);
			}
			else {
			    sa = _centralViewComponent.getSize().height;
			    va = _centralViewComponent.getSize().height;
			    pos = 0;
			}
		    }
		    _verticalScrollBar.setValues(Math.max(0, pos), va, 0, sa);
		    _verticalScrollBar.setEnabled(va < sa);
		}
	    }
	}

	/**
	 * Returns the transformation of the central view when it is a cgPlotView or cgStackedPlotView.
	 * Otherwise it returns a new default cgTransformation, so changes made to that result reach no
	 * view.
	 */
	public cgTransformation  getTransformation()
	{
	    if (_centralViewComponent != null) {
			if (_centralViewComponent instanceof cgPlotView) {
				return ((cgPlotView)_centralViewComponent).getTransformation();
	    }
			if (_centralViewComponent instanceof cgStackedPlotView) {
				return ((cgStackedPlotView)_centralViewComponent).getTransformation();
			}
		}
		return new cgTransformation();
	}

	/**
	 * Limits of the central plot view or stacked view, otherwise the plot's own size;
	 * updateScrollBars uses the result as scrollbar maximum.
	 */
	public Dimension getLimits()
	{
	    if (_centralViewComponent != null) {
			if (_centralViewComponent instanceof cgPlotView) {
				return ((cgPlotView)_centralViewComponent).getLimits();
	    }
			if (_centralViewComponent instanceof cgStackedPlotView) {
				return ((cgStackedPlotView)_centralViewComponent).getLimits();
			}
		}
		return getSize();
	}

	/**
	 * Space left for the central component. Height loses the tallest of the north row (north,
	 * north-east, north-west), the tallest of the south row and a visible horizontal bar; width
	 * loses the west and east columns and a visible vertical bar the same way. Height 400, north
	 * 30, north-east 40, south 20 and a 15-pixel bar give 400 - 40 - 20 - 15 = 325. It uses
	 * current sizes, so it is meaningful after layout, and negatives become 0.
	 */
	public Dimension getMainViewSize()
	{
	    int height = getHeight();
	    int maxHeight = 0;

	    if (_nannotation != null) {
		maxHeight = _nannotation.getHeight();
	    }
	    if (_neannotation != null) {
		maxHeight = Math.max(maxHeight, _neannotation.getHeight());
	    }
	    if (_nwannotation != null) {
		maxHeight = Math.max(maxHeight, _nwannotation.getHeight());
	    }

	    height -= maxHeight;
	    maxHeight = 0;

	    if (_sannotation != null) {
		maxHeight = _sannotation.getHeight();
	    }
	    if (_seannotation != null) {
		maxHeight = Math.max (maxHeight, _seannotation.getHeight());
	    }
	    if (_swannotation != null) {
		maxHeight = Math.max (maxHeight, _swannotation.getHeight());
	    }

	    height -= maxHeight;

	    if (getHorizontalScrollbar() != null
		&& getHorizontalScrollbar().isVisible()) {
		height -= getHorizontalScrollbar().getHeight();
	    }

	    int width = getWidth();
	    int maxWidth = 0;

	    if (_wannotation != null) {
		maxWidth = _wannotation.getWidth();
	    }
	    if (_nwannotation != null) {
		maxWidth = Math.max(maxWidth, _nwannotation.getWidth());
	    }
	    if (_swannotation != null) {
		maxWidth = Math.max(maxWidth, _swannotation.getWidth());
	    }

	    width -= maxWidth;
	    maxWidth = 0;

	    if (_eannotation != null) {
		maxWidth = _eannotation.getWidth();
	    }
	    if (_neannotation != null) {
		maxWidth = Math.max(maxWidth, _neannotation.getWidth());
	    }
	    if (_seannotation != null) {
		maxWidth = Math.max(maxWidth, _seannotation.getWidth());
	    }

	    width -= maxWidth;

	    if (getVerticalScrollbar() != null
		&& getVerticalScrollbar().isVisible()) {
		width -= getVerticalScrollbar().getWidth();
	    }

	    if (height < 0) {
		height = 0;
	    }
	    if (width < 0) {
		width = 0;
	    }

	    return new Dimension (width , height);
	}

	/**
	 * On a change in the central component, refreshes the scrollbar ranges and then relays the
	 * same event to this plot's own listeners, so a plot nested in another plot passes changes
	 * upward.
	 */
	public void stateChanged(ChangeEvent e)
	{
	    componentResized(null);
	    notifyChangeListeners(e);
	}

  public void setBounds(int x, int y, int w, int h)
  {
      super.setBounds(x, y, w, h);
			// Node bounds follow the component bounds once the node exists.
			if (_node != null) {
				_node.setBounds(x, y, w, h);
			}

      invalidate(); // important to first invalidate cached preferred dimension

      // also rely on components resizing to keep their scrolled (visible) area coherent with position
      componentResized(null);
  }

	/**
	 * Dispatches a scrollbar move to the central component and to the side annotations flagged to
	 * scroll. A value equal to the last one handled for that orientation returns at once, which
	 * drops the echo fired when a bar is set to that value below. Targets that are
	 * AdjustmentListeners get the event itself; scrollable ones get a new view position on that
	 * axis, keeping the other. Ends by notifying change listeners and repainting.
	 */
	public void adjustmentValueChanged(AdjustmentEvent e)
	{
	    JScrollBar sb = (JScrollBar)e.getSource();

	    if (sb.getOrientation() == Adjustable.HORIZONTAL) {
		if (e.getValue() == _hsValue) {
		    return;
		}
		_hsValue = e.getValue();
		if (_centralViewComponent != null) {
		    if (_centralViewComponent instanceof AdjustmentListener) {
			((AdjustmentListener)_centralViewComponent).adjustmentValueChanged(e);
		    }
		    else if (_centralViewComponent instanceof cgScrollableComponent) {
			cgScrollableComponent sc = (cgScrollableComponent)_centralViewComponent;
			sc.setViewPositionWithoutRepaint(sb.getValue(), sc.getViewPosition().y);
		    }
		}
		if (_na_adj) {
		    if (_nannotation instanceof AdjustmentListener) {
			((AdjustmentListener)_nannotation).adjustmentValueChanged(e);
		    }
		    else if (_nannotation instanceof cgScrollableComponent) {
			cgScrollableComponent sc = (cgScrollableComponent)_nannotation;
			sc.setViewPositionWithoutRepaint(sb.getValue(), sc.getViewPosition().y);
		    }
		}
		if (_sa_adj) {
		    if (_sannotation instanceof AdjustmentListener) {
			((AdjustmentListener)_sannotation).adjustmentValueChanged(e);
		    }
		    else if (_sannotation instanceof cgScrollableComponent) {
			cgScrollableComponent sc = (cgScrollableComponent)_sannotation;
			sc.setViewPositionWithoutRepaint(sb.getValue(), sc.getViewPosition().y);
		    }
		}
		// Brings this plot's own bar to the event value when the event came from another bar, such
		// as an outer plot's bar whose event was forwarded to this plot as its central component.
		if (_horizontalScrollBar != null && _horizontalScrollBar.getValue() != e.getValue()) {
		    _horizontalScrollBar.setValue(e.getValue());
		}
	    }
	    // Vertical moves drive the central component and the west and east annotations the same
	    // way.
	    if (sb.getOrientation() == Adjustable.VERTICAL) {
		if (e.getValue() == _vsValue) {
		    return;
		}
		_vsValue = e.getValue();
		if (_centralViewComponent != null) {
		    if (_centralViewComponent instanceof AdjustmentListener) {
			((AdjustmentListener)_centralViewComponent).adjustmentValueChanged(e);
		    }
		    else if (_centralViewComponent instanceof cgScrollableComponent) {
			cgScrollableComponent sc = (cgScrollableComponent)_centralViewComponent;
			sc.setViewPositionWithoutRepaint(sc.getViewPosition().x, sb.getValue());
		    }
		}
		if (_wa_adj) {
		    if (_wannotation instanceof AdjustmentListener) {
			((AdjustmentListener)_wannotation).adjustmentValueChanged(e);
		    }
		    else if (_wannotation instanceof cgScrollableComponent) {
			cgScrollableComponent sc = (cgScrollableComponent)_wannotation;
			sc.setViewPositionWithoutRepaint(sc.getViewPosition().x, sb.getValue());
		    }
		}
		if (_ea_adj) {
		    if (_eannotation instanceof AdjustmentListener) {
			((AdjustmentListener)_eannotation).adjustmentValueChanged(e);
		    }
		    else if (_eannotation instanceof cgScrollableComponent) {
			cgScrollableComponent sc = (cgScrollableComponent)_eannotation;
			sc.setViewPositionWithoutRepaint(sc.getViewPosition().x, sb.getValue());
		    }
		}
		if (_verticalScrollBar != null && _verticalScrollBar.getValue() != e.getValue()) {
		    _verticalScrollBar.setValue(e.getValue());
		}
	    }

	    notifyChangeListeners();
	    repaint();
	}

  /**
   * Lets the delegate paint first; when it reports false, fills the clip rectangle with the
   * background. A non-opaque plot paints nothing itself.
   */
  protected void paintComponent(Graphics g)
  {
    if (isOpaque()) {
      if (! _delegate.paintPlot(g)) {
        g.setColor(getBackground());

        Rectangle   clip = g.getClipBounds();
        g.fillRect(clip.x, clip.y, clip.width, clip.height);
      }
    }
  }

	/**
	 * Records the flag and walks the direct children: nested plots recurse, and axis views switch
	 * to cache mode 3 when disabling. Re-enabling only updates the flags and leaves axis view
	 * modes as they are.
	 */
	public void disableAxisViewCache(boolean disableCache)
	{
		_axisViewCacheDisabled = disableCache;
		int	count = getComponentCount();
		for (int i = 0; i < count; i++) {
			Component comp = getComponent(i);
			if (comp instanceof cgPlot) {
		    cgPlot plot = (cgPlot)comp;
				plot.disableAxisViewCache(disableCache);
			}
			else if (comp instanceof cgAxisView) {
				if (disableCache) {
					cgAxisView axisView = (cgAxisView)comp;
					axisView.setCacheMode(3);
				}
			}
		}
	}

	public boolean isAxisViewCacheDisabled()
	{
		return _axisViewCacheDisabled;
	}

	/**
	 * Forwards the scale to the central component and to each annotation that is a
	 * cgScaleableComponent. updateScrollBars then reloads the bars from the central view's new
	 * position and limits.
	 */
	public void scaleTo(int x, int y, double xScale, double yScale, boolean addviewpos)
	{
	    if (_centralViewComponent != null && _centralViewComponent instanceof cgScaleableComponent) {
		((cgScaleableComponent)_centralViewComponent).scaleTo(x, y, xScale, yScale, addviewpos);
	    }
	    if (_nannotation != null && _nannotation instanceof cgScaleableComponent) {
		((cgScaleableComponent)_nannotation).scaleTo(x, y, xScale, yScale, addviewpos);
	    }
	    if (_sannotation != null && _sannotation instanceof cgScaleableComponent) {
		((cgScaleableComponent)_sannotation).scaleTo(x, y, xScale, yScale, addviewpos);
	    }
	    if (_wannotation != null && _wannotation instanceof cgScaleableComponent) {
		((cgScaleableComponent)_wannotation).scaleTo(x, y, xScale, yScale, addviewpos);
	    }
	    if (_eannotation != null && _eannotation instanceof cgScaleableComponent) {
		((cgScaleableComponent)_eannotation).scaleTo(x, y, xScale, yScale, addviewpos);
	    }
	    if (_neannotation != null && _neannotation instanceof cgScaleableComponent) {
		((cgScaleableComponent)_neannotation).scaleTo(x, y, xScale, yScale, addviewpos);
	    }
	    if (_nwannotation != null && _nwannotation instanceof cgScaleableComponent) {
		((cgScaleableComponent)_nwannotation).scaleTo(x, y, xScale, yScale, addviewpos);
	    }
	    if (_seannotation != null && _seannotation instanceof cgScaleableComponent) {
		((cgScaleableComponent)_seannotation).scaleTo(x, y, xScale, yScale, addviewpos);
	    }
	    if (_swannotation != null && _swannotation instanceof cgScaleableComponent) {
		((cgScaleableComponent)_swannotation).scaleTo(x, y, xScale, yScale, addviewpos);
	    }

	    updateScrollBars();
	}

	/**
	 * Same fan-out with double coordinates and no addviewpos argument, again followed by a
	 * scrollbar refresh.
	 */
	public void scaleTo(double x, double y, double xScale, double yScale)
	{
	    if (_centralViewComponent != null && _centralViewComponent instanceof cgScaleableComponent) {
		((cgScaleableComponent)_centralViewComponent).scaleTo(x, y, xScale, yScale);
	    }
	    if (_nannotation != null && _nannotation instanceof cgScaleableComponent) {
		((cgScaleableComponent)_nannotation).scaleTo(x, y, xScale, yScale);
	    }
	    if (_sannotation != null && _sannotation instanceof cgScaleableComponent) {
		((cgScaleableComponent)_sannotation).scaleTo(x, y, xScale, yScale);
	    }
	    if (_wannotation != null && _wannotation instanceof cgScaleableComponent) {
		((cgScaleableComponent)_wannotation).scaleTo(x, y, xScale, yScale);
	    }
	    if (_eannotation != null && _eannotation instanceof cgScaleableComponent) {
		((cgScaleableComponent)_eannotation).scaleTo(x, y, xScale, yScale);
	    }
	    if (_neannotation != null && _neannotation instanceof cgScaleableComponent) {
		((cgScaleableComponent)_neannotation).scaleTo(x, y, xScale, yScale);
	    }
	    if (_nwannotation != null && _nwannotation instanceof cgScaleableComponent) {
		((cgScaleableComponent)_nwannotation).scaleTo(x, y, xScale, yScale);
	    }
	    if (_seannotation != null && _seannotation instanceof cgScaleableComponent) {
		((cgScaleableComponent)_seannotation).scaleTo(x, y, xScale, yScale);
	    }
	    if (_swannotation != null && _swannotation instanceof cgScaleableComponent) {
		((cgScaleableComponent)_swannotation).scaleTo(x, y, xScale, yScale);
	    }

	    updateScrollBars();
	}

	/**
	 * Swaps the axes of the current transformation and pushes the result to every cgView child
	 * through setTransformation. It then rescales with unit factors at the origin, which also
	 * refreshes the scrollbars.
	 */
	public void swapAxes()
	{
	    cgTransformation  tr = getTransformation();
	    tr.swapAxes();
	    setTransformation(tr);

	    scaleTo(0, 0, 1., 1.);
	}

	/**
	 * Acts only when the central component is a cgCarnacComponent. The value is the view position,
	 * the extent is the central size and the maximum is getLimits. _hsValue and _vsValue are set
	 * before setValues so that the adjustment event the bar fires for that value returns early in
	 * adjustmentValueChanged instead of moving the views again.
	 */
	private void updateScrollBars()
	{
	    if (_centralViewComponent != null && _centralViewComponent instanceof cgCarnacComponent) {
		Point vp  = getViewPosition();
		Dimension lim = getLimits();
		Dimension size = _centralViewComponent.getSize();

		if (_horizontalScrollBar != null) {
		    _hsValue = vp.x;
		    _horizontalScrollBar.setValues(vp.x, size.width, 0, lim.width);
		    _horizontalScrollBar.setEnabled(_horizontalScrollBar.getWidth() < lim.width);
		}
		if (_verticalScrollBar != null) {
		    _vsValue = vp.y;
		    _verticalScrollBar.setValues(vp.y, size.height, 0, lim.height);
		    _verticalScrollBar.setEnabled(_verticalScrollBar.getHeight() < lim.height);
		}
	    }
	}

	/**
	 * View position of a scrollable central component, otherwise the origin.
	 */
	public Point getViewPosition()
	{
	    if (_centralViewComponent != null && _centralViewComponent instanceof cgScrollableComponent) {
		return ((cgScrollableComponent)_centralViewComponent).getViewPosition();
	    }
	    else {
		return new Point(0, 0);
	    }
	}

	/**
	 * Moves the views without repainting, then repaints once.
	 */
	public void setViewPosition(int x, int y)
	{
	    setViewPositionWithoutRepaint(x, y);
	    repaint();
	}

	/**
	 * Applies x to the central component and the horizontally scrolling annotations only if x lies
	 * in 0..ceil(scrollable width - visible width); y is checked the same way against heights. For
	 * example, scrollable 1000 and visible 300 accept x from 0 to 700. Each axis is checked on its
	 * own, so a valid x still moves when y is out of range. Listeners are notified only if an axis
	 * was accepted.
	 */
	public void setViewPositionWithoutRepaint(int x, int y)
	{
	    boolean hflag = true;
	    boolean vflag = true;

	    if (x < 0 || x > Math.ceil((getScrollableAmount().getWidth() - getVisibleAmount().getWidth()))) {
		hflag = false;
	    }

	    if (y < 0 || y > Math.ceil((getScrollableAmount().getHeight() - getVisibleAmount().getHeight()))) {
		vflag = false;
	    }

	    if (_centralViewComponent != null) {
		if (hflag && _centralViewComponent instanceof cgScrollableComponent) {
		    cgScrollableComponent sc = (cgScrollableComponent)_centralViewComponent;
		    sc.setViewPositionWithoutRepaint(x, sc.getViewPosition().y);
		}
	    }
	    if (_na_adj) {
		if (hflag && _nannotation instanceof cgScrollableComponent) {
		    cgScrollableComponent sc = (cgScrollableComponent)_nannotation;
		    sc.setViewPositionWithoutRepaint(x, sc.getViewPosition().y);
		}
	    }
	    if (_sa_adj) {
		if (hflag && _sannotation instanceof cgScrollableComponent) {
		    cgScrollableComponent sc = (cgScrollableComponent)_sannotation;
		    sc.setViewPositionWithoutRepaint(x, sc.getViewPosition().y);
		}
	    }
	    if (_centralViewComponent != null) {
		if (vflag && _centralViewComponent instanceof cgScrollableComponent) {
		    cgScrollableComponent sc = (cgScrollableComponent)_centralViewComponent;
		    sc.setViewPositionWithoutRepaint(sc.getViewPosition().x, y);
		}
	    }
	    if (_wa_adj) {
		if (vflag && _wannotation instanceof cgScrollableComponent) {
		    cgScrollableComponent sc = (cgScrollableComponent)_wannotation;
		    sc.setViewPositionWithoutRepaint(sc.getViewPosition().x, y);
		}
	    }
	    if (_ea_adj) {
		if (vflag && _eannotation instanceof cgScrollableComponent) {
		    cgScrollableComponent sc = (cgScrollableComponent)_eannotation;
		    sc.setViewPositionWithoutRepaint(sc.getViewPosition().x, y);
		}
	    }
	    // A bar whose value changes here fires an adjustment event into adjustmentValueChanged.
	    if (_horizontalScrollBar != null) {
		_horizontalScrollBar.setValue(x);
	    }
	    if (_verticalScrollBar != null) {
		_verticalScrollBar.setValue(y);
	    }

	    if (hflag || vflag) {
		notifyChangeListeners();
	    }
	}

	/**
	 * Visible amount of a scrollable central component, else its size, else 0x0.
	 */
	public Dimension getVisibleAmount()
	{
	    if (_centralViewComponent != null) {
		if (_centralViewComponent instanceof cgScrollableComponent) {
		    return ((cgScrollableComponent)_centralViewComponent).getVisibleAmount();
		}
		else {
		    return _centralViewComponent.getSize();
		}
	    }
	    else {
		return new Dimension(0,0);
	    }
	}

	/**
	 * Same fallback chain as getVisibleAmount. For a non-scrollable central component both return
	 * its size, so setViewPositionWithoutRepaint accepts only 0 on each axis.
	 */
	public Dimension getScrollableAmount()
	{
	    if (_centralViewComponent != null) {
		if (_centralViewComponent instanceof cgScrollableComponent) {
		    return ((cgScrollableComponent)_centralViewComponent).getScrollableAmount();
		}
		else {
		    return _centralViewComponent.getSize();
		}
	    }
	    else {
		return new Dimension(0,0);
	    }
	}

	/**
	 * Passes the offset to every child that is a cgPrintableComponent.
	 */
	public void setPrintDepthOffset(double offset)
	{
	    if (_centralViewComponent != null &&
		   _centralViewComponent instanceof cgPrintableComponent) {
		((cgPrintableComponent)_centralViewComponent).setPrintDepthOffset(offset);
	    }
	    if (_nannotation != null &&
		   _nannotation instanceof cgPrintableComponent) {
		((cgPrintableComponent)_nannotation).setPrintDepthOffset(offset);
	    }
	    if (_sannotation != null &&
		   _sannotation instanceof cgPrintableComponent) {
		((cgPrintableComponent)_sannotation).setPrintDepthOffset(offset);
	    }
	    if (_wannotation != null &&
		   _wannotation instanceof cgPrintableComponent) {
		((cgPrintableComponent)_wannotation).setPrintDepthOffset(offset);
	    }
	    if (_eannotation != null &&
		   _eannotation instanceof cgPrintableComponent) {
		((cgPrintableComponent)_eannotation).setPrintDepthOffset(offset);
	    }
	    if (_neannotation != null &&
		   _neannotation instanceof cgPrintableComponent) {
		((cgPrintableComponent)_neannotation).setPrintDepthOffset(offset);
	    }
	    if (_nwannotation != null &&
		   _nwannotation instanceof cgPrintableComponent) {
		((cgPrintableComponent)_nwannotation).setPrintDepthOffset(offset);
	    }
	    if (_seannotation != null &&
		   _seannotation instanceof cgPrintableComponent) {
		((cgPrintableComponent)_seannotation).setPrintDepthOffset(offset);
	    }
	    if (_swannotation != null &&
		   _swannotation instanceof cgPrintableComponent) {
		((cgPrintableComponent)_swannotation).setPrintDepthOffset(offset);
	    }
	}

	/**
	 * Prints cmp only when it is a cgPrintableComponent; null and other components are skipped.
	 */
	private void printComponent(Graphics g, PageFormat pform, int index, cgPrinter prn, JComponent cmp)
	{
	    if (cmp == null || ! (cmp instanceof cgPrintableComponent)) {
		return;
	    }
	    ((cgPrintableComponent)cmp).print(g, pform, index, prn);
	}

	/**
	 * Logs page and imageable sizes in inches for the first page only. It then prints the children
	 * in a fixed order: center, north, west, east, south, then the four corners.
	 */
	public void print(Graphics g, PageFormat pform, int index, cgPrinter prn)
	{
		if (index == 0) {
		    Logger my_logger = Logger.getLogger(cgPlot.class.getName());
		    my_logger.log( Level.CONFIG,
			"Printing with " + pageSizeToString(pform) + " " + imageableSizeToString(pform));
		}
	    printComponent(g, pform, index, prn, _centralViewComponent);
	    printComponent(g, pform, index, prn, _nannotation);
	    printComponent(g, pform, index, prn, _wannotation);
	    printComponent(g, pform, index, prn, _eannotation);
	    printComponent(g, pform, index, prn, _sannotation);
	    printComponent(g, pform, index, prn, _neannotation);
	    printComponent(g, pform, index, prn, _nwannotation);
	    printComponent(g, pform, index, prn, _seannotation);
	    printComponent(g, pform, index, prn, _swannotation);
	}

	/**
	 * Width and height in inches with up to two decimals, formatted for the default locale; 612 x
	 * 792 points become 8.5 x 11.
	 */
	private static String pageSizeToString(PageFormat pf){
		NumberFormat nf = NumberFormat.getNumberInstance();
		nf.setMaximumFractionDigits(2);
		return "PageFormat : " + nf.format(pf.getWidth()/PTS_PER_IN) + " x " +
		nf.format(pf.getHeight()/PTS_PER_IN);
	}

	/**
	 * Imageable origin and size in inches, in the same format.
	 */
	private static String imageableSizeToString(PageFormat pf){
		NumberFormat nf = NumberFormat.getNumberInstance();
		nf.setMaximumFractionDigits(2);
		return "PageFormat.Imageable : (" +
		nf.format(pf.getImageableX()/PTS_PER_IN) + "," +
		nf.format(pf.getImageableY()/PTS_PER_IN) + ") " +
		nf.format(pf.getImageableWidth()/PTS_PER_IN) + " x " +
		nf.format(pf.getImageableHeight()/ PTS_PER_IN);
	}

	/**
	 * Writes the central component and the annotations to the encoder in the order center, north,
	 * west, east, south, north-east, north-west, south-east, south-west. An IOException from one
	 * stops the rest and propagates.
	 */
	public void exportContent(cgCGMEncoder encoder)
				      throws IOException
	{
	    if (_centralViewComponent != null &&
		   _centralViewComponent instanceof cgCGMExportableComponent) {
		((cgCGMExportableComponent)_centralViewComponent).exportContent(encoder);
	    }
	    if (_nannotation != null &&
		   _nannotation instanceof cgCGMExportableComponent) {
		((cgCGMExportableComponent)_nannotation).exportContent(encoder);
	    }
	    if (_wannotation != null &&
		   _wannotation instanceof cgCGMExportableComponent) {
		((cgCGMExportableComponent)_wannotation).exportContent(encoder);
	    }
	    if (_eannotation != null &&
		   _eannotation instanceof cgCGMExportableComponent) {
		((cgCGMExportableComponent)_eannotation).exportContent(encoder);
	    }
	    if (_sannotation != null &&
		   _sannotation instanceof cgCGMExportableComponent) {
		((cgCGMExportableComponent)_sannotation).exportContent(encoder);
	    }
	    if (_neannotation != null &&
		   _neannotation instanceof cgCGMExportableComponent) {
		((cgCGMExportableComponent)_neannotation).exportContent(encoder);
	    }
	    if (_nwannotation != null &&
		   _nwannotation instanceof cgCGMExportableComponent) {
		((cgCGMExportableComponent)_nwannotation).exportContent(encoder);
	    }
	    if (_seannotation != null &&
		   _seannotation instanceof cgCGMExportableComponent) {
		((cgCGMExportableComponent)_seannotation).exportContent(encoder);
	    }
	    if (_swannotation != null &&
		   _swannotation instanceof cgCGMExportableComponent) {
		((cgCGMExportableComponent)_swannotation).exportContent(encoder);
	    }
	}

	/**
	 * Splits the export rectangle among the children. The west and east widths are the largest
	 * export widths in their columns, the north and south heights the largest in their rows, and
	 * the central component gets what remains. With bounds 500x400 at (0,0), west 60, east 40,
	 * north 30 and south 20, the center is (60,30,400,350), north (60,0,400,30), east
	 * (460,30,40,350) and south-east (460,380,40,20). A null rectangle means the plot's own export
	 * size at the origin.
	 */
	public void setExportBounds(Rectangle eBounds)
	{
		Rectangle ownBounds = null;
		if(eBounds != null){
			ownBounds = eBounds;
		} else {
			ownBounds = new Rectangle(getExportSize());
		}

		super.setExportBounds(ownBounds);
	    // sb -> not exportable
	    // compute annotation dimensions
	    Dimension  naps = new Dimension(0, 0);
	    Dimension  saps = new Dimension(0, 0);
	    Dimension  waps = new Dimension(0, 0);
	    Dimension  eaps = new Dimension(0, 0);
	    Dimension  neaps = new Dimension(0, 0);
	    Dimension  nwaps = new Dimension(0, 0);
	    Dimension  seaps = new Dimension(0, 0);
	    Dimension  swaps = new Dimension(0, 0);
	    
		// Non-exportable annotations count as 0x0 here, unlike getExportSize, which falls back to
		// their screen size.
		if (_nannotation != null &&
	    _nannotation instanceof cgExportableComponent) {
		naps = ((cgExportableComponent)_nannotation).getExportSize();
		}
		if (_sannotation != null &&
	    _sannotation instanceof cgExportableComponent) {
		saps = ((cgExportableComponent)_sannotation).getExportSize();
		}
		if (_wannotation != null &&
	    _wannotation instanceof cgExportableComponent) {
		waps = ((cgExportableComponent)_wannotation).getExportSize();
		}
		if (_eannotation != null &&
	    _eannotation instanceof cgExportableComponent) {
		eaps = ((cgExportableComponent)_eannotation).getExportSize();
		}
		if (_neannotation != null &&
	    _neannotation instanceof cgExportableComponent) {
		neaps = ((cgExportableComponent)_neannotation).getExportSize();
		}
		if (_nwannotation != null &&
	    _nwannotation instanceof cgExportableComponent) {
		nwaps = ((cgExportableComponent)_nwannotation).getExportSize();
		}
		if (_seannotation != null &&
	    _seannotation instanceof cgExportableComponent) {
		seaps = ((cgExportableComponent)_seannotation).getExportSize();
		}
		if (_swannotation != null &&
	    _swannotation instanceof cgExportableComponent) {
		swaps = ((cgExportableComponent)_swannotation).getExportSize();
	    }
	    // compute annotation widths and heights
	    int wwidth = Math.max(swaps.width, nwaps.width);
	    wwidth = Math.max(wwidth, waps.width);
	    int ewidth = Math.max(neaps.width, seaps.width);
	    ewidth = Math.max(ewidth, eaps.width);
	    int nheight = Math.max(neaps.height, nwaps.height);
	    nheight = Math.max(nheight, naps.height);
	    int sheight = Math.max(seaps.height, swaps.height);
	    sheight = Math.max(sheight, saps.height);

	    // compute view port dimension
	    // viewport dimension is then bounds dimension minus annotations ones
	    Dimension vps = new Dimension(
		ownBounds.width - wwidth - ewidth,
		ownBounds.height - nheight - sheight);

	    // compute bounds position for all components,
	    // relative to the global bounds top-left corner
	    int nx = ownBounds.x+wwidth;
	    int ny = ownBounds.y;
	    int sx = ownBounds.x + wwidth;
	    int sy = ownBounds.y + nheight + vps.height;
	    int wx = ownBounds.x;
	    int wy = ownBounds.y + nheight;
	    int ex = ownBounds.x + wwidth + vps.width;
	    int ey = ownBounds.y + nheight;
	    int vx = ownBounds.x + wwidth;
	    int vy = ownBounds.y + nheight;
	    int vw = ownBounds.width - wwidth - ewidth;
	    int vh = ownBounds.height - nheight - sheight;

	    // Corner annotations take their column width and row height, while sides span the central
	    // width or height.
	    if (_nannotation != null &&
	    _nannotation instanceof cgExportableComponent) {
	    ((cgExportableComponent)_nannotation).setExportBounds
		(new Rectangle(nx, ny, vw, nheight));
	    }
	    if (_sannotation != null &&
	    _sannotation instanceof cgExportableComponent) {
	    ((cgExportableComponent)_sannotation).setExportBounds
		(new Rectangle(sx, sy, vw, sheight));
	    }
	    if (_wannotation != null &&
	    _wannotation instanceof cgExportableComponent) {
	    ((cgExportableComponent)_wannotation).setExportBounds
		(new Rectangle(wx, wy, wwidth, vh));
	    }
	    if (_eannotation != null &&
	    _eannotation instanceof cgExportableComponent) {
	    ((cgExportableComponent)_eannotation).setExportBounds
		(new Rectangle(ex, ey, ewidth, vh));
	    }
	    if (_nwannotation != null &&
	    _nwannotation instanceof cgExportableComponent) {
	    ((cgExportableComponent)_nwannotation).setExportBounds
		(new Rectangle(wx, ny, wwidth, nheight));
	    }
	    if (_neannotation != null &&
	    _neannotation instanceof cgExportableComponent) {
	    ((cgExportableComponent)_neannotation).setExportBounds
		(new Rectangle(ex, ny, ewidth, nheight));
	    }
	    if (_swannotation != null &&
	    _swannotation instanceof cgExportableComponent) {
	    ((cgExportableComponent)_swannotation).setExportBounds
		(new Rectangle(wx, sy, wwidth, sheight));
	    }
	    if (_seannotation != null &&
	    _seannotation instanceof cgExportableComponent) {
	    ((cgExportableComponent)_seannotation).setExportBounds
		(new Rectangle(ex, sy, ewidth, sheight));
	    }
	    // vw and vh equal the viewport size computed above and go negative when the annotations
	    // exceed the bounds.
	    if (_centralViewComponent != null &&
	    _centralViewComponent instanceof cgExportableComponent) {
	    ((cgExportableComponent)_centralViewComponent).setExportBounds
		(new Rectangle(vx, vy, vw, vh));
	    }
	}

	/**
	 * Adds to the central export size the tallest north-row and south-row annotations and the
	 * widest east-column and west-column annotations. A 400x350 center with north 30, south 20,
	 * east 40 and west 60 gives 500x400. Children that are not exportable contribute their screen
	 * size, and missing ones contribute nothing. The sums are added to the Dimension obtained for
	 * the central component.
	 */
	public Dimension getExportSize(){
		Dimension d = null;
		Dimension wad = null;
		Dimension swad = null;
		int height;
		int width;

		d = getExportDimension(_centralViewComponent);

		Dimension nead = getExportDimension(_neannotation);
		Dimension nwad = getExportDimension(_nwannotation);
		height = Math.max(nead.height, nwad.height);

		Dimension nad = getExportDimension(_nannotation);
		height = Math.max(height, nad.height);
		d.height += height;

		Dimension sead = getExportDimension(_seannotation);
		swad = getExportDimension(_swannotation);

		height = Math.max(sead.height, swad.height);

		Dimension sad = getExportDimension(_sannotation);
		height = Math.max(height, sad.height);
		d.height += height;

		width = Math.max(nead.width, sead.width);

		Dimension ead = getExportDimension(_eannotation);
		width = Math.max(ead.width, width);
		d.width += width;

		width = Math.max(nwad.width, swad.width);

		wad = getExportDimension(_wannotation);
		width = Math.max(wad.width, width);
		d.width += width;

		return d;
	}

	/**
	 * Fills this plot's export bounds with the background, disposing the Graphics2D even on
	 * failure. Each cgBIExportableComponent child then draws into the same image on top, in the
	 * same order as exportContent. getExportBounds must already hold a rectangle, normally stored
	 * through setExportBounds.
	 */
	public void exportContentToBI(BufferedImage bi){
		Rectangle r = getExportBounds();
		Graphics2D g = bi.createGraphics();
    try {
      g.setColor(getBackground());
      g.fillRect(r.x, r.y, r.width, r.height);
    }
    finally {
      g.dispose();
    }
		if (_centralViewComponent != null &&
		_centralViewComponent instanceof cgBIExportableComponent) {
		((cgBIExportableComponent)_centralViewComponent).exportContentToBI(bi);
		}
		if (_nannotation != null &&
		_nannotation instanceof cgBIExportableComponent) {
		((cgBIExportableComponent)_nannotation).exportContentToBI(bi);
		}
		if (_wannotation != null &&
		_wannotation instanceof cgBIExportableComponent) {
		((cgBIExportableComponent)_wannotation).exportContentToBI(bi);
		}
		if (_eannotation != null &&
		_eannotation instanceof cgBIExportableComponent) {
		((cgBIExportableComponent)_eannotation).exportContentToBI(bi);
		}
		if (_sannotation != null &&
		_sannotation instanceof cgBIExportableComponent) {
		((cgBIExportableComponent)_sannotation).exportContentToBI(bi);
		}
		if (_neannotation != null &&
		_neannotation instanceof cgBIExportableComponent) {
		((cgBIExportableComponent)_neannotation).exportContentToBI(bi);
		}
		if (_nwannotation != null &&
		_nwannotation instanceof cgBIExportableComponent) {
		((cgBIExportableComponent)_nwannotation).exportContentToBI(bi);
		}
		if (_seannotation != null &&
		_seannotation instanceof cgBIExportableComponent) {
		((cgBIExportableComponent)_seannotation).exportContentToBI(bi);
		}
		if (_swannotation != null &&
		_swannotation instanceof cgBIExportableComponent) {
		((cgBIExportableComponent)_swannotation).exportContentToBI(bi);
		}
	}

	/**
	 * Export size for exportable components, screen size otherwise, and 0x0 for null.
	 */
	private Dimension getExportDimension(JComponent comp){
		Dimension dim;
		if (comp != null) {
			if (comp instanceof cgExportableComponent) {
				dim = ((cgExportableComponent)comp).getExportSize();
			}
			else {
				dim =comp.getSize();
			}
		}
		else {
			dim = new Dimension(0,0);
		}

		return dim;
	}

	/**
	 * Gives each cgView child its own cloneTransformation result instead of tr itself, then
	 * reloads the scrollbars from the central view.
	 */
	public void setTransformation(cgTransformation tr)
	{
			if (_centralViewComponent != null &&
	      _centralViewComponent instanceof cgView) {
	    	((cgView)_centralViewComponent).setTransformation(tr.cloneTransformation());
			}
			if (_nannotation != null &&
	      _nannotation instanceof cgView) {
	    	((cgView)_nannotation).setTransformation(tr.cloneTransformation());
			}
			if (_sannotation != null &&
	      _sannotation instanceof cgView) {
	    	((cgView)_sannotation).setTransformation(tr.cloneTransformation());
			}
			if (_eannotation != null &&
	      _eannotation instanceof cgView) {
	    	((cgView)_eannotation).setTransformation(tr.cloneTransformation());
			}
			if (_wannotation != null &&
	      _wannotation instanceof cgView) {
	    	((cgView)_wannotation).setTransformation(tr.cloneTransformation());
			}
			if (_neannotation != null &&
	      _neannotation instanceof cgView) {
	    	((cgView)_neannotation).setTransformation(tr.cloneTransformation());
			}
			if (_seannotation != null &&
	      _seannotation instanceof cgView) {
	    	((cgView)_seannotation).setTransformation(tr.cloneTransformation());
			}
			if (_nwannotation != null &&
	      _nwannotation instanceof cgView) {
	    	((cgView)_nwannotation).setTransformation(tr.cloneTransformation());
			}
			if (_swannotation != null &&
	      _swannotation instanceof cgView) {
	    	((cgView)_swannotation).setTransformation(tr.cloneTransformation());
			}

			updateScrollBars();
	}

	/**
	 * Looks up a child by constraint name and also accepts Center for the central component;
	 * unknown names and null give null.
	 */
	protected Component getAnnotation(String constrains)
	{
		if ("West".equals(constrains)) {
			return _wannotation;
		}

		if ("East".equals(constrains)) {
			return _eannotation;
		}

		if ("South".equals(constrains)) {
			return _sannotation;
		}

		if ("North".equals(constrains)) {
			return _nannotation;
		}

		if ("NorthEast".equals(constrains)) {
			return _neannotation;
		}

		if ("NorthWest".equals(constrains)) {
			return _nwannotation;
		}

		if ("SouthEast".equals(constrains)) {
			return _seannotation;
		}

		if ("SouthWest".equals(constrains)) {
			return _swannotation;
		}

		if ("Center".equals(constrains)) {
			return _centralViewComponent;
		}

		return null;
	}

	/**
	 * Public access to getAnnotation.
	 */
	public Component getPlotAnnotation(String constrains)
	{
		return getAnnotation(constrains);
	}

	/**
	 * Scroll flags recorded by addAnnotation for each side.
	 */
	protected boolean isNorthAnnotationAdjusted()
	{
	    return _na_adj;
	}

	protected boolean isSouthAnnotationAdjusted()
	{
	    return _sa_adj;
	}

	protected boolean isWestAnnotationAdjusted()
	{
	    return _wa_adj;
	}

	protected boolean isEastAnnotationAdjusted()
	{
			return _ea_adj;
	}

	/**
	 * When both the current and the new layout are cgGenericPlotLayout, the new one is initialized
	 * from the old one through initComponentsFrom before it is installed.
	 */
	public void setLayout(LayoutManager mgr)
	{
		LayoutManager old_mgr = getLayout();
		if (old_mgr instanceof cgGenericPlotLayout
		    && mgr instanceof cgGenericPlotLayout) {
	    ((cgGenericPlotLayout)mgr).initComponentsFrom((cgGenericPlotLayout)old_mgr);
		}

		super.setLayout(mgr);
	}

	/**
	 * Adopts a scrollbar owned elsewhere. Any current vertical bar loses this plot as listener and
	 * is removed from the container, and the new one is configured but not added here. Its range
	 * comes from the central component as in addScrollbar, with value 0, and it is enabled only
	 * when the visible amount is below the scrollable amount. Passing null just drops the current
	 * bar.
	 */
	public void setExternalVerticalScrollBar(JScrollBar scroller)
	{
		int sa = 0;
		int va = 0;
		// remove previous vertical scroller
		if (_verticalScrollBar != null) {
			_verticalScrollBar.removeAdjustmentListener(this);
			remove(_verticalScrollBar);
		}

		_verticalScrollBar = scroller;
		if (_verticalScrollBar != null) {
	      // extract scroller parameters
	    if (_centralViewComponent != null) {
			if (_centralViewComponent instanceof cgScrollableComponent) {
			    sa = ((cgScrollableComponent)_centralViewComponent).getScrollableAmount().height;
			    va = ((cgScrollableComponent)_centralViewComponent).getVisibleAmount().height;
			}
			else {
			    sa = _centralViewComponent.getSize().height;
			    va = _centralViewComponent.getSize().height;
			}
	    }
	    boolean enabled = (va < sa);

	    _verticalScrollBar.setValue(0);
	    _verticalScrollBar.setVisibleAmount(va);
	    _verticalScrollBar.setMaximum(sa);
	    _verticalScrollBar.setEnabled(enabled);
	    _verticalScrollBar.addAdjustmentListener(this);

	}
	}

	/**
	 * Horizontal counterpart of setExternalVerticalScrollBar, using widths instead of heights.
	 */
	public void setExternalHorizontalScrollBar(JScrollBar scroller)
	{
		int sa = 0;
		int va = 0;
		if (_horizontalScrollBar != null) {
			_horizontalScrollBar.removeAdjustmentListener(this);
	     remove(_horizontalScrollBar);
		}

		_horizontalScrollBar = scroller;
		if (_horizontalScrollBar != null) {
			// extract scroller parameters
		    if (_centralViewComponent != null) {
		    if (_centralViewComponent instanceof cgScrollableComponent) {
			sa = ((cgScrollableComponent)_centralViewComponent).getScrollableAmount().width;
			va = ((cgScrollableComponent)_centralViewComponent).getVisibleAmount().width;
			      } else {
			sa = _centralViewComponent.getSize().width;
			va = _centralViewComponent.getSize().width;
		    }
	    }
	    boolean enabled = (va < sa);

	    _horizontalScrollBar.setValue(0);
	    _horizontalScrollBar.setVisibleAmount(va);
	    _horizontalScrollBar.setMaximum(sa);
	    _horizontalScrollBar.setEnabled(enabled);
	    _horizontalScrollBar.addAdjustmentListener(this);

	}
	}


	/**
	 * Central component as last set by setView or setCentralViewComponent.
	 */
	protected JComponent getCentralViewComponent() {
		return _centralViewComponent;
	}

	/**
	 * Replaces the field only; unlike setView, it neither adds the component to the container nor
	 * registers listeners.
	 */
	protected void setCentralViewComponent(JComponent centralViewComponent) {
		_centralViewComponent = centralViewComponent;
	}
}
