package com.quavilio.jgeo.seismic.editor.genericimage;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jgeo.seismic.Components;
import com.quavilio.jgeo.seismic.memory.cgMemoryDataSource;
import com.quavilio.jgeo.seismic.memory.cgMemoryReader;
import com.quavilio.jgeo.seismic.pipeline.cgSeismicPipeline;
import com.quavilio.jgeo.seismic.pipeline.cgTraceInterpolator;
import com.quavilio.jgeo.seismic.pipeline.cgTraceNormalization;

import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class cgScalingPanelTest {

    @Test
    void editsTheNormalizationAndInterpolationOfThePipeline() throws Exception {
        cgSeismicPipeline p = new cgSeismicPipeline(new cgMemoryReader(
                new cgMemoryDataSource(new float[][] {{-2f, 4f}, {1f, 1f}}, 4.0, 0.0, 0.0)));
        cgScalingPanel panel = new cgScalingPanel(p);
        panel.getData();
        assertFalse(panel.setData(), "nothing edited");

        List<JComboBox> boxes = Components.find(panel, JComboBox.class);
        List<JTextField> fields = Components.find(panel, JTextField.class);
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
}
