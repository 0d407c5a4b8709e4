package com.quavilio.jgeo.seismic.view;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.models.cgSimpleModel;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgPlotView;
import com.quavilio.jcarnac2d.view.cgStackedPlotView;
import com.quavilio.jgeo.seismic.pipeline.cgAbstractPipeline;
import com.quavilio.jgeo.seismic.pipeline.cgDualSeismicPipeline;
import com.quavilio.jgeo.seismic.pipeline.cgPipeline;
import com.quavilio.jgeo.seismic.util.cgSeismicHints;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * Base of the seismic views: a stacked plot view whose main view shows one seismic image per
 * pipeline in a model laid out by the pipelines' data limits. It keeps the view scales in a
 * {@link cgSeismicTransformation} and tells its listeners when they change. Subclasses give the
 * main view, the images and how mouse positions map onto traces.
 */
@SuppressWarnings("serial")
public abstract class cgBaseSeismicView extends cgStackedPlotView implements cgSeismicTransformationListener
{
    private final List<cgAbstractPipeline> _pipelines = new ArrayList<cgAbstractPipeline>();
    private final List<cgSeismicViewListener> _listeners = new ArrayList<cgSeismicViewListener>();
    private final cgPlotView _mainView;
    private final cgSimpleModel _model = new cgSimpleModel();
    private int _direction = cgSeismicImage.CG_SI_LEFT_TO_RIGHT;

    public cgBaseSeismicView()
    {
        super();
        _mainView = getNewMainViewInstance();
        _mainView.setModel(_model);
        if (_mainView instanceof java.awt.event.MouseListener)
            _mainView.addMouseListener((java.awt.event.MouseListener) _mainView);
        add(_mainView);
    }

    /** The image drawing a pipeline in the main view. */
    protected abstract cgSeismicImage getNewSeismicImageInstance(cgAbstractPipeline pipeline);

    /** The main view, which shows the images. */
    protected abstract cgPlotView getNewMainViewInstance();

    /** The data limits of all pipelines together. */
    public abstract cgRect getViewModelLimits();

    /** The view model limits as laid out in the model (turned for horizontal directions). */
    protected abstract cgRect getAdjustedViewModelLimits();

    /** True if a mouse position (trace position, sample value) lies beyond the data. */
    protected abstract boolean checkIfOutsideData(double pos, double sample, double startValue, cgRect ml);

    /** The trace at a trace position, virtual or real. */
    protected abstract int getTraceIdFromPosition(double pos, boolean vtrace);

    /**
     * Adds a pipeline and shows it with a new image.
     *
     * @param hints rendering hints for its image, or null
     */
    public void addPipeline(cgAbstractPipeline pipeline, cgSeismicHints hints)
    {
        _pipelines.add(pipeline);
        cgSeismicImage image = getNewSeismicImageInstance(pipeline);
        image.setAttribute(new cgGraphicAttribute());
        image.setSeismicHints(hints);
        image.setDirection(_direction);
        _model.addShape(image);
        cgRect limits = getViewModelLimits();
        if (limits != null)
            _mainView.setBoundingBox(limits);
    }

    /** Adds a seismic and synthetic pipeline pair, shown with one image. */
    public void addDualPipeline(cgDualSeismicPipeline pipeline)
    {
        addPipeline(pipeline, null);
    }

    /** The first pipeline as a processing pipeline (the seismic half of a dual one), or null. */
    public cgPipeline getPipeline()
    {
        if (_pipelines.isEmpty())
            return null;
        cgAbstractPipeline first = _pipelines.get(0);
        if (first instanceof cgDualSeismicPipeline)
            return ((cgDualSeismicPipeline) first).getSeismicPipeline();
        return (cgPipeline) first;
    }

    public List<cgAbstractPipeline> getPipelineList()
    {
        return _pipelines;
    }

    public int getPipelineCount()
    {
        return _pipelines.size();
    }

    public cgAbstractPipeline getAbstractPipeline(int index)
    {
        return _pipelines.get(index);
    }

    public int getDirection()
    {
        return _direction;
    }

    public cgPlotView getMainView()
    {
        return _mainView;
    }

    /** The container the view is placed in, or null. */
    public Container getPlot()
    {
        return getParent();
    }

    /** Keeps the view informed of the scale changes of a seismic transformation. */
    @Override
    public void setTransformation(cgTransformation tr, boolean repaint)
    {
        cgTransformation old = getTransformation();
        if (old instanceof cgSeismicTransformation)
            ((cgSeismicTransformation) old).removeSeismicTransformationListener(this);
        super.setTransformation(tr, repaint);
        if (tr instanceof cgSeismicTransformation)
        {
            ((cgSeismicTransformation) tr).addSeismicTransformationListener(this);
            transformationChanged(new cgSeismicTransformationEvent((cgSeismicTransformation) tr));
        }
    }

    /** Scales the plot views inside about a device point. */
    protected void scaleChildren(int x, int y, double xScale, double yScale, boolean addViewPos)
    {
        for (Component c : getComponents())
            if (c instanceof cgPlotView)
                ((cgPlotView) c).scaleTo(x, y, xScale, yScale, addViewPos);
    }

    /** Scales the plot views inside about a model point. */
    protected void scaleChildren(double x, double y, double xScale, double yScale)
    {
        for (Component c : getComponents())
            if (c instanceof cgPlotView)
                ((cgPlotView) c).scaleTo(x, y, xScale, yScale);
    }

    /** Takes the limits of the main view's model at its scales. */
    public void scaleLimits()
    {
        _mainView.scaleLimits();
        setLimits(Math.max(_mainView.getLimits().width, getWidth()), Math.max(_mainView.getLimits().height, getHeight()));
    }

    /** Drops the cached pictures of the plot views inside. */
    protected void newCache()
    {
        for (Component c : getComponents())
            if (c instanceof cgPlotView)
                ((cgPlotView) c).flushCache();
    }

    public void addSeismicViewListener(cgSeismicViewListener listener)
    {
        _listeners.add(listener);
    }

    public void removeSeismicViewListener(cgSeismicViewListener listener)
    {
        _listeners.remove(listener);
    }

    protected void notifyListeners(cgSeismicViewEvent e)
    {
        for (cgSeismicViewListener listener : new ArrayList<cgSeismicViewListener>(_listeners))
            listener.seismicViewChanged(e);
    }

    /** Tells the listeners other than the plot the view is placed in. */
    protected void notifyListenersExceptSeismicPlot(cgSeismicViewEvent e)
    {
        for (cgSeismicViewListener listener : new ArrayList<cgSeismicViewListener>(_listeners))
            if (listener != getPlot())
                listener.seismicViewChanged(e);
    }

    /** Redraws the images after their pipelines changed (highlighting, processing). */
    public void invalidateSeismicView()
    {
        for (cgAbstractPipeline pipeline : _pipelines)
            pipeline.invalidate();
        newCache();
        setDirtyMark(true);
        _mainView.setDirtyMark(true);
        repaint();
    }

    /** Shows the view's popup menu at a point of the main view: zoom in and out, remove highlighting. */
    protected void createPopupMenu(final int x, final int y)
    {
        JPopupMenu menu = new JPopupMenu();
        JMenuItem zoomIn = new JMenuItem("Zoom in");
        zoomIn.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                scaleTo(x, y, 2.0, 2.0, true);
            }
        });
        JMenuItem zoomOut = new JMenuItem("Zoom out");
        zoomOut.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                scaleTo(x, y, 0.5, 0.5, true);
            }
        });
        JMenuItem unhighlight = new JMenuItem("Remove highlighting");
        unhighlight.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                for (cgAbstractPipeline pipeline : _pipelines)
                    pipeline.removeAllHighlighting();
                invalidateSeismicView();
            }
        });
        menu.add(zoomIn);
        menu.add(zoomOut);
        menu.addSeparator();
        menu.add(unhighlight);
        menu.show(_mainView, x, y);
    }

    /** The model point under a mouse position of a plot view. */
    protected Point2D.Double getMouseCoordPoint(int x, int y, cgPlotView view)
    {
        Point vp = view.getViewPosition();
        Point2D p = new Point2D.Double(x + vp.x, y + vp.y);
        try
        {
            view.getTransformation().inverseTransform(p, p);
        }
        catch (java.awt.geom.NoninvertibleTransformException e)
        {
            return new Point2D.Double(Double.NaN, Double.NaN);
        }
        return new Point2D.Double(p.getX(), p.getY());
    }

    protected ModelFromMouseCalc getModelFromMouseCalc()
    {
        return new ModelFromMouseCalc();
    }

    /**
     * Maps a model point under the mouse onto the virtual trace there.
     */
    protected class ModelFromMouseCalc
    {
        /** The virtual trace under the model point, -1 outside the data. */
        public int getTraceId(Point2D.Double model, cgRect ml)
        {
            boolean horizontal = cgSeismicImage.calculateOrientation(getDirection()) == cgSeismicImage.CG_SI_HORIZONTAL;
            double pos = horizontal ? model.getY() : model.getX();
            double sample = horizontal ? model.getX() : model.getY();
            double start = getPipeline() == null ? 0 : getPipeline().getSeismicReader().getMetaData().getStartValue();
            if (ml == null || Double.isNaN(pos) || pos < (horizontal ? ml.getBottom() : ml.getLeft())
                || checkIfOutsideData(pos, sample, start, ml))
                return -1;
            return getTraceIdFromPosition(pos, true);
        }
    }
}
