/*
 * Edits a taper filter process through its panel. The four text fields hold the corner frequencies
 * f1..f4 and the check box holds whether the taper is applied. setData refuses corners that do not
 * strictly increase. Otherwise it writes them into the filter's frequency boundary and sets the
 * applied flag.
 */
package com.quavilio.jgeo.seismic.math.editor;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jgeo.seismic.Components;
import com.quavilio.jgeo.seismic.math.filters.cgTaperFilterProcess;
import com.quavilio.jgeo.seismic.math.filters.cgTaperFrequencyBoundary;
import com.quavilio.jgeo.seismic.memory.cgMemoryDataSource;
import com.quavilio.jgeo.seismic.memory.cgMemoryReader;
import com.quavilio.jgeo.seismic.pipeline.cgSeismicPipeline;

import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class cgTaperFilterPanelTest {

    @Test
    void setsTheFilterBandOnlyWhenTheFrequenciesIncrease() throws Exception {
        cgSeismicPipeline p = new cgSeismicPipeline(new cgMemoryReader(
                new cgMemoryDataSource(new float[][] {{1f, 2f}}, 0.004, 0.0, 0.0)));
        cgTaperFilterProcess taper = new cgTaperFilterProcess();
        p.addProcess(taper);
        cgTaperFilterPanel panel = new cgTaperFilterPanel(taper);
        panel.getData();
        List<JTextField> f = Components.find(panel, JTextField.class);
        JCheckBox apply = Components.find(panel, JCheckBox.class).get(0);

        f.get(0).setText("8");
        f.get(1).setText("8");
        // An equal f1 and f2 is enough for setData to return false.
        assertFalse(panel.setData(), "f1 = f2 is refused");

        f.get(1).setText("12");
        f.get(2).setText("40");
        f.get(3).setText("55");
        apply.setSelected(false);
        // The corners 8 < 12 < 40 < 55 increase, so they are accepted.
        assertTrue(panel.setData());
        cgTaperFrequencyBoundary b = taper.getTaperFilter().getFrequencyBoundary();
        assertArrayEquals(new float[] {8f, 12f, 40f, 55f}, new float[] {b._f1, b._f2, b._f3, b._f4});
        // Unticking the check box switches the taper off.
        assertFalse(taper.isApplied());
    }
}
