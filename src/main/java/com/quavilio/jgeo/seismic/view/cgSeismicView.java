package com.quavilio.jgeo.seismic.view;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.view.cgPlotView;
import com.quavilio.jcarnac2d.view.delegate.cgViewDelegate;
import com.quavilio.jcarnac2d.view.internal.cgScaleMethods;
import com.quavilio.jgeo.seismic.cgm.CGMSeismicEncoder;
import com.quavilio.jgeo.seismic.data.cgSeismicReader;
import com.quavilio.jgeo.seismic.pipeline.cgAbstractPipeline;
import com.quavilio.jgeo.seismic.pipeline.cgDualSeismicPipeline;
import com.quavilio.jgeo.seismic.pipeline.cgPipeline;
import com.quavilio.jgeo.seismic.pipeline.cgSeismicPipeline;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.geom.Point2D;
import java.io.BufferedOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * A view for seismic version of cgView
 * Contains additional features to deal with its structure
 */
public class cgSeismicView extends cgBaseSeismicView
{
    /**
     * default constructor
     */
    public cgSeismicView()
    {
        super();
    }

    /**
     * Constructor
     * @param reader the associated seismic reader
     */
    public cgSeismicView(cgSeismicReader reader)
    {
        // Wraps the reader in a single-reader pipeline and hands the remaining setup to the
        // pipeline constructor.
        this(new cgSeismicPipeline(reader));
    }

    /**
     * Constructor
     * @param pipeline the associated pipeline
     */
    public cgSeismicView(cgAbstractPipeline pipeline)
    {
        // The default constructor runs first so the base view exists before a pipeline is added or
        // a transformation is set.
        this();
        addPipeline(pipeline, null);
        
        // maps the sample unit of the data to the scale unit
        int sampleScaleUnit;
        // Sample-unit codes 1 and 2 get their own scale units; any other code, including unknown
        // ones, falls back to 2.
        switch (pipeline.getSampleUnits())
        {
            case 1:
                sampleScaleUnit = 4;
                break;
            case 2:
                sampleScaleUnit = 5;
                break;
            default:
                sampleScaleUnit = 2;
                break;
        }
        
        // creates a default transformation
        cgSeismicTransformation tr = new cgSeismicTransformation (10.0, 0,
                                      pipeline.getDeltaTrace(),
                                      0.0,
                                      sampleScaleUnit,
                                      pipeline.getSampleRate());
        // These are starting values only; scaleTo and transformationChanged change the scales
        // later.
        setTransformation(tr);


    }
    
    /**
     * Constructor
     * @param pipeline the associated pipeline
     */
    public cgSeismicView(cgDualSeismicPipeline  pipeline)
    {
        this();
        addDualPipeline(pipeline);
        
        // maps the sample unit of the data to the scale unit
        int sampleScaleUnit;
        // Same unit mapping as the single-pipeline constructor, but every value comes from the
        // seismic reader's metadata, so the synthetic side has no effect on the default
        // transformation.
        switch (pipeline.getSeismicReader().getMetaData().getSampleUnits())
        {
            case 1:
                sampleScaleUnit = 4;
                break;
            case 2:
                sampleScaleUnit = 5;
                break;
            default:
                sampleScaleUnit = 2;
                break;
        }
        
        // creates a default transformation
        cgSeismicTransformation tr = new cgSeismicTransformation (10.0, 0,
                                      pipeline.getSeismicReader().getMetaData().getDeltaTrace(),
                                      0.0,
                                      sampleScaleUnit,
                                      pipeline.getSeismicReader().getMetaData().getSampleRate());
        setTransformation(tr);


    }

    /**
     * Sets the zoom (centered)
     * @param xDevice x pixel coordinate of the center to zoom
     * @param yDevice y pixel coordinate of the center to zoom
     * @param xScale scale in x direction (1.0 => 100%)
     * @param yScale scale in y direction (1.0 => 100%)
     * @param addviewpos true if both argments are relative to the the current scale
     */
    public void scaleTo(int xDevice, int yDevice, double xScale, double yScale, boolean addviewpos)
    {
        // The transformation is scaled first, and the ratio it actually applied replaces the
        // caller's factor on one axis (yScale under orientation 12, otherwise xScale), so children
        // scale by that ratio rather than the requested one.
        double newTraceDirectionScale = scaleSeismicTransformation(xScale, yScale);

        if (cgSeismicImage.calculateOrientation(getDirection()) == cgSeismicImage.CG_SI_HORIZONTAL)
            yScale = newTraceDirectionScale;
        else
            xScale = newTraceDirectionScale;

        scaleChildren(xDevice, yDevice, xScale, yScale, addviewpos); //recurse through cgChildren

        // Limits are rescaled before the view position is computed, because the position
        // calculation reads them from the delegate.
        scaleLimits();

        cgViewDelegate delegate = getViewDelegate();
        Point viewpos = new Point(delegate.getViewPosition());
        cgScaleMethods.calculateViewPositionInDeviceSpace(xDevice, yDevice, xScale, yScale, this, getViewDelegate().getLimits(), viewpos, addviewpos);
        // The position is set without repainting; the cache rebuild and listener notification
        // below follow it.
        setViewPositionWithoutRepaint(viewpos.x, viewpos.y);

        newCache();
        setDirtyMark(false);
        // The seismic plot is left out here, while transformationChanged notifies every listener.
        notifyListenersExceptSeismicPlot(new cgSeismicViewEvent(this, 100));
    }

    /**
     * Sets the zoom (centered)
     * @param xModel model x coordinate of the center to zoom
     * @param yModel model y coordinate of the center to zoom
     * @param xScale scale in x direction (1.0 => 100%)
     * @param yScale scale in y direction (1.0 => 100%)
     */
    public void scaleTo(double xModel, double yModel, double xScale, double yScale)
    {
        double newTraceDirectionScale = scaleSeismicTransformation(xScale, yScale);

        if (cgSeismicImage.calculateOrientation(getDirection()) == cgSeismicImage.CG_SI_HORIZONTAL)
            yScale = newTraceDirectionScale;
        else
            xScale = newTraceDirectionScale;

        scaleChildren(xModel, yModel, xScale, yScale); //recurse through cgChildren

        scaleLimits();

        cgViewDelegate delegate = getViewDelegate();
        cgSeismicTransformation seismicTr = (cgSeismicTransformation)getTransformation();
        Point viewpos = new Point(delegate.getViewPosition());
        // Same steps as the device-space overload, but the centre is in model coordinates and is
        // mapped through the seismic transformation.
        cgScaleMethods.calculateViewPositionInModelSpace(xModel, yModel, this, delegate.getLimits(), seismicTr, viewpos);
        setViewPositionWithoutRepaint(viewpos.x, viewpos.y);

        newCache();
        setDirtyMark(false);
        notifyListenersExceptSeismicPlot(new cgSeismicViewEvent(this, 100));
    }
    
    /**
     * Scales the seismic transformation and resets interpolation on every pipeline. Returns
     * new/old scale on one axis, e.g. old 2.0 and new 3.0 give 1.5. Throws
     * UnsupportedOperationException when there is no pipeline or transformation. An old scale of 0
     * makes the ratio infinite or NaN.
     */
    private double scaleSeismicTransformation(double xScale, double yScale)
    {
        cgPipeline pipeline = getPipeline();
        cgSeismicTransformation seismicTr = (cgSeismicTransformation)getTransformation();
        if (pipeline == null || seismicTr == null)
            throw new UnsupportedOperationException("pipeline or seismic transformation cannot be null");
        
        double xScaleOld = seismicTr.getScaleX();
        double yScaleOld = seismicTr.getScaleY();
        getMainView().setTransformationWithoutRepaint((cgSeismicTransformation)seismicTr.clone());
        seismicTr.scaleDataTo(xScale, yScale, false);
        xScale = seismicTr.getScaleX() / xScaleOld; 
        yScale = seismicTr.getScaleY() / yScaleOld; 
        
        double traceScale;
        // Under orientation 12, interpolation uses the X scale and the returned ratio is the Y
        // one; otherwise it is the reverse.
        if (cgSeismicImage.calculateOrientation(getDirection()) == cgSeismicImage.CG_SI_HORIZONTAL)
            traceScale = seismicTr.getScaleX();
        else
            traceScale = seismicTr.getScaleY();
        
        List<cgAbstractPipeline> pipelineList = getPipelineList();
        for (int i = 0; i < pipelineList.size(); i++)
        {
            cgAbstractPipeline abstractPipeline = pipelineList.get(i);
            if(abstractPipeline instanceof cgDualSeismicPipeline)
            {
                cgDualSeismicPipeline dualPipeline = (cgDualSeismicPipeline)abstractPipeline;
                // The interpolation factor is the trace-axis scale times the sample rate, e.g. 2.5
                // × 4 = 10.0. Each half of a dual pipeline uses its own reader's sample rate.
                dualPipeline.getSeismicPipeline().getTraceInterpolator().setInterpolationScaleFactor((float)(traceScale * dualPipeline.getSeismicPipeline().getSeismicReader().getMetaData().getSampleRate()));
                dualPipeline.getSyntheticPipeline().getTraceInterpolator().setInterpolationScaleFactor((float)(traceScale * dualPipeline.getSyntheticPipeline().getSeismicReader().getMetaData().getSampleRate()));
                // Each half is invalidated at its trace interpolator only after its new factor is
                // set.
                dualPipeline.getSeismicPipeline().invalidate(dualPipeline.getSeismicPipeline().getTraceInterpolator());
                dualPipeline.getSyntheticPipeline().invalidate(dualPipeline.getSyntheticPipeline().getTraceInterpolator());
            }
            else
            {
                // Plain pipelines take the sample rate of the view's main pipeline, not their own.
                abstractPipeline.setInterpolationScaleFactor((float)(traceScale * pipeline.getSeismicReader().getMetaData().getSampleRate()));
                
                abstractPipeline.invalidate();
            }
        }
        
        if (cgSeismicImage.calculateOrientation(getDirection()) == cgSeismicImage.CG_SI_HORIZONTAL)
            return yScale;
        else
            return xScale;
    }

    /**
     * Called when a seismic transformation is changed
     * @param e information concerning the transformation
     */
    public void transformationChanged(cgSeismicTransformationEvent e)
    {
        // The event source must be a cgSeismicTransformation or the cast throws
        // ClassCastException.
        cgSeismicTransformation tr = (cgSeismicTransformation) e.getSource();

        getMainView().setTransformationWithoutRepaint ((cgSeismicTransformation)tr.clone()); //apply transformation also to the main view

        cgRect ml = getMainView().getModel().getBoundingBox();
        // With no bounding box the limits stay as they were.
        if (ml != null)
        {
            // Limits are the model size times the scale, truncated, but never smaller than the
            // component. For example, width 100 at scale 3.5 gives 350, raised to 400 in a
            // 400-pixel-wide view.
            int w = (int)(ml.width*tr.getScaleX());
            if (w < getWidth())
            {
                w = getWidth();
            }
            int h = (int)(ml.height*tr.getScaleY());
            if (h < getHeight())
            {
                h = getHeight();
            }
            setLimits(w, h);
        }

        List<cgAbstractPipeline> pipelineList = getPipelineList();
        for (int i = 0; i < pipelineList.size(); i++)
        {
            cgAbstractPipeline pipeline = pipelineList.get(i);
            // This path always uses the Y scale and each pipeline's own sample rate.
            pipeline.setInterpolationScaleFactor((float)(tr.getScaleY()*pipeline.getSampleRate()));
            pipeline.invalidate();
        }
        notifyListeners(new cgSeismicViewEvent(this, 100));
    }

    /**
     * Internal class for data view
     */
    private class DataView extends cgPlotView implements java.awt.event.MouseListener
    {
        private cgSeismicView myView;
        /**
        * Creates the data view of the given seismic view
        * 
        * @param view the owning seismic view
        */
        public DataView(cgSeismicView view)
        {
            super();
            myView = view;
        }

        /**
        * Called when a mouse click event occurs
        * 
        * @param e the mouse event
        */
        public void mouseClicked(MouseEvent e)
        {
            if (SwingUtilities.isLeftMouseButton(e))
            {
                // A left double click toggles highlighting of the trace under the cursor in every
                // pipeline. It needs at least one pipeline.
                if (e.getClickCount() == 2 && cgSeismicView.this.getPipelineList().size() > 0)
                {
                    int virtTraceId = getTraceId(e.getX(), e.getY());
                    // -1 means no trace lies under the cursor.
                    if (virtTraceId == -1)
                        return;
                    
                    List<cgAbstractPipeline> pipelineList = cgSeismicView.this.getPipelineList();
                    for (int i = 0; i < pipelineList.size(); i++)
                    {
                        cgAbstractPipeline pipeline = pipelineList.get(i);
                        if (pipeline.isTraceHighlighted(virtTraceId))
                            pipeline.highlightTrace(virtTraceId, false);
                        else
                            pipeline.highlightTrace(virtTraceId, true);
                    }
                    cgSeismicView.this.invalidateSeismicView();
                    // Repaints the whole plot when the view has one, otherwise only this data
                    // view.
                    if(cgSeismicView.this.getPlot() != null)
                        cgSeismicView.this.getPlot().repaint();
                    else
                        this.repaint();
                }
            }
            else if (SwingUtilities.isRightMouseButton(e))
            {
                myView.createPopupMenu(e.getX(), e.getY());
            }
        }

        public void mousePressed(MouseEvent e) {}
        public void mouseReleased(MouseEvent e) {}
        public void mouseEntered(MouseEvent e) {}
        public void mouseExited(MouseEvent e) {}

        private int getTraceId(int x, int y)
        {
            Point2D.Double mouseModelCoord = cgSeismicView.this.getMouseCoordPoint(x, y, cgSeismicView.this.getMainView());
            cgRect ml = cgSeismicView.this.getViewModelLimits();
            return cgSeismicView.this.getModelFromMouseCalc().getTraceId(mouseModelCoord, ml);
        }
        
        /**
         * Sets the bounding box for this view.
         * The axes of the box are swapped when the seismic data is oriented to the left.
         * @param bbox the bounding box
         */
        @Override
        public void setBoundingBox(cgRect bbox)
        {
            int direction = cgSeismicView.this.getDirection();
            cgRect finalbbox = bbox;
            if (cgSeismicImage.calculateOrientation(direction) == cgSeismicImage.CG_SI_HORIZONTAL)
            {
                // Under orientation 12 the box is rebuilt in the same bottom, left, top, right
                // order as getAdjustedViewModelLimits.
                finalbbox = new cgRect(bbox.getBottom(), bbox.getLeft(), bbox.getTop(), bbox.getRight());
            }

            super.setBoundingBox(finalbbox);
        }
    }


    /**
    * Gets the new seismic image instance
    * 
    * @return the new seismic image instance
    */
    protected cgSeismicImage getNewSeismicImageInstance(cgAbstractPipeline pipeline)
    {
        return new cgSeismicViewImage(pipeline);
    }

    /**
     * Gets the new view instance
     * @return the new view instance
     */
    protected cgPlotView getNewMainViewInstance()
    {
        return new DataView(this);
    }
    
    /**
     * Exports all elements of this view to the specified file name.
     * The export format is based on CGMSeismicEncoder class.
     * @param fname the name of the file to the pipeline should be exported 
     * @exception IOException if something went wrong writing the exported file
     */
    public void exportToCGM(String fname) throws IOException
    {
        
        // The finally block closes the stream even when encoding throws; closing also flushes the
        // buffered output to the file.
        BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(fname));
        try 
        {
            exportToCGM(new CGMSeismicEncoder(bos));
        } 
        finally 
        {
            bos.close();
        }        
    }

    /**
    * Gets the bounding box of the model for this view
    * that is made from union of the visible bounding
    * box of all the pipelines in this view.
    *
    * @return the rectangle model limits
    */
    public cgRect getViewModelLimits()
    {
        //calculates model limits
        int pipelineCount = getPipelineCount();
        // Stays null when there are no pipelines; getAdjustedViewModelLimits replaces null with an
        // empty rectangle.
        cgRect viewModelLimits = null;
        for(int i = 0; i < pipelineCount; i++)
        {
            cgRect limits = getAbstractPipeline(i).getVirtualModelLimits();//get limits in virtual perspective
            if (viewModelLimits == null)
            {
                viewModelLimits = limits;
            }
            else
            {
                viewModelLimits = viewModelLimits.union(limits);
            }
        }

        return viewModelLimits;
    }


    /**
     * Gets the recalculated view model limits based on different view positions
     * @return the recalculated model limits
     */
    protected cgRect getAdjustedViewModelLimits()
    {
        cgRect vl = getViewModelLimits();
        if (vl == null)
            vl = new cgRect (0.0,0.0,0.0,0.0);

        if (cgSeismicImage.calculateOrientation(getDirection()) == cgSeismicImage.CG_SI_HORIZONTAL)
        {
            return new cgRect(vl.getBottom(), vl.getLeft(), vl.getTop(), vl.getRight());
        }
        else
            return vl;
    }

    /**
     * Checks if current position is located outside the data
     * @param pos current position of the cursor
     * @param sample length of side parallel to sample axis
     * @param startValue sample start value
     * @param ml view model limits
     * @return true if cursor is located outside the data
     */
    protected boolean checkIfOutsideData(double pos, double sample, double startValue, cgRect ml)
    {
        if (cgSeismicImage.calculateOrientation(getDirection()) == cgSeismicImage.CG_SI_HORIZONTAL)
        {
            // Outside when pos is at or beyond the trace-axis edge, or when sample exceeds the
            // sample extent plus startValue; the pos test includes the edge, the sample test does
            // not.
            return ((pos >= ml.getTop()) || (sample > ml.getRight() + startValue));
        }
        return ((pos >= ml.getRight()) || (sample > ml.getTop() + startValue));
    }
    
    protected int getTraceIdFromPosition(double pos, boolean vtrace)
    {
        // A virtual id is pos truncated. Otherwise the truncated pos is mapped to a real index and
        // 1 is added, e.g. pos 4.7 gives virtual 4, mapped to real r, returned as r + 1.
        return vtrace ? (int)pos : getPipeline().getDataSelector().virtualToReal((int)pos) + 1; 
    }
}
