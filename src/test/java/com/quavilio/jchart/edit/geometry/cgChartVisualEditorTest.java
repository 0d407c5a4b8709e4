/*
 * Drives the geometry editor that a chart frame returns from queryInterface, calling operations by
 * name with a data object and reading the result from the frame's rectangle. 'scale' and 'Scale'
 * both work. Unknown names and data of the wrong kind throw IllegalArgumentException and leave the
 * frame as it was. A scale that would turn the frame inside out shrinks it to zero size instead.
 */
package com.quavilio.jchart.edit.geometry;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.edit.geometry.cgFitToBoxEditOpData;
import com.quavilio.jcarnac2d.edit.geometry.cgGeometryEditor;
import com.quavilio.jcarnac2d.edit.geometry.cgRotateEditOpData;
import com.quavilio.jcarnac2d.edit.geometry.cgScaleEditOpData;
import com.quavilio.jcarnac2d.edit.geometry.cgTranslateEditOpData;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jchart.cgChartFactory;
import com.quavilio.jchart.datasource.cgStandardDataSource;
import com.quavilio.jchart.shapes.annotations.cgChartFrameVisual;
import com.quavilio.jchart.shapes.data.cgLineChartVisual;
import com.quavilio.jchart.shapes.cgCurveShape;

import java.awt.Color;

import org.junit.jupiter.api.Test;

/** Geometry operations on a chart, through the editor the chart hands out. */
class cgChartVisualEditorTest {

    private static cgChartFrameVisual chart() {
        cgLineChartVisual line = cgChartFactory.getLineChart(true, false, cgCurveShape.CurveType.LINE_SEGMENTS);
        line.setData(new cgStandardDataSource(new double[] { 1, 2 }, null, null));
        // The cgRect here is given by two corners, 10,20 and 110,80, so the frame starts 100 wide
        // and 60 high, as the last test confirms.
        return cgChartFactory.getChart(new cgRect(10, 20, 110, 80), line, false, false, 5, 5, 5, 5, false,
                Color.WHITE, null, null, null);
    }

    /**
     * Renders the rectangle as x,y,width,height so a whole geometry compares as one string.
     */
    private static String box(cgChartFrameVisual c) {
        cgRect r = c.getRectangle();
        return r.x + "," + r.y + "," + r.width + "," + r.height;
    }

    @Test
    void chartIsMovedResizedAndFittedByName() {
        cgChartFrameVisual chart = chart();
        cgGeometryEditor editor = (cgGeometryEditor) chart.queryInterface(cgGeometryEditor.class);
        assertNotNull(editor);

        editor.invokeOp("Translate", chart, new cgTranslateEditOpData(5, -10));
        // Moving by 5, -10 shifts only the origin from 10,20 to 15,10; the size is unchanged.
        assertEquals("15.0,10.0,100.0,60.0", box(chart));
        // x only, left edge: the right side stays put
        editor.invokeOp("scale", chart, new cgScaleEditOpData(1, 8, 20, 0));
        // The left edge moves 20 to the right and the width drops from 100 to 80.
        assertEquals("35.0,10.0,80.0,60.0", box(chart));
        editor.invokeOp("Fit to box", chart, new cgFitToBoxEditOpData(new cgRect(0, 0, 50, 40)));
        assertEquals("0.0,0.0,50.0,40.0", box(chart));
        editor.invokeOp("Rotate", chart, new cgRotateEditOpData(30f, null));
        // Rotation only sets the angle, which is checked on its own after the box assertions.
        assertEquals(30f, chart.getRotationAngle(), 1e-6);
    }

    @Test
    void scalingCollapsesRatherThanTurningInsideOut() {
        cgChartFrameVisual chart = chart();
        cgGeometryEditor editor = new cgChartVisualEditor();
        // both edges at once, the lower-left corner dragged past the opposite corner
        editor.invokeOp("Scale", chart, new cgScaleEditOpData(3, 4, 150, 100));
        // The dragged corner passes the opposite corner at 110,80, and the frame collapses there
        // with zero size.
        assertEquals("110.0,80.0,0.0,0.0", box(chart));
        editor.invokeOp("Scale", chart, new cgScaleEditOpData(3, 3, -5, 7));
        // From the collapsed frame, the next scale grows the height to 7 but leaves the width at
        // 0.
        assertEquals("110.0,80.0,0.0,7.0", box(chart));
    }

    @Test
    void unknownOperationsAndMismatchedDataAreRefused() {
        cgChartFrameVisual chart = chart();
        cgGeometryEditor editor = new cgChartVisualEditor();
        assertThrows(IllegalArgumentException.class,
                () -> editor.invokeOp("Shear", chart, new cgTranslateEditOpData(1, 1)));
        assertThrows(IllegalArgumentException.class,
                () -> editor.invokeOp("Translate", chart, new cgFitToBoxEditOpData(new cgRect())));
        // Neither refused call changed the frame.
        assertEquals("10.0,20.0,100.0,60.0", box(chart));
    }
}
