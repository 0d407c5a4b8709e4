/*
 * Binds the rasterizer tab to the pipeline's rasterizer. Each plot type is one bit of the
 * rasterizer's plot type and has its own check box; the clipping value is a float field bounded
 * below at 0. getData ticks each box from its bit and fills the field. setData rebuilds the bit
 * mask from the boxes and then reads the clipping value, writing each only if it differs and
 * returning whether anything changed.
 */
package com.quavilio.jgeo.seismic.editor.genericimage;

import com.quavilio.jgeo.seismic.editor.cgAbstractPanel;
import com.quavilio.jgeo.seismic.pipeline.cgPipeline;
import com.quavilio.jgeo.seismic.pipeline.cgRasterizer;
import com.quavilio.util.text.BoundedFloatFieldDocument;
import com.quavilio.util.text.FloatTextField;
import com.jgoodies.forms.builder.DefaultFormBuilder;
import com.jgoodies.forms.layout.FormLayout;

import javax.swing.BoxLayout;
import javax.swing.JCheckBox;
import javax.swing.text.BadLocationException;

/**
 * Edits the rasterizer of a pipeline: the plot types drawn and the clipping value (in trace
 * spacings).
 */
@SuppressWarnings("serial")
public class cgRasterizerPanel extends cgAbstractPanel
{
    private static final String PANEL_NAME = "Rasterizer";
    /**
     * Parallel to PLOT_NAMES: entry i is the bit for the check box labelled PLOT_NAMES[i], so both
     * arrays must keep the same order and length.
     */
    private static final int[] PLOT_TYPES = {
        cgRasterizer.CG_PT_WIGGLE, cgRasterizer.CG_PT_POSITIVE_FILL, cgRasterizer.CG_PT_NEGATIVE_FILL,
        cgRasterizer.CG_PT_DENSITY, cgRasterizer.CG_PT_INTERPOLATED_DENSITY,
        cgRasterizer.CG_PT_POSITIVE_COLOR_FILL, cgRasterizer.CG_PT_NEGATIVE_COLOR_FILL, cgRasterizer.CG_PT_LOBE_FILL};
    private static final String[] PLOT_NAMES = {
        "Wiggle", "Positive fill", "Negative fill", "Density", "Interpolated density",
        "Positive color fill", "Negative color fill", "Lobe fill"};

    private final cgPipeline _pipeline;
    /**
     * Sized from PLOT_TYPES, and the constructor creates one box per entry.
     */
    private final JCheckBox[] _types = new JCheckBox[PLOT_TYPES.length];
    private final BoundedFloatFieldDocument _clippingDocument = new BoundedFloatFieldDocument();

    public cgRasterizerPanel(cgPipeline pipeline)
    {
        _pipeline = pipeline;
        _clippingDocument.setMaxLength(20);
        _clippingDocument.setMinBound(0.0f);
        DefaultFormBuilder builder = new DefaultFormBuilder(new FormLayout("right:[40dlu,pref], 3dlu, pref"));
        builder.setDefaultDialogBorder();
        for (int i = 0; i < _types.length; i++)
        {
            _types[i] = new JCheckBox(PLOT_NAMES[i]);
            builder.append("", _types[i]);
        }
        builder.append("Clipping:", new FloatTextField(_clippingDocument));
        setLayout(new BoxLayout(this, BoxLayout.X_AXIS));
        add(builder.getPanel());
    }

    public String getName()
    {
        return PANEL_NAME;
    }

    public void getData() throws BadLocationException
    {
        cgRasterizer rasterizer = _pipeline.getTraceRasterizer();
        for (int i = 0; i < _types.length; i++)
            _types[i].setSelected((rasterizer.getPlotType() & PLOT_TYPES[i]) != 0);
        _clippingDocument.remove(0, _clippingDocument.getLength());
        _clippingDocument.insertFloat(0, rasterizer.getClippingValue(), null);
    }

    public boolean setData()
    {
        cgRasterizer rasterizer = _pipeline.getTraceRasterizer();
        boolean change = false;
        // The mask starts from 0, so unticked boxes clear their bits, and bits not listed in
        // PLOT_TYPES are dropped from the rebuilt mask.
        int plotType = 0;
        for (int i = 0; i < _types.length; i++)
            if (_types[i].isSelected())
                plotType |= PLOT_TYPES[i];
        if (plotType != rasterizer.getPlotType())
        {
            rasterizer.setPlotType(plotType);
            change = true;
        }
        try
        {
            float clipping = _clippingDocument.getFloat();
            if (clipping != rasterizer.getClippingValue())
            {
                rasterizer.setClippingValue(clipping);
                change = true;
            }
        }
        catch (NumberFormatException e)
        {
            // On a format error the plot type set above stays, and the returned flag still reports
            // it.
            error("Illegal clipping value format");
        }
        return change;
    }
}
