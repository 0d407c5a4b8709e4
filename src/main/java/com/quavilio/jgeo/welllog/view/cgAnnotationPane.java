/*
 * Shows a well log track's header as a plot of two views stacked in one cgStackedPlotView: a
 * background view that draws the model of a cgTopBox, and a transparent foreground view whose
 * model also draws a shape list layer. The top box holds an optional description box at index 0
 * and a nested box of axis boxes, with layouts chosen by the orientation given at creation. When
 * the top box reports a layout change, the pane resizes the box bounds, mirrors them to the
 * overlay model, and sets a new transformation on the stack. Scrolling, limits and positions from
 * the tracks are followed only along the pane's own scroll axis. The orientation flag can later
 * differ from the one given at creation, and layoutChanged and zoom then shift the translation to
 * make up for it.
 */
package com.quavilio.jgeo.welllog.view;

import com.quavilio.jcarnac2d.event.cgLayerEvent;
import com.quavilio.jcarnac2d.model.interfaces.cgModelRenderer;
import com.quavilio.jcarnac2d.model.layers.cgShapeListLayer;
import com.quavilio.jcarnac2d.model.models.cgCommonModel;
import com.quavilio.jcarnac2d.model.models.cgContainerModel;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgCarnacComponent;
import com.quavilio.jcarnac2d.view.cgPlot;
import com.quavilio.jcarnac2d.view.cgPlotView;
import com.quavilio.jcarnac2d.view.cgStackedPlotView;
import com.quavilio.jcarnac2d.view.delegate.cgRenderingEngine;
import com.quavilio.jcarnac2d.view.scenegraph.cgCompositeViewNode;
import com.quavilio.jcarnac2d.view.scenegraph.cgViewNode;
import com.quavilio.jcarnac2d.view.scenegraph.cgViewNodeProxy;
import com.quavilio.jgeo.welllog.model.track.internal.cgAbstractBox;
import com.quavilio.jgeo.welllog.model.track.internal.cgBox;
import com.quavilio.jgeo.welllog.model.track.internal.cgColumnLayout;
import com.quavilio.jgeo.welllog.model.track.internal.cgComponent;
import com.quavilio.jgeo.welllog.model.track.internal.cgLayoutChangeListener;
import com.quavilio.jgeo.welllog.model.track.internal.cgRowLayout;
import com.quavilio.jgeo.welllog.model.track.internal.cgShapeCanvas;
import com.quavilio.jgeo.welllog.model.track.internal.cgTopBox;
import com.quavilio.jgeo.welllog.view.scenegraph.cgWellLogViewNodeFactory;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelListener;
import java.util.logging.Logger;

import javax.swing.JScrollBar;

/**
 * Represents the Track Plot used in well logs application. Arranges the
 * <code>cgAbstractBoxes</code> representing the axes and
 * <code>cgShapeCanvas</code> representing the description of the track.
 *
 *
 * @see cgTopBox
 * @see cgAbstractBox
 * @see cgShapeCanvas
 */
public class cgAnnotationPane extends cgPlot implements cgOverlayLayer, cgTrackPaneListener, cgLayoutChangeListener
{
    // attributes
    private cgStackedPlotView  _sview;
    /**
     * Background view showing the top box model; reassigned by init, which subclasses may call
     * with another view.
     */
    private cgPlotView _annoView;
    /**
     * Foreground view showing _overLayModel; it is added to the stack after the annotation view so
     * it paints on top.
     */
    private cgPlotView _overView;
    /**
     * Root box whose model the annotation view displays; its children are the optional description
     * box at index 0, then _top_annotation.
     */
    private cgTopBox   _top;
    private cgBox      _top_annotation;
    /**
     * True while index 0 of _top holds the description box; getDescriptionBox and adjustBounds
     * rely on it.
     */
    private boolean    _description_in  = false;
    private boolean    _horizontal      = false;
    /**
     * Orientation given at creation; set only in the constructor, and compared with _horizontal by
     * layoutChanged and zoom to detect an orientation change.
     */
    private boolean    _initHorizontal  = _horizontal;

    //over layer for marker renderer etc
    protected transient cgContainerModel _overLayModel;
    /**
     * Its shapes are drawn by _overLayModel after the model's own content, and its layer events
     * are forwarded to that model.
     */
    private cgShapeListLayer _overLayer                = new cgShapeListLayer();

    /**
     * Creates an empty well log pane Associated with a
     * <code>cgPlotView</code> for displaying the abstract boxes to represent
     * the track axes. A well log model is created for this plot. The layout of
     * the top box (cgTopBox) is a cgRowLayout
     */
    public cgAnnotationPane()
    {
        // Defaults to a vertical pane.
        this(false);
    }

    /**
     * Creates an empty well log pane Associated with a
     * <code>cgPlotView</code> for displaying the abstract boxes to represent
     * the track axes . A well log model is created for this plot.
     *
     * @param horizontal
     *            flag defining if Well Log Annotation Pane is Horizontal.
     */
    public cgAnnotationPane(boolean horizontal)
    {
        super();

        _initHorizontal = horizontal;
        _horizontal = horizontal;

        _top = new cgTopBox();
        // From here on, each layout change of the top box calls layoutChanged on this pane.
        _top.addLayoutChangeListener(this);

        // The stack must exist before init adds the two views to it.
        _sview = new StackedTrackView();

        _overView  = new TrackView();
        // TrackView keeps only mode 2 and turns any other value into 3; the overlay stays in mode
        // 3, which enableCache never changes.
        _overView.setCacheMode(3);
        // Not opaque, so the annotation view below stays visible.
        _overView.setOpaque(false);

        // Container model whose render draws its own content first and the overlay layer second,
        // so overlay shapes always cover the model's shapes.
        _overLayModel = new cgContainerModel()
        {
            @Override
            public void layerChanged(cgLayerEvent e)
            {
                //here you can override some methods from the given cgLayerEvent
                super.layerChanged(e);
            }

            @Override
            public void render(cgModelRenderer renderer, cgRect bbox)
            {
                super.render(renderer, bbox);
                _overLayer.render(renderer, bbox);
            }
        };

        // Changes to the overlay layer reach the model through layerChanged.
        _overLayer.addLayerEventListener(_overLayModel);
        _overView.setModel(_overLayModel);

        _annoView = new TrackView();

        // Needs _top, _sview and _overView already built, because init shows the top box model and
        // adds both views to the stack.
        init(_annoView);

        _top_annotation = new cgBox();
        // The inner box takes the layout perpendicular to the top box: a vertical pane puts its
        // children in a cgRowLayout and stacks axis boxes in a column, and a horizontal pane swaps
        // them.
        if (_horizontal == false)
        {
            _top.setLayout(new cgRowLayout(_horizontal));
            _top_annotation.setLayout(new cgColumnLayout());
        }
        else
        {
            _top.setLayout(new cgColumnLayout());
            _top_annotation.setLayout(new cgRowLayout(_horizontal));
        }
        // The axis container is the first child; addDescriptionBox later inserts the description
        // ahead of it at index 0.
        _top.add(_top_annotation);

        // The scroll bar runs along the pane's axis, east for a vertical pane and south for a
        // horizontal one; setScrollBar can later remove or restore it.
        if (_horizontal == false)
        {
            setExternalVerticalScrollBar(new JScrollBar());
            add(getVerticalScrollbar(), BorderLayout.EAST);
        }
        else
        {
            setExternalHorizontalScrollBar(new JScrollBar(JScrollBar.HORIZONTAL));
            add(getHorizontalScrollbar(), BorderLayout.SOUTH);
        }
    }

    /**
     * Replaces the annotation view, binds it to the top box model with a fresh transformation,
     * stacks it under the overlay view, makes the stack the plot's view and enables caching.
     */
    protected void init (cgPlotView annoView)
    {
        _annoView = annoView;


        _annoView.setModel(_top.getModel());

        _annoView.setTransformation(new cgTransformation(),false);

        // notice order of adding : annoview is backdround, over is foreground
        _sview.add(_annoView);
        _sview.add(_overView);
        setView(_sview);

        // cache the complete annotation view
        enableCache(true);
    }

    /**
     * Sets mode 2 on the stack and the annotation view when true, mode 3 when false; the overlay
     * view keeps its own mode.
     */
    public void enableCache(boolean cache)
    {
        if (cache)
        {
            _sview.setCacheMode(2);
            _annoView.setCacheMode(2);
        }
        else
        {
            _annoView.setCacheMode(3);
            _sview.setCacheMode(3);
        }
    }

    /**
     * Changes only the flag: the layouts and scroll bar built by the constructor stay as they are,
     * while layoutChanged, zoom, setViewPosition, setScrollBar and the tracks listener methods
     * follow the new value.
     */
    final void setHorizontal(boolean horizontal)
    {
        _horizontal = horizontal;
    }

    public boolean isHorizontal()
    {
        return _horizontal;
    }

    /**
     * Flag needed throughout the different managers and views. Initial
     * layout and cgAnnotationPane can differ if well log track orientation is
     * modified at runtime!.
     *
     * @return true if cgAnnotation pane was created horizontal.
     */
    public final boolean wasCreatedHorizontal()
    {
        return _initHorizontal;
    }

    public cgShapeListLayer getOverlayLayer()
    {
        return _overLayer;
    }

    /**
     * adjustBounds runs first so the top box bounding box is current before its size is used to
     * correct the translation.
     */
    public void layoutChanged()
    {
        adjustBounds();
        //update transformation of foreground if annRep mode changes
        cgTransformation tr = getRootView().getTransformation().cloneTransformation();
        // Only when the orientation differs from the one at creation is the translation corrected.
        if ((_initHorizontal != _horizontal))
        {
            // created vertical, now horizontal
            if (_initHorizontal == false)
            {
                // The y translation, used as a square extent, is mapped back to model units; x
                // then shifts by how far that width exceeds the top box width, e.g. at unit scale
                // a y translation of 300 and a top box 120 wide shift x by 180.
                cgRect rg = tr.inverseTransform(
                                    new cgRect(0, 0, tr.getTranslateY(), tr.getTranslateY()));
                tr.translate((int)(rg.getWidth() - _top.getBoundingBox().getWidth()) , 0);
            }
            else //horizontal to vertical
            {
                // Mirror case: the x translation is mapped back and y shifts by the excess over
                // the top box height.
                cgRect rg = tr.inverseTransform(
                                    new cgRect(0, 0, tr.getTranslateX(), tr.getTranslateX()));
                tr.translate(0, (int)(rg.getHeight() - _top.getBoundingBox().getHeight()));
            }
        }
        // The result goes to the stacked view, so the annotation and overlay views move together,
        // and is painted at once: the boxes are laid out again when they are painted.
        _sview.setTransformation(tr);
    }

    /**
     * Returns the stack holding both views, not the annotation view alone.
     */
    public cgStackedPlotView  getAnnotationView()
    {
        return _sview;
    }

    /**
     * Returns the same view as getView.
     */
    public cgPlotView  getRootView()
    {
        return _annoView;
    }

    public cgPlotView  getView()
    {
        return _annoView;
    }

    public cgPlotView  getOverlayView()
    {
        return _overView;
    }

    /**
     * Returns a new Point, and the origin while _annoView is still null.
     */
    @Override
    public Point getViewPosition()
    {
        if (_annoView != null)
        {
            return new Point(_annoView.getViewPosition().x, _annoView.getViewPosition().y);
        }
        else
        {
            return new Point(0, 0);
        }
    }

    /**
     * Moves only along the pane's scroll axis: a vertical pane keeps the annotation view's current
     * x, a horizontal one its current y. Nothing happens while _annoView is null.
     */
    @Override
    public void setViewPosition (int x, int y)
    {
        if (_annoView != null)
        {
            if (_horizontal == false)
            {
                super.setViewPosition(_annoView.getViewPosition().x, y);
            }
            else
            {
                super.setViewPosition(x, _annoView.getViewPosition().y);
            }
        }
    }

    public cgCommonModel getModel()
    {
        return _top.getModel() ;
    }

    public cgTopBox getTopBox()
    {
        return _top;
    }

    /**
     * Returns the box for the computation of the axes positions.
     *
     * @return Box for computing the axes positions.
     */
    public cgBox getAnnotationBox()
    {
        return _top_annotation;
    }

    /**
     * Returns the component at index 0 of the top box when the flag says a description box is
     * there, otherwise null.
     */
    public cgComponent getDescriptionBox()
    {
        if (_description_in)
            return _top.getComponentAt(0);
        return null;
    }

    /**
     * Inserts the box at index 0; a second call only logs a warning and leaves the given component
     * out.
     */
    public void addDescriptionBox(cgComponent comp)
    {
        if (_description_in == false)
        {
            _description_in = true;
            _top.add(comp, 0);
        }
        else
        {
            Logger.getLogger(cgAnnotationPane.class.getName()).warning(
                    "cgAnnotationPane.addDescriptionBox() warning:" + '\n' +
                    " Only one description box is allowed");
        }
    }

    /**
     * Removes the description box.
     * @param comp Description Box.
     */
    public void removeDescriptionBox(cgComponent comp)
    {
        // The flag is cleared whatever component is passed, so addDescriptionBox accepts a box
        // again afterwards.
        _description_in = false;
        _top.remove(comp);
    }
    
    /**
     * Axis boxes go into the inner annotation box, so indices here count axis boxes only and never
     * the description box.
     */
    public void addAxisBox(cgAbstractBox box)
    {
        _top_annotation.add(box) ;
    }

    public void addAxisBox(cgAbstractBox box, int index)
    {
        _top_annotation.add(box,index) ;
    }

    public void removeAxisBox(cgAbstractBox box)
    {
        _top_annotation.remove(box) ;
    }

    public void removeAxisBox(int index)
    {
        _top_annotation.remove(index) ;
    }

    /**
     * Adds or removes the bar on the axis given by the current orientation flag; the null checks
     * make a repeated call with the same value do nothing.
     */
    public void setScrollBar(boolean scrollable)
    {
        if (_horizontal == false)
        {
            if (scrollable && getVerticalScrollbar() == null)
            {
                setExternalVerticalScrollBar(new JScrollBar());
                add(getVerticalScrollbar(), BorderLayout.EAST);
            }
            else if (scrollable == false && getVerticalScrollbar() != null)
            {
                // The pane stops listening before the bar is dropped, so the discarded bar no
                // longer scrolls the pane.
                getVerticalScrollbar().removeAdjustmentListener(this);
                remove(getVerticalScrollbar());
                setExternalVerticalScrollBar(null);
            }
        }
        else
        {
            if (scrollable && getHorizontalScrollbar() == null)
            {
                setExternalHorizontalScrollBar(new JScrollBar(JScrollBar.HORIZONTAL));
                add(getHorizontalScrollbar(), BorderLayout.SOUTH);
            }
            else if (scrollable == false && getHorizontalScrollbar() != null)
            {
                getHorizontalScrollbar().removeAdjustmentListener(this);
                remove(getHorizontalScrollbar());
                setExternalHorizontalScrollBar(null);
            }
        }
    }

    /**
     * Scales the stack's view position, limits and transformation by the two factors.
     */
    void zoom(double xfactor, double yfactor)
    {
        // current limits of the stacked view
        int width = _sview.getLimits().width;
        int height = _sview.getLimits().height;

        // get derived variables for the proper view
        double my = _sview.getViewPosition().getY();
        // Example: a y position of 200 with yfactor 2 becomes 400, and a limit height of 1000
        // becomes 2000.
        double yp = (my *yfactor);
        double mx = _sview.getViewPosition().getX();
        double xp = (mx *xfactor);

        // Negative positions are clamped to zero.
        if (yp < 0.0) yp = 0.0;
        if (xp < 0.0) xp = 0.0;

        cgTransformation tran = _sview.getTransformation().cloneTransformation();

        if (_horizontal == _initHorizontal)
        {
            // Same orientation as at creation: the transformation is simply scaled.
            tran.scale(xfactor, yfactor);
        }
        else // orientation changed since creation
        {
            // The flat matrix is in m00, m10, m01, m11, m02, m12 order; the x row is multiplied by
            // xfactor, the y row by yfactor, and the translation is left unchanged.
            double[] matrix = new double[6];
            tran.getMatrix(matrix);
            double m00 = matrix[0]*xfactor;
            double m10 = matrix[1]*yfactor;
            double m01 = matrix[2]*xfactor;
            double m11 = matrix[3]*yfactor;
            double m02 = matrix[4];
            double m12 = matrix[5];
            matrix = null;
            tran.setTransform(m00, m10, m01, m11, m02, m12);
            // Then the same translation correction as in layoutChanged is applied to the scaled
            // matrix.
            if (_initHorizontal == false) // created vertical, now horizontal
            {
                cgRect rg = tran.inverseTransform(
                                    new cgRect(0, 0, tran.getTranslateY(), tran.getTranslateY()));
                tran.translate((int)(rg.getWidth() - _top.getBoundingBox().getWidth()) , 0);
            }
            else //horizontal to vertical
            {
                cgRect rg = tran.inverseTransform(
                                    new cgRect(0, 0, tran.getTranslateX(), tran.getTranslateX()));
                tran.translate(0, (int)(rg.getHeight() - _top.getBoundingBox().getHeight()));
            }
        }

        // The scaled position and limits are truncated to ints.
        Point point = new Point((int)xp,(int)yp);
        int lh = (int)(height*yfactor);
        int lw = (int)(width*xfactor);

        _sview.setViewPosition(point);
        _sview.setLimits(lw, lh);

        _sview.setTransformation(tran);
    }


    /**
     * Copies only the limit across the pane's scroll axis: a vertical pane takes the new width and
     * keeps its own height, and a horizontal pane takes the new height and keeps its width.
     */
    public void viewLimitsChanged(Dimension newLimits)
    {
        // only apply same limit
        if (_horizontal == false)
        {
            _sview.setLimits(newLimits.width, _sview.getLimits().height);
        }
        else
        {
            _sview.setLimits(_sview.getLimits().width, newLimits.height);
        }
    }

    /**
     * Follows the tracks only across its own scroll axis, without a repaint. A vertical pane
     * ignores VERTICAL_CHANGE and copies only x; a horizontal pane ignores HORIZONTAL_CHANGE
     * and copies only y.
     */
    public void viewPositionChanged(Point newPtr, int changeMode)
    {
        if (_horizontal == false)
        {
            if (changeMode == VERTICAL_CHANGE)
                return;
            _sview.setViewPositionWithoutRepaint(newPtr.x,_sview.getViewPosition().y);
        }
        else
        {
            if (changeMode == HORIZONTAL_CHANGE)
                return;
            _sview.setViewPositionWithoutRepaint(_sview.getViewPosition().x,newPtr.y);
        }
    }

    /**
     * Sets the top box bounds from its preferred size, keeping its left and bottom. With a shape
     * canvas as description box, the extent across the axis comes from the axis box instead, and
     * the canvas is stretched to it. The overlay model then gets the same bounds.
     */
    protected void adjustBounds()
    {
        double canvas_width = 0;
        if (_description_in == true && (getDescriptionBox() instanceof cgShapeCanvas))
        {
            // The description box is detached while its preferred size is changed and reattached
            // afterwards, so the resize happens while it has no parent.
            cgComponent parent =  getDescriptionBox().getParent();
            getDescriptionBox().setParent(null);

            if (_horizontal == false)
            {
                // Example: axis boxes 250 wide give a canvas width of 250, and the top box spans
                // left to left + 250; at 1.0 or less, as with no axes, the top box's own preferred
                // width is used and the description box keeps its size.
                if (_top_annotation.getPreferredSize().getX() > 1.0)
                {
                    canvas_width =  _top_annotation.getPreferredSize().getX();
                    getDescriptionBox().setPreferredSize(canvas_width
                                        ,getDescriptionBox().getPreferredSize().getY());
                }
                else
                    canvas_width =  _top.getPreferredSize().getX();
            }
            else
            {
                if (_top_annotation.getPreferredSize().getY() > 1.0)
                {
                    canvas_width =  _top_annotation.getPreferredSize().getY();
                    getDescriptionBox().setPreferredSize(getDescriptionBox().getPreferredSize().getX()
                                        ,canvas_width);
                }
                else
                    canvas_width =  _top.getPreferredSize().getY();
            }
            getDescriptionBox().setParent(parent);

            if (_horizontal == false)
            {
                _top.setBoundingBox( _top.getBoundingBox().getLeft()
                                  , _top.getBoundingBox().getBottom()
                                  ,_top.getBoundingBox().getLeft() + canvas_width
                                  ,_top.getBoundingBox().getBottom() + _top.getPreferredSize().getY());
            }
            else
            {
                _top.setBoundingBox( _top.getBoundingBox().getLeft()
                                  , _top.getBoundingBox().getBottom()
                                  ,_top.getBoundingBox().getLeft() + _top.getPreferredSize().getX()
                                  ,_top.getBoundingBox().getBottom() + canvas_width);
            }
        }
        else
        {
            _top.setBoundingBox( _top.getBoundingBox().getLeft()
                              , _top.getBoundingBox().getBottom()
                              ,_top.getBoundingBox().getLeft() + _top.getPreferredSize().getX()
                              ,_top.getBoundingBox().getBottom() + _top.getPreferredSize().getY());
        }

        if (_overView != null)
        {
            // The overlay model shares the top box bounds, so overlay shapes use the same model
            // space as the annotation.
            _overView.getModel().setBoundingBox(_top.getBoundingBox());
        }
    }

    @Override
    public void adjustmentValueChanged(AdjustmentEvent e)
    {
        // Once a scroll ends, the parent is repainted if the stack has mode 3.
        super.adjustmentValueChanged(e);

        // repaint the parent once scrolling ends when cache mode 3 is set
        if (e.getValueIsAdjusting() == false && getAnnotationView().getCacheMode() == 3)
        {
             getParent().repaint();
        }
    }

    /**
     * Stack whose scene graph node is built lazily from the well log node factory and then kept in
     * step with its children, bounds, background and paint filter.
     */
    private static class StackedTrackView extends cgStackedPlotView
    {
        private cgCompositeViewNode<cgViewNode> _node;

        @Override
        public cgViewNode getNode()
        {
            // On first use the node collects the nodes of the proxy children already present;
            // children added later are picked up by addImpl.
            if (_node == null)
            {
                cgWellLogViewNodeFactory factory = (cgWellLogViewNodeFactory)
                        cgRenderingEngine.getInstance().getNodeFactory(cgWellLogViewNodeFactory.class);
                _node = factory.createWellLogAnnotationViewNode();
                _node.setVisible(true);
                _node.setBounds(getX(), getY(), getWidth(), getHeight());
                _node.setBackground(getBackground());

                cgCarnacComponent.setComponentMixingCutoutShape(this, new Rectangle(0,0,0,0));

                Component[] comps = getComponents();
                for (int i = 0; i < comps.length; i++)
                {
                    Component comp = comps[i];
                    if (comp instanceof cgViewNodeProxy)
                    {
                        _node.addNode(((cgViewNodeProxy)comp).getNode());
                    }
                }
            }
            return _node;
        }

        @Override
        protected void addImpl(Component comp, Object constraints, int index)
        {
            super.addImpl(comp, constraints, index);
            // Before getNode has run there is no node, and getNode collects this child itself.
            if (_node != null && comp instanceof cgViewNodeProxy)
            {
                _node.addNode(((cgViewNodeProxy)comp).getNode());
            }
        }

        @Override
        public void componentResized(ComponentEvent e)
        {
            // The limits are read before the resize is handled and restored after it when the view
            // is showing, so resizing leaves them unchanged.
            Dimension d = getViewDelegate().getLimits().getSize();
            super.componentResized(e);
            if (isShowing())
            {
                setLimits(d.width, d.height);
            }
        }

        @Override
        public void remove(int index)
        {
            // An index out of range is ignored instead of failing in Container.remove.
            if (index < 0 || index >= getComponentCount())
            {
                return;
            }

            // The child is fetched before removal so its node can be dropped too;
            // Container.remove(Component) also ends up here.
            Component comp = getComponent(index);
            super.remove(index);
            if (_node != null && comp instanceof cgViewNodeProxy)
            {
                _node.removeNode(((cgViewNodeProxy)comp).getNode());
            }
        }

        @Override
        public void removeAll()
        {
            super.removeAll();
            if (_node != null)
            {
                _node.removeAll();
            }
        }

        @Override
        public void setBackground(Color color)
        {
            super.setBackground(color);
            if (_node != null)
            {
                _node.setBackground(color);
            }
        }

        @Override
        public void setBounds(int x, int y, int w, int h)
        {
            super.setBounds(x, y, w, h);
            if (_node != null)
            {
                _node.setBounds(x,y,w,h);
            }
        }

        @Override
        public void setPaintFilter (boolean val)
        {
            // The node's visibility follows the paint filter flag.
            super.setPaintFilter(val);
            if (_node != null)
            {
                _node.setVisible(val);
            }
        }

        @Override
        public void processMouseEvent(MouseEvent e)
        {
            // Mouse coordinates are shifted by the view position before dispatch, so listeners get
            // coordinates in the scrolled content.
            e.translatePoint(getViewPosition().x, getViewPosition().y);
            super.processMouseEvent(e);
        }

        @Override
        public void processMouseMotionEvent(MouseEvent e)
        {
            e.translatePoint(getViewPosition().x, getViewPosition().y);
            super.processMouseMotionEvent(e);
        }

        @Override
        public void setCacheMode(int mode)
        {
            // Only mode 2 is kept; any other value becomes 3.
            if(mode == 2)
            {
                super.setCacheMode(mode);
            }
            else
            {
                super.setCacheMode(3);
            }
        }

        @Override
        public synchronized void addMouseWheelListener(MouseWheelListener l)
        {
            // Only listeners whose class name starts with the Swing popup menu UI prefix are
            // accepted; any other throws, so wheel handling must be registered on the pane.
            if(l.getClass().getName().startsWith("javax.swing.plaf.basic.BasicPopupMenuUI"))
            {
                super.addMouseWheelListener(l);
                return;
            }
            throw new UnsupportedOperationException("Mouse wheel listener must be added to an annotation pane instead !");
        }
    }

    /**
     * Plain view with the same mouse translation, cache mode and mouse wheel rules as the stack,
     * but with no scene graph node.
     */
    private static class TrackView extends cgPlotView
    {
        @Override
        public void processMouseEvent(MouseEvent e)
        {
            e.translatePoint(getViewPosition().x, getViewPosition().y);
            super.processMouseEvent(e);
        }

        @Override
        public void processMouseMotionEvent(MouseEvent e)
        {
            e.translatePoint(getViewPosition().x, getViewPosition().y);
            super.processMouseMotionEvent(e);
        }

        @Override
        public void setCacheMode(int mode)
        {
            if(mode == 2)
            {
                super.setCacheMode(mode);
            }
            else
            {
                super.setCacheMode(3);
            }
        }

        @Override
        public synchronized void addMouseWheelListener(MouseWheelListener l)
        {
            if(l.getClass().getName().startsWith("javax.swing.plaf.basic.BasicPopupMenuUI"))
            {
                super.addMouseWheelListener(l);
                return;
            }
            throw new UnsupportedOperationException("Mouse wheel listener must be added to an annotation pane instead !");
        }
    }
}
