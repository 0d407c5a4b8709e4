package com.quavilio.jcarnac2d.util.export;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.util.cgDimension;
import com.quavilio.jcarnac2d.util.unit.cgLengthUnit;
import com.quavilio.jcarnac2d.view.cgPlot;
import com.quavilio.jcarnac2d.view.cgPlotView;

import java.awt.Dimension;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * A plot whose centre exports 360 x 180 dots, with borders west 50, east 30, north 40 and south
 * 20 dots, sized for an export in inches at 72 dots per inch.
 */
class cgPlotCenterExportSizeTest {

    private static final int PROPORTIONAL = 5, WYSIWYG = 6;

    @BeforeAll
    static void engine() {
        System.setProperty("com.quavilio.jcarnac.renderingengine",
                "com.quavilio.jcarnac2d.view.delegate.cgJava2DRenderingEngine");
    }

    private static cgPlotView border(int w, int h) {
        cgPlotView v = new cgPlotView();
        v.setPreferredSize(new Dimension(w, h));
        return v;
    }

    private final cgPlotView center = new cgPlotView();

    private cgPlot plot() {
        center.setLimits(360, 180);
        cgPlot plot = new cgPlot(center);
        plot.addAnnotation("West", border(50, 10));
        plot.addAnnotation("East", border(30, 10));
        plot.addAnnotation("North", border(10, 40));
        plot.addAnnotation("South", border(10, 20));
        plot.setSize(500, 400);
        plot.doLayout();
        return plot;
    }

    private static cgExportSizeDescriptor size(cgPlot plot, double w, double h, int mode) {
        return new cgPlotCenterExportSize(plot, new cgExportSizeDescriptor(new cgDimension(w, h), cgLengthUnit.INCH, mode))
                .getTotalSize();
    }

    @Test
    void totalSizeAddsTheBordersToTheCentreInTheRequestedUnit() {
        cgPlot plot = plot();
        // WYSIWYG: the centre is 5 x 5 inches, 360 x 360 dots, whatever its own size
        cgExportSizeDescriptor d = size(plot, 5, 5, WYSIWYG);
        assertEquals(440 / 72.0, d.getExportSize().getWidth(), 1e-9);
        assertEquals(420 / 72.0, d.getExportSize().getHeight(), 1e-9);
        assertEquals(1 / 72.0, d.getExportScale(), 1e-12);
        assertEquals(WYSIWYG, d.getExportMode());

        // proportional: the centre keeps its 360 dots of width in 5 inches (the smaller scale)
        // and is stretched to 720 dots to fill 10 inches of height
        d = size(plot, 5, 10, PROPORTIONAL);
        assertEquals(440 * 5 / 360.0, d.getExportSize().getWidth(), 1e-9);
        assertEquals(780 * 5 / 360.0, d.getExportSize().getHeight(), 1e-9);
        assertEquals(5 / 360.0, d.getExportScale(), 1e-12);
        assertEquals(cgLengthUnit.INCH, d.getUnitOfMeasure());
    }

    @Test
    void proportionalSizeOfAnEmptyCentreIsRefused() {
        cgPlot plot = plot();
        center.setLimits(0, 0);
        center.setSize(0, 0);
        assertThrows(cgExportSizeCalculatorException.class, () -> size(plot, 5, 5, PROPORTIONAL));
        assertThrows(IllegalArgumentException.class,
                () -> new cgExportSizeDescriptor(new cgDimension(5, 5), cgLengthUnit.INCH, 7));
    }
}
