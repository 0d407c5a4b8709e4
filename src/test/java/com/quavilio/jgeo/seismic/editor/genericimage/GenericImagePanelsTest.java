/*
 * Drives the Swing editor panels of the generic image package against an in-memory pipeline. Each
 * test calls getData to fill the widgets from the pipeline. It then edits combo boxes, text fields
 * or check boxes, picked by their position in the list that Components.find returns, calls setData
 * and reads the settings back from the pipeline. setData returns true when an edit was applied and
 * false when nothing changed. A second setData after an applied edit is therefore expected to
 * return false.
 */
package com.quavilio.jgeo.seismic.editor.genericimage;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jgeo.seismic.Components;
import com.quavilio.jgeo.seismic.memory.cgMemoryDataSource;
import com.quavilio.jgeo.seismic.memory.cgMemoryReader;
import com.quavilio.jgeo.seismic.pipeline.cgSeismicPipeline;
import com.quavilio.jgeo.seismic.pipeline.cgRasterizer;
import com.quavilio.jgeo.seismic.pipeline.cgTraceAGC;
import com.quavilio.jgeo.seismic.pipeline.cgTraceInterpolator;
import com.quavilio.jgeo.seismic.pipeline.cgTraceNormalization;

import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class GenericImagePanelsTest {

    @Test
    void editsTheNormalizationAndInterpolationOfThePipeline() throws Exception {
        cgSeismicPipeline p = new cgSeismicPipeline(new cgMemoryReader(
                new cgMemoryDataSource(new float[][] {{-2f, 4f}, {1f, 1f}}, 4.0, 0.0, 0.0)));
        cgScalingPanel panel = new cgScalingPanel(p);
        // getData fills the widgets first, so that an unedited setData finds nothing to change.
        panel.getData();
        assertFalse(panel.setData(), "nothing edited");

        List<JComboBox> boxes = Components.find(panel, JComboBox.class);
        List<JTextField> fields = Components.find(panel, JTextField.class);
        // The index selected in this combo box becomes the normalization mode, so the box lists
        // the modes in the order of their constants.
        boxes.get(0).setSelectedIndex(cgTraceNormalization.CG_NM_LIMITS);
        fields.get(0).setText("2");         // scale
        fields.get(1).setText("-1");        // min limit
        fields.get(2).setText("3");         // max limit
        boxes.get(1).setSelectedIndex(cgTraceInterpolator.CG_IT_STEP);
        assertTrue(panel.setData());

        assertEquals(cgTraceNormalization.CG_NM_LIMITS, p.getNormalizationMode());
        assertEquals(2f, p.getNormalizationScale());
        assertEquals(-1f, p.getNormalizationLimitMin());
        assertEquals(3f, p.getNormalizationLimitMax());
        assertEquals(cgTraceInterpolator.CG_IT_STEP, p.getInterpolationType());
        assertEquals("Generic Image Scaling", panel.getName());
    }

    @Test
    void percentileClippingSetsTheShownPercentile() throws Exception {
        cgSeismicPipeline p = pipeline();
        cgScalingPanel panel = new cgScalingPanel(p);
        panel.getData();
        Components.find(panel, JComboBox.class).get(0).setSelectedIndex(cgTraceNormalization.CG_NM_PERCENTILE_CLIPPING);
        assertTrue(panel.setData());
        // Choosing percentile clipping without touching any field still stores the shown limit of
        // 100 in the pipeline.
        assertEquals(100f, p.getNormalizationPercentileLimit());
    }

    /**
     * Four two-sample traces. The data selector test relies on there being four, so that start 1
     * with step 2 yields real traces 1 and 3.
     */
    static cgSeismicPipeline pipeline() {
        return new cgSeismicPipeline(new cgMemoryReader(
                new cgMemoryDataSource(new float[][] {{-2f, 4f}, {1f, 1f}, {0f, 1f}, {3f, 3f}}, 4.0, 0.0, 0.0)));
    }

    @Test
    void theAgcAndRasterizerPanelsEditTheirProcesses() throws Exception {
        cgSeismicPipeline p = pipeline();
        p.setTraceAGC(new cgTraceAGC());
        cgAGCPanel agc = new cgAGCPanel(p);
        agc.getData();
        // Unticking the first check box switches the AGC off, which the pipeline then reports
        // through isAGCProcessApplied.
        Components.find(agc, JCheckBox.class).get(0).setSelected(false);
        Components.find(agc, JComboBox.class).get(0).setSelectedIndex(cgTraceAGC.CG_AGC_SAMPLES);
        Components.find(agc, JTextField.class).get(0).setText("5");
        assertTrue(agc.setData());
        assertFalse(p.isAGCProcessApplied());
        assertEquals(cgTraceAGC.CG_AGC_SAMPLES, p.getTraceAGCUnits());
        assertEquals(5.0, p.getTraceAGCWindowLength());
        // Nothing has changed since the last setData, so it reports false.
        assertFalse(agc.setData());

        cgRasterizerPanel raster = new cgRasterizerPanel(p);
        raster.getData();
        List<JCheckBox> types = Components.find(raster, JCheckBox.class);
        // Every plot-type box is cleared first, so only the two ticked ones make up the plot type;
        // wiggle together with density gives CG_PT_DENSITY_AND_WIGGLE.
        for (JCheckBox type : types)
            type.setSelected(false);
        types.get(0).setSelected(true);     // wiggle
        types.get(3).setSelected(true);     // density
        // The first text field holds the clipping value.
        Components.find(raster, JTextField.class).get(0).setText("2.5");
        assertTrue(raster.setData());
        assertEquals(cgRasterizer.CG_PT_DENSITY_AND_WIGGLE, p.getTraceRasterizer().getPlotType());
        assertEquals(2.5f, p.getTraceRasterizer().getClippingValue());
    }

    @Test
    void theDataSelectorPanelSelectsTracesAndSamples() throws Exception {
        cgSeismicPipeline p = pipeline();
        cgDataSelectorPanel panel = new cgDataSelectorPanel(p);
        panel.getData();
        List<JTextField> f = Components.find(panel, JTextField.class);
        // Before any edit the primary start field is empty.
        assertEquals("", f.get(2).getText(), "no primary start");
        f.get(2).setText("1");              // primary (trace number) start
        f.get(4).setText("2");              // step
        f.get(1).setText("0");              // sample window end
        assertTrue(panel.setData());
        // Start 1 and step 2 over four traces select real traces 1 and 3, so the virtual model is
        // two traces wide.
        assertEquals(1, p.virtualToReal(0));
        assertEquals(3, p.virtualToReal(1));
        assertEquals(2.0, p.getVirtualModelLimits().getWidth());
        assertEquals(0.0, p.getEndSampleValue());
        // The same values are already applied, so a second setData reports no change.
        assertFalse(panel.setData());
    }
}
