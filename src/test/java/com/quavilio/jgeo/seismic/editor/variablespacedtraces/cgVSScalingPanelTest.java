/*
 * Checks variable-spaced traces. The test writes a four-trace IEEE SEG-Y file and patches a
 * distance into each trace header. A cgVSSeismicDataSelector keyed on header field 207 then places
 * the traces by that value, so the model limits run in header units rather than trace indices.
 * Narrowing the key range moves those limits. The scaling panel, built from the pipeline and a
 * view with a variable-spaced transformation, shows its trace axis scale in feet per inch.
 */
package com.quavilio.jgeo.seismic.editor.variablespacedtraces;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jgeo.seismic.Components;
import com.quavilio.jgeo.seismic.SegyTestFile;
import com.quavilio.jgeo.seismic.pipeline.cgSeismicPipeline;
import com.quavilio.jgeo.seismic.pipeline.cgVSSeismicDataSelector;
import com.quavilio.jgeo.seismic.segy.cgSegyReader;
import com.quavilio.jgeo.seismic.view.cgSeismicView;
import com.quavilio.jgeo.seismic.view.cgVSSeismicTransformation;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class cgVSScalingPanelTest {

    private static final int OFFSET = 207;

    @TempDir
    File dir;

    @BeforeAll
    static void engine() {
        System.setProperty("com.quavilio.jcarnac.renderingengine",
                "com.quavilio.jcarnac2d.view.delegate.cgJava2DRenderingEngine");
    }

    @Test
    void placesTracesByHeaderDistanceAndShowsFeetPerInch() throws Exception {
        float[][] traces = {{1f, 2f}, {1f, 2f}, {1f, 2f}, {1f, 2f}};
        File file = SegyTestFile.write(new File(dir, "vs.sgy"), 5, 1, 4000, traces);
        int[] distances = {0, 25, 100, 110};
        try (RandomAccessFile raf = new RandomAccessFile(file, "rw")) {
            for (int t = 0; t < distances.length; t++) {
                // Traces start after the 3600 bytes of textual and binary header. Each takes a
                // 240-byte header plus 2 IEEE samples of 4 bytes, so the field of trace 2 is at
                // 3600 + 2 × 248 + 36 = 4132.
                raf.seek(3600 + t * (240 + 2 * 4) + 36);   // the OFFSET field of trace t
                raf.writeInt(distances[t]);
            }
        }
        cgSeismicPipeline p = new cgSeismicPipeline(new cgSegyReader(file.getPath()));
        cgVSSeismicDataSelector selector = new cgVSSeismicDataSelector(OFFSET, -5);
        p.setDataSelector(selector);
        // With the selector set, the limits run from the smallest to the largest key value, 0 to
        // 110, rather than over trace indices 0 to 4.
        cgRect limits = p.getVirtualModelLimits();
        assertEquals(0.0, limits.getLeft(), 1e-9, "first trace at distance 0, not trace 0");
        assertEquals(110.0, limits.getRight(), 1e-9, "last trace at distance 110, not 4 traces across");
        selector.setPrimaryKey(OFFSET);
        // The key range 20..105 keeps the traces at 25 and 100 and drops those at 0 and 110, so
        // the limits shrink to 25..100.
        selector.setPrimaryKeyStart(20);
        selector.setPrimaryKeyEnd(105);
        limits = p.getVirtualModelLimits();
        assertEquals(25.0, limits.getLeft(), 1e-9);
        assertEquals(100.0, limits.getRight(), 1e-9);

        cgSeismicView view = new cgSeismicView(p);
        view.setSize(100, 100);
        // The panel must read 20 feet per inch back from this view within 1e-4, so a scale rounded
        // to whole pixels would fail.
        view.setTransformation(new cgVSSeismicTransformation(20.0, -5, 0.0, 2, 0.004));
        cgVSScalingPanel panel = new cgVSScalingPanel(p, view);
        panel.getData();
        List<JTextField> f = Components.find(panel, JTextField.class);
        assertEquals(20f, Float.parseFloat(f.get(4).getText()), 1e-4, "20 feet per inch, not rounded to whole pixels");
        assertTrue(Components.find(panel, JLabel.class).stream()
                .anyMatch(l -> "Trace axis scale (Feet per inch)".equals(l.getText())));
    }
}
