/*
 * Tests the view-image scaling panel. getData shows the current scale of the view as traces per
 * inch and inches per second. setData stores the normalization mode in the pipeline and fires a
 * pipeline editor event whose source carries the X and Y scale factors. The listener registered
 * here applies those factors to the view with scaleTo, so the view scales only through that event.
 */
package com.quavilio.jgeo.seismic.editor.viewimage;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jgeo.seismic.Components;
import com.quavilio.jgeo.seismic.memory.cgMemoryDataSource;
import com.quavilio.jgeo.seismic.memory.cgMemoryReader;
import com.quavilio.jgeo.seismic.pipeline.cgSeismicPipeline;
import com.quavilio.jgeo.seismic.pipeline.cgTraceNormalization;
import com.quavilio.jgeo.seismic.view.cgSeismicView;

import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class cgScalingPanelTest {

    @BeforeAll
    static void engine() {
        System.setProperty("com.quavilio.jcarnac.renderingengine",
                "com.quavilio.jcarnac2d.view.delegate.cgJava2DRenderingEngine");
    }

    @Test
    void scalesTheViewAndSetsTheNormalization() throws Exception {
        // The sample rate is 0.004, which the panel reads as seconds when it derives inches per
        // second.
        cgSeismicPipeline p = new cgSeismicPipeline(new cgMemoryReader(
                new cgMemoryDataSource(new float[][] {{-2f, 4f}, {1f, 1f}}, 0.004, 0.0, 0.0)));
        final cgSeismicView view = new cgSeismicView(p);
        view.setSize(100, 100);
        cgScalingPanel panel = new cgScalingPanel((com.quavilio.jgeo.seismic.pipeline.cgPipeline) p, view);
        // The listener is what moves the view: it takes the ScalingNotification event source and
        // applies its X and Y factors.
        panel.addPipelineEditorListener(new cgPipelineEditorListener() {
            public void processPipelineEditorEvent(cgPipelineEditorEvent e) {
                ScalingNotification scales = (ScalingNotification) e.getSource();
                view.scaleTo(0, 0, scales.getXScale(), scales.getYScale(), false);
            }
        });
        panel.getData();
        List<JTextField> f = Components.find(panel, JTextField.class);
        // At 96 pixels per inch and 10 pixels per trace the panel shows 9.6 traces per inch. One
        // pixel per 4 ms sample is 250 pixels per second, which is 250/96 inches per second.
        assertEquals(96f / 10, Float.parseFloat(f.get(4).getText()), 1e-4, "traces per inch of 10 pixels a trace");
        assertEquals(250f / 96, Float.parseFloat(f.get(5).getText()), 1e-4, "inches per second of 1 pixel a 4 ms sample");

        // Halving the traces per inch and doubling the inches per second each double the scale.
        // Both factors therefore come out as 2, and they turn 10 and 250 into 20 and 500.
        f.get(4).setText(Float.toString(96f / 20));      // half the traces per inch
        f.get(5).setText(Float.toString(500f / 96));     // twice the inches per second
        Components.find(panel, JComboBox.class).get(0).setSelectedIndex(cgTraceNormalization.CG_NM_TRACE_RMS);
        assertTrue(panel.setData());
        assertEquals(cgTraceNormalization.CG_NM_TRACE_RMS, p.getNormalizationMode());
        assertEquals(2.0, panel.getXScale(), 1e-4);
        assertEquals(2.0, panel.getYScale(), 1e-4);
        assertEquals(20.0, view.getTransformation().getScaleX(), 1e-9);
        assertEquals(500.0, view.getTransformation().getScaleY(), 1e-3);
    }
}
