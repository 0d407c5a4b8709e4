/*
 * Combines two seismic pipelines behind one pipeline interface by forwarding each call. Every
 * getter answers from the seismic pipeline alone, while each setter goes either to both pipelines
 * or to the seismic one only. The inner DualRenderer is installed as this pipeline's renderer, so
 * drawing, bounding box, direction and renderer data fan out to both pipelines in a fixed order.
 * Listeners are attached to the seismic pipeline only, and cloning copies both pipelines and
 * builds a renderer bound to the copy.
 */
package com.quavilio.jgeo.seismic.pipeline;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.seismic.data.cgHeaderFieldDesc;
import com.quavilio.jgeo.seismic.data.cgSeismicReader;
import com.quavilio.util.gui.coloreditor.cgColorMap;

import java.awt.image.BufferedImage;
import java.util.Vector;

/**
 * A seismic pipeline paired with a synthetic one (for instance synthetic traces computed from a
 * well), drawn into the same image: the seismic traces first, the synthetic traces over them.
 * Settings are read from the seismic pipeline. The display settings (image, plot type,
 * interpolation, decimation, normalization, AGC, sample window, highlighting) are set on both;
 * the trace selection keys and limits only on the seismic pipeline.
 */
public class cgDualSeismicPipeline extends cgAbstractPipeline implements Cloneable
{
    /**
     * Source of every value this class reports, and the only target of selection keys, gaps and
     * listeners.
     */
    private cgSeismicPipeline _seismic;
    /**
     * Receives only display settings and drawing calls; nothing is ever read back from it.
     */
    private cgSeismicPipeline _synthetic;

    public cgDualSeismicPipeline(cgSeismicPipeline seismicPipeline, cgSeismicPipeline syntheticPipeline)
    {
        super();
        // Every forwarding method dereferences both fields without checking, so a null is rejected
        // here instead of failing later.
        if (seismicPipeline == null || syntheticPipeline == null)
            throw new IllegalArgumentException("both pipelines are needed");
        _seismic = seismicPipeline;
        _synthetic = syntheticPipeline;
        // DualRenderer is an inner class that reads _seismic and _synthetic each time it is
        // called, so it always follows whatever pipelines this instance holds.
        setSeismicRenderer(new DualRenderer());
    }

    public cgSeismicPipeline getSeismicPipeline()
    {
        return _seismic;
    }

    public cgSeismicPipeline getSyntheticPipeline()
    {
        return _synthetic;
    }

    public cgSeismicReader getSeismicReader()
    {
        return _seismic.getSeismicReader();
    }

    @Override
    public Object clone()
    {
        // The copy from super.clone still holds this instance's two pipelines, so each is cloned
        // and replaced before the copy is used.
        cgDualSeismicPipeline clone = (cgDualSeismicPipeline) super.clone();
        clone._seismic = (cgSeismicPipeline) _seismic.clone();
        clone._synthetic = (cgSeismicPipeline) _synthetic.clone();
        // An inner renderer reaches the fields of the object that created it; one made through
        // clone.new drives the clone's pipelines, whereas the copied renderer would keep drawing
        // this instance's.
        clone.setSeismicRenderer(clone.new DualRenderer());
        return clone;
    }

    /**
     * Draws with the renderers of both pipelines.
     */
    private class DualRenderer implements cgSeismicRenderer
    {
        public void draw(cgTransformation transformation)
        {
            // Both pipelines get the same transformation, so their traces line up only while they
            // also share the bounding box and direction set below.
            _seismic.draw(transformation);
            _synthetic.draw(transformation);
        }

        public void setBoundingBox(cgRect bbox, int destinationHeight)
        {
            _seismic.setBoundingBox(bbox, destinationHeight);
            _synthetic.setBoundingBox(bbox, destinationHeight);
        }

        public void setDirection(int direction)
        {
            _seismic.setDirection(direction);
            _synthetic.setDirection(direction);
        }

        /**
         * Only the seismic renderer is asked; both received the same value from setDirection, so
         * they agree as long as directions are set through this renderer.
         */
        public int getOrientation()
        {
            return _seismic.getSeismicRenderer().getOrientation();
        }

        public void setRendererSpecificData(Object data)
        {
            // The same object goes to both renderers and is not copied here, so both may hold one
            // shared instance.
            _seismic.getSeismicRenderer().setRendererSpecificData(data);
            _synthetic.getSeismicRenderer().setRendererSpecificData(data);
        }
    }

    @Override
    public int getSampleUnits()
    {
        // The synthetic pipeline's units, sample rate and trace spacing never enter these answers.
        return _seismic.getSampleUnits();
    }

    @Override
    public double getSampleRate()
    {
        return _seismic.getSampleRate();
    }

    @Override
    public double getDeltaTrace()
    {
        return _seismic.getDeltaTrace();
    }

    @Override
    public void setInterpolationScaleFactor(float scaleFactor)
    {
        _seismic.setInterpolationScaleFactor(scaleFactor);
        _synthetic.setInterpolationScaleFactor(scaleFactor);
    }

    @Override
    public int getInterpolationType()
    {
        return _seismic.getInterpolationType();
    }

    @Override
    public void setInterpolationType(int type)
    {
        _seismic.setInterpolationType(type);
        _synthetic.setInterpolationType(type);
    }

    @Override
    public int getInterpolationDecimationType()
    {
        return _seismic.getInterpolationDecimationType();
    }

    @Override
    public void setInterpolationDecimationType(int type)
    {
        _seismic.setInterpolationDecimationType(type);
        _synthetic.setInterpolationDecimationType(type);
    }

    @Override
    public void invalidate()
    {
        // Both must be invalidated, or the synthetic traces would be redrawn from stale processed
        // data.
        _seismic.invalidate();
        _synthetic.invalidate();
    }

    @Override
    public void removeDataSelectorListener(cgDataSelectorListener dsl)
    {
        // Listeners are added only to the seismic pipeline, so removal only there keeps the two
        // sides matched.
        _seismic.removeDataSelectorListener(dsl);
    }

    @Override
    public void removeDataSelectorListener(cgTraceProcessListener id)
    {
        _seismic.removeDataSelectorListener(id);
    }

    @Override
    public void removeNormalizationListener(cgTraceProcessListener id)
    {
        _seismic.removeNormalizationListener(id);
    }

    @Override
    public void setPrimaryKey(int key)
    {
        // The selection keys and their limits stay on the seismic pipeline; the synthetic pipeline
        // keeps its own trace selection.
        _seismic.setPrimaryKey(key);
    }

    @Override
    public int getPrimaryKey()
    {
        return _seismic.getPrimaryKey();
    }

    @Override
    public Vector<cgHeaderFieldDesc> getPrimaryKeys()
    {
        return _seismic.getPrimaryKeys();
    }

    @Override
    public void setPrimaryKeyStart(double start)
    {
        _seismic.setPrimaryKeyStart(start);
    }

    @Override
    public double getPrimaryKeyStart()
    {
        return _seismic.getPrimaryKeyStart();
    }

    @Override
    public void setPrimaryKeyEnd(double end)
    {
        _seismic.setPrimaryKeyEnd(end);
    }

    @Override
    public double getPrimaryKeyEnd()
    {
        return _seismic.getPrimaryKeyEnd();
    }

    @Override
    public void setPrimaryKeyStep(double step)
    {
        _seismic.setPrimaryKeyStep(step);
    }

    @Override
    public double getPrimaryKeyStep()
    {
        return _seismic.getPrimaryKeyStep();
    }

    @Override
    public void setSecondaryKey(int key)
    {
        _seismic.setSecondaryKey(key);
    }

    @Override
    public int getSecondaryKey()
    {
        return _seismic.getSecondaryKey();
    }

    @Override
    public Vector<cgHeaderFieldDesc> getSecondaryKeys()
    {
        return _seismic.getSecondaryKeys();
    }

    @Override
    public void setSecondaryKeyStart(double start)
    {
        _seismic.setSecondaryKeyStart(start);
    }

    @Override
    public double getSecondaryKeyStart()
    {
        return _seismic.getSecondaryKeyStart();
    }

    @Override
    public void setSecondaryKeyEnd(double end)
    {
        _seismic.setSecondaryKeyEnd(end);
    }

    @Override
    public double getSecondaryKeyEnd()
    {
        return _seismic.getSecondaryKeyEnd();
    }

    @Override
    public void setSecondaryKeyStep(double step)
    {
        _seismic.setSecondaryKeyStep(step);
    }

    @Override
    public double getSecondaryKeyStep()
    {
        return _seismic.getSecondaryKeyStep();
    }

    @Override
    public boolean getApplyGaps()
    {
        return _seismic.getApplyGaps();
    }

    @Override
    public int getGapSize()
    {
        return _seismic.getGapSize();
    }

    @Override
    public void setStartSampleValue(double value)
    {
        // Both pipelines take the same sample window so their traces fill the same vertical range
        // and, where a renderer derives its data box from the start sample value, the same data
        // box.
        _seismic.setStartSampleValue(value);
        _synthetic.setStartSampleValue(value);
    }

    @Override
    public double getStartSampleValue()
    {
        return _seismic.getStartSampleValue();
    }

    @Override
    public void setEndSampleValue(double value)
    {
        _seismic.setEndSampleValue(value);
        _synthetic.setEndSampleValue(value);
    }

    @Override
    public double getEndSampleValue()
    {
        return _seismic.getEndSampleValue();
    }

    @Override
    public void setApplyGaps(boolean applyGaps)
    {
        // Gaps change the seismic virtual trace numbering only; the synthetic numbering is left as
        // it was.
        _seismic.setApplyGaps(applyGaps);
    }

    @Override
    public void setGapSize(int size)
    {
        _seismic.setGapSize(size);
    }

    @Override
    public double getStartValue()
    {
        return _seismic.getStartValue();
    }

    @Override
    public void setPlotType(int type)
    {
        _seismic.setPlotType(type);
        _synthetic.setPlotType(type);
    }

    /**
     * Changes made only to the synthetic pipeline are never reported to these listeners.
     */
    @Override
    public void addDataSelectorListener(cgDataSelectorListener dsl)
    {
        _seismic.addDataSelectorListener(dsl);
    }

    @Override
    public void addDataSelectorListener(cgTraceProcessListener dsl)
    {
        _seismic.addDataSelectorListener(dsl);
    }

    @Override
    public void addNormalizationListener(cgNormalizationListener dsl)
    {
        _seismic.addNormalizationListener(dsl);
    }

    @Override
    public void addNormalizationListener(cgTraceProcessListener id)
    {
        _seismic.addNormalizationListener(id);
    }

    @Override
    public Vector<cgHeaderFieldDesc> getKeys()
    {
        return _seismic.getKeys();
    }

    @Override
    public void highlightTrace(int actualTraceIndex, boolean highlight)
    {
        // The same index is passed to both, so a trace is highlighted at the same position in
        // each.
        _seismic.highlightTrace(actualTraceIndex, highlight);
        _synthetic.highlightTrace(actualTraceIndex, highlight);
    }

    @Override
    public boolean isTraceHighlighted(int actualTraceIndex)
    {
        return _seismic.isTraceHighlighted(actualTraceIndex);
    }

    @Override
    public boolean isAnyTraceHighlighted()
    {
        return _seismic.isAnyTraceHighlighted();
    }

    @Override
    public void removeAllHighlighting()
    {
        _seismic.removeAllHighlighting();
        _synthetic.removeAllHighlighting();
    }

    @Override
    public cgRect getModelLimits()
    {
        // Model limits come from the seismic selection only, so the synthetic traces are placed
        // within the seismic extent.
        return _seismic.getModelLimits();
    }

    @Override
    public cgRect getVirtualModelLimits()
    {
        return _seismic.getVirtualModelLimits();
    }

    @Override
    public float getInterpolationScaleFactor()
    {
        return _seismic.getInterpolationScaleFactor();
    }

    @Override
    public cgSeismicRenderer getTraceRenderer()
    {
        // Returns the seismic pipeline's own renderer, not the DualRenderer installed as this
        // pipeline's renderer.
        return _seismic.getTraceRenderer();
    }

    @Override
    public cgRasterizer getTraceRasterizer()
    {
        return _seismic.getTraceRasterizer();
    }

    @Override
    public cgColorMap getColorMap()
    {
        return _seismic.getColorMap();
    }

    @Override
    public double getDecimationThreshold()
    {
        return _seismic.getDecimationThreshold();
    }

    @Override
    public void setDecimationThreshold(double pixelsPerTrace)
    {
        // The threshold is given in pixels per trace and is applied to both pipelines, so they
        // decimate at the same zoom.
        _seismic.setDecimationThreshold(pixelsPerTrace);
        _synthetic.setDecimationThreshold(pixelsPerTrace);
    }

    @Override
    public float getNormalizationScale()
    {
        return _seismic.getNormalizationScale();
    }

    @Override
    public void setNormalizationScale(float normScale)
    {
        // Scale, mode and limits go to both pipelines so the synthetic amplitudes are normalized
        // the same way as the seismic ones.
        _seismic.setNormalizationScale(normScale);
        _synthetic.setNormalizationScale(normScale);
    }

    @Override
    public int getNormalizationMode()
    {
        return _seismic.getNormalizationMode();
    }

    @Override
    public void setNormalizationMode(int newValue)
    {
        _seismic.setNormalizationMode(newValue);
        _synthetic.setNormalizationMode(newValue);
    }

    @Override
    public boolean isSeismicDataShiftable()
    {
        return _seismic.isSeismicDataShiftable();
    }

    @Override
    public void allowShiftOfSeismicData(boolean flag)
    {
        _seismic.allowShiftOfSeismicData(flag);
        _synthetic.allowShiftOfSeismicData(flag);
    }

    @Override
    public float getNormalizationLimitMax()
    {
        return _seismic.getNormalizationLimitMax();
    }

    @Override
    public float getNormalizationLimitMin()
    {
        return _seismic.getNormalizationLimitMin();
    }

    @Override
    public void setNormalizationLimits(float min, float max)
    {
        _seismic.setNormalizationLimits(min, max);
        _synthetic.setNormalizationLimits(min, max);
    }

    @Override
    public float getNormalizationPercentileLimit()
    {
        return _seismic.getNormalizationPercentileLimit();
    }

    @Override
    public void setNormalizationPercentileLimit(float perFullTrace)
    {
        _seismic.setNormalizationPercentileLimit(perFullTrace);
        _synthetic.setNormalizationPercentileLimit(perFullTrace);
    }

    @Override
    public int getTraceAGCUnits()
    {
        return _seismic.getTraceAGCUnits();
    }

    @Override
    public void setTraceAGCUnits(int units)
    {
        // AGC is an optional stage, so a pipeline without one is skipped; the getters above read
        // the seismic pipeline without this check.
        if (_seismic.getTraceAGC() != null) _seismic.setTraceAGCUnits(units);
        if (_synthetic.getTraceAGC() != null) _synthetic.setTraceAGCUnits(units);
    }

    @Override
    public double getTraceAGCWindowLength()
    {
        return _seismic.getTraceAGCWindowLength();
    }

    @Override
    public void setTraceAGCWindowLength(double length)
    {
        if (_seismic.getTraceAGC() != null) _seismic.setTraceAGCWindowLength(length);
        if (_synthetic.getTraceAGC() != null) _synthetic.setTraceAGCWindowLength(length);
    }

    @Override
    public boolean isAGCProcessApplied()
    {
        return _seismic.isAGCProcessApplied();
    }

    @Override
    public void applyAGC(boolean apply)
    {
        // Turning AGC on reaches only the pipelines that have an AGC stage, so one side can stay
        // without gain control.
        if (_seismic.getTraceAGC() != null) _seismic.applyAGC(apply);
        if (_synthetic.getTraceAGC() != null) _synthetic.applyAGC(apply);
    }

    @Deprecated
    @Override
    public void setImageData(byte[] data, int width, int height, int bits)
    {
        // Both pipelines receive one shared byte buffer, so the synthetic drawing lands in the
        // same pixels after the seismic drawing.
        _seismic.setImageData(data, width, height, bits);
        _synthetic.setImageData(data, width, height, bits);
    }

    @Override
    public void setImage(BufferedImage image)
    {
        // Sharing one image is what makes the two pipelines draw into a single picture.
        _seismic.setImage(image);
        _synthetic.setImage(image);
    }

    @Override
    public void setNotify(boolean isNotify)
    {
        _seismic.setNotify(isNotify);
        // Applied to both so neither side keeps sending events while the other is silenced.
        _synthetic.setNotify(isNotify);
    }

    @Override
    public int virtualToReal(int virtualIndex)
    {
        // Virtual ids are resolved against the seismic selection; the synthetic pipeline's own
        // mapping is not used here.
        return _seismic.virtualToReal(virtualIndex);
    }
}
