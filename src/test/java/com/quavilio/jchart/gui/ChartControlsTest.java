/*
 * Exercises the chart editor controls without a window. Helpers build a three-value chart frame
 * around a given data visual, find buttons by label and collect combo boxes in the Swing component
 * tree. The tests read tab titles, click options and then call ok or cancel to see what reaches
 * the visuals. Each test keeps the same order: build the chart, get its control, change widgets,
 * commit with ok or discard with cancel, and only then read the visual's properties. Grid editing
 * is checked both on a standalone grid visual and on the grid inside a full chart frame.
 */
package com.quavilio.jchart.gui;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.axes.renderers.cgMajorMinorGridRenderer;
import com.quavilio.jcarnac2d.axes.renderers.cgRegularGridRenderer;
import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jchart.cgChartFactory;
import com.quavilio.jchart.attributes.cgChartLabelAttribute;
import com.quavilio.jchart.datasource.cgStandardDataSource;
import com.quavilio.jchart.shapes.annotations.cgChartFrameVisual;
import com.quavilio.jchart.shapes.cgChartGridVisual;
import com.quavilio.jchart.shapes.cgCurveShape;
import com.quavilio.jchart.shapes.data.*;
import com.quavilio.jchart.shapes.layout.cgCrossLayout;
import com.quavilio.jchart.util.cgDefaultRoseColorMap;
import com.quavilio.jchart.util.cgRange;
import com.quavilio.jchart.util.cgRoseBinLayout;
import com.quavilio.util.axes.NumericMajorMinorTickGenerator;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.Test;

/** The editor panels the chart dialogs host, built and used without a window. */
class ChartControlsTest {

    static cgChartFrameVisual chart(cgChartDataVisual visual) {
        cgStandardDataSource data = new cgStandardDataSource(new double[] { 1, 2, 3 }, new String[] { "a", "b", "c" },
                "values");
        // The visual is given data values 1, 2, 3 labelled a, b, c, a grey shadow, pseudo-3D
        // depth, a single red colour and value labels in white; the return value of this call is
        // not used.
        cgChartFactory.getDataChartVisual(visual, data, null, cgChartFactory.getShadow(Color.GRAY, 3),
                cgChartFactory.getPseudo3Dim(5, 30, 30), true, Arrays.asList(Color.RED), true,
                null, false, null, null, false, null, cgChartFactory.getSimpleLabelAttribute(
                        cgChartLabelAttribute.LabelMode.VALUES, null, false, null, Color.WHITE, false));
        // The visual is wrapped in a 400 by 300 frame with 10-unit margins on each side, white
        // backgrounds, a shadowed border with corner 5, 5, and the cross layout position EAST.
        return cgChartFactory.getChart(new cgRect(0, 0, 400, 300), visual, true, true, 10, 10, 10, 10, true,
                Color.WHITE, cgChartFactory.getAnnotationAttribute(cgChartFactory.getShadow(Color.GRAY, 3),
                        cgChartFactory.getBorder(new cgGraphicAttribute()), cgChartFactory.getCorner(5, 5)), Color.WHITE, cgCrossLayout.Position.EAST);
    }

    static cgRoseDiagramVisual rose() {
        // Three sectors and one ring of width 10 starting at 0, read with the argument order
        // described in the rose data test; the colour map spans the range 0 to 3 with red and
        // blue.
        cgRoseDiagramVisual rose = new cgRoseDiagramVisual(new cgRoseBinLayout(3, 1, 10, 0));
        rose.setColorMap(new cgDefaultRoseColorMap(new cgRange(0, 3), new Color[] { Color.RED, Color.BLUE }));
        return rose;
    }

    /**
     * Searches the component tree depth-first for the first button whose text equals the label
     * exactly. It returns null when nothing matches, so a mistyped label shows up as a
     * NullPointerException at the caller's doClick.
     */
    static AbstractButton button(Container c, String text) {
        for (Component child : c.getComponents()) {
            if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText()))
                return (AbstractButton) child;
            if (child instanceof Container) {
                AbstractButton b = button((Container) child, text);
                if (b != null) return b;
            }
        }
        return null;
    }

    @Test
    void everyChartKindOffersItsEditorPanels() {
        List<cgChartDataVisual> kinds = Arrays.asList(
                cgChartFactory.getBarChart(cgBarChartVisual.BarType.BESIDE, 10, 2, 20, false),
                cgChartFactory.getLineChart(true, true, cgCurveShape.CurveType.SPLINE_CURVE),
                cgChartFactory.getHistogramChart(cgBarChartVisual.BarType.BESIDE, 3, cgCurveShape.CurveType.LINE_SEGMENTS,
                        null, true, true),
                cgChartFactory.getDoughnutChart(0, 1, 0.5, 0, 0, cgDoughnutChartVisual.ShiftSliceType.NONE),
                cgChartFactory.getPieChart(0, 1, 0, 0, cgDoughnutChartVisual.ShiftSliceType.NONE),
                rose());
        for (cgChartDataVisual visual : kinds) {
            cgChartFrameVisual frame = chart(visual);
            cgChartControl control = frame.getControl();
            JTabbedPane tabs = (JTabbedPane) control.getAsComponent();
            List<String> titles = new java.util.ArrayList<>();
            for (int i = 0; i < tabs.getTabCount(); i++)
                titles.add(tabs.getTitleAt(i));
            // Rose diagrams get only the Chart and Data graph tabs, and every other kind gets all
            // six tabs in this fixed order, so adding or reordering a tab breaks this assertion.
            assertEquals(visual instanceof cgRoseDiagramVisual ? List.of("Chart", "Data graph")
                    : List.of("Chart", "Data graph", "Decorations", "Axes", "Legend", "Effects"), titles);
            // Each visual must also supply its own panel, not just the frame's tabs; the simple
            // class name identifies the failing kind.
            assertNotNull(visual.getControl().getAsComponent(), visual.getClass().getSimpleName());
            // Committing unchanged values is exercised once for every kind, so an exception from
            // ok fails the loop at that kind.
            control.ok();
        }
        assertNull(cgChartFactory.getScatterPlot().getControl(), "scatter plots have no panel of their own");
    }

    @Test
    void okPushesTheChosenValuesCancelDoesNot() {
        cgBarChartVisual2D bars = cgChartFactory.getBarChart(cgBarChartVisual.BarType.BESIDE, 10, 2, 20, false);
        chart(bars);

        cgChartControl control = bars.getControl();
        // Clicking changes only the panel's state, and cancel must discard it, so the bar type
        // stays BESIDE.
        button((Container) control.getAsComponent(), "Bars stacked on top").doClick();
        control.cancel();
        assertEquals(cgBarChartVisual.BarType.BESIDE, bars.getBarType());

        // The control is fetched again and the same option is clicked, so the only difference from
        // the first round is calling ok instead of cancel.
        control = bars.getControl();
        button((Container) control.getAsComponent(), "Bars stacked on top").doClick();
        control.ok();
        assertEquals(cgBarChartVisual.BarType.STACKED, bars.getBarType());
    }

    @Test
    void theChartTabTurnsAChartHorizontal() {
        cgBarChartVisual2D bars = cgChartFactory.getBarChart(cgBarChartVisual.BarType.BESIDE, 10, 2, 20, false);
        cgChartControl control = chart(bars).getControl();
        // Horizontal is an option on the frame's Chart tab, yet ok must carry it over to the bar
        // visual's orientation.
        button((Container) control.getAsComponent(), "Horizontal").doClick();
        control.ok();
        assertFalse(bars.isVertical());
    }

    /**
     * Adds every combo box below the container, depth-first, to the given list and returns that
     * same list, so callers can pass a new ArrayList and iterate the result.
     */
    static List<JComboBox<?>> comboBoxes(Container c, List<JComboBox<?>> found) {
        for (Component child : c.getComponents()) {
            if (child instanceof JComboBox)
                found.add((JComboBox<?>) child);
            if (child instanceof Container)
                comboBoxes((Container) child, found);
        }
        return found;
    }

    @Test
    void theGridEditorKeepsTheKindOfRendererTheGridHolds() {
        NumericMajorMinorTickGenerator ticks = new NumericMajorMinorTickGenerator(10, 2);
        ticks.reset(0, 100, 0, 100, 1);
        ticks.next(); // the grid has been drawn: the generator reports a tick grade
        // Both directions start with major/minor renderers, which is the renderer kind that ok
        // must keep afterwards.
        cgChartGridVisual grid = new cgChartGridVisual(new cgRect(0, 0, 100, 100), ticks, ticks,
                new cgMajorMinorGridRenderer(new cgGraphicAttribute(), new cgGraphicAttribute()),
                new cgMajorMinorGridRenderer(new cgGraphicAttribute(), new cgGraphicAttribute()));
        cgChartControl control = grid.getControl();
        List<JComboBox<?>> widths = new ArrayList<>();
        // Keeping only boxes whose selection is a Float picks out the line-width boxes. Indices 0
        // and 2 are taken as the major-line widths of each direction, so reordering the panel
        // changes which line gets the width.
        for (JComboBox<?> box : comboBoxes((Container) control.getAsComponent(), new ArrayList<>()))
            if (box.getSelectedItem() instanceof Float)
                widths.add(box);
        widths.get(0).setSelectedItem(4f); // horizontal major lines
        widths.get(2).setSelectedItem(4f); // vertical major lines
        control.ok();
        // After ok, both renderers must still be major/minor ones, and the chosen width of 4 must
        // be on the vertical major lines.
        assertTrue(grid.getHorizontalGridRenderer() instanceof cgMajorMinorGridRenderer);
        assertTrue(grid.getVerticalGridRenderer() instanceof cgMajorMinorGridRenderer);
        assertEquals(4f, grid.getVerticalGridRenderer().getMajorVerticalLinesAttribute().getLineWidth());

        // With both renderers removed, a control fetched afterwards shows No renderer in every
        // combo box, width boxes included, so the panel follows the grid's current state.
        grid.setHorizontalGridRenderer(null);
        grid.setVerticalGridRenderer(null);
        for (JComboBox<?> box : comboBoxes((Container) grid.getControl().getAsComponent(), new ArrayList<>()))
            assertEquals("No renderer", box.getSelectedItem());
    }

    @Test
    void okKeepsTheGridLinesOfEachDirection() {
        cgChartFrameVisual frame = chart(cgChartFactory.getBarChart(cgBarChartVisual.BarType.BESIDE, 10, 2, 20, false));
        cgChartGridVisual grid = frame.getGrid();
        cgRegularGridRenderer vertical = new cgRegularGridRenderer(new cgGraphicAttribute());
        grid.setVerticalGridRenderer(vertical);
        // One direction gets a regular renderer and the other gets none, which checks that ok on
        // the whole frame keeps each direction's setting separately.
        grid.setHorizontalGridRenderer(null); // no horizontal lines
        frame.getControl().ok();
        // assertSame requires ok to keep the very renderer object, not replace it with another
        // one.
        assertSame(vertical, grid.getVerticalGridRenderer());
        assertNull(grid.getHorizontalGridRenderer());
    }
}
