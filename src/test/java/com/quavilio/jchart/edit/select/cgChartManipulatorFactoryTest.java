/*
 * Selects bars of a three-bar chart through the manipulator made by cgChartManipulatorFactory. A
 * cgDefaultMouseManipulator is fed synthetic mouse events, and the result is read from the data
 * source's selection series. The chart fills 400 by 300 model units at the origin and the view is
 * described as mapping model units to pixels. ChartPictures renders the chart once to find each
 * bar's pixel bounds, and those pixel positions serve as mouse coordinates. A click selects the
 * bar under it, and a dragged band selects the bars it crosses.
 */
package com.quavilio.jchart.edit.select;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.edit.manipulator.cgDefaultMouseManipulator;
import com.quavilio.jcarnac2d.edit.manipulator.cgMovableManipulator;
import com.quavilio.jcarnac2d.edit.manipulator.geometry.cgSimpleListManipulator;
import com.quavilio.jcarnac2d.edit.manipulator.palette.cgManipulatorAttributePalette;
import com.quavilio.jcarnac2d.model.layers.cgShapeListLayer;
import com.quavilio.jcarnac2d.model.models.cgContainerModel;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgView;
import com.quavilio.jchart.ChartPictures;
import com.quavilio.jchart.cgChartFactory;
import com.quavilio.jchart.attributes.cgChartDataAttribute.ChartStyle;
import com.quavilio.jchart.datasource.cgChartSelectionSeries;
import com.quavilio.jchart.datasource.cgStandardDataSource;
import com.quavilio.jchart.shapes.annotations.cgChartFrameVisual;
import com.quavilio.jchart.shapes.data.cgBarChartVisual;
import com.quavilio.jchart.shapes.data.cgBarChartVisual2D;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.JPanel;

import org.junit.jupiter.api.Test;

/** Selecting bars of a chart in a view with the manipulators of the factory, by made mouse events. */
class cgChartManipulatorFactoryTest {

    /** Model units are pixels, y downwards, as the chart frames are laid out. */
    static class View implements cgView {
        cgTransformation tr = new cgTransformation();
        public cgTransformation getTransformation() { return tr; }
        public void setTransformation(cgTransformation t) { tr = t; }
        /**
         * The visible area matches the 400 by 300 chart and starts at the origin.
         */
        public Point getViewPosition() { return new Point(0, 0); }
        public Dimension getVisibleAmount() { return new Dimension(400, 300); }
    }

    /**
     * The panel serves only as the source component that the synthetic events need.
     */
    private final JPanel panel = new JPanel();

    private MouseEvent event(int id, int x, int y) {
        // Button 1, a click count of 1, no popup trigger, and a timestamp and modifiers of 0.
        return new MouseEvent(panel, id, 0, 0, x, y, 1, false, MouseEvent.BUTTON1);
    }

    @Test
    void clickAndRubberBandSelectTheBarsUnderThem() {
        cgStandardDataSource data = new cgStandardDataSource(new double[] { 10, 40, 20 }, null, "values");
        cgBarChartVisual2D bars = cgChartFactory.getBarChart(cgBarChartVisual.BarType.BESIDE, 20, 5, 80, true);
        // One colour per bar, in order, so the three bars can be told apart in the picture.
        cgChartFactory.getDataChartVisual(bars, data, ChartStyle.PLAIN, null, null, true,
                Arrays.asList(Color.RED, Color.GREEN, Color.BLUE), true, null, false, null, null, false, null, null);
        cgChartFrameVisual chart = cgChartFactory.getChart(new cgRect(0, 0, 400, 300), bars, false, false, 20, 20,
                20, 20, false, Color.WHITE, null, null, null);
        // The chart sits on its own layer in model, while tmp gets an empty layer and is passed to
        // the factory separately.
        cgContainerModel model = new cgContainerModel(), tmp = new cgContainerModel();
        cgShapeListLayer content = new cgShapeListLayer();
        content.addShape(chart);
        model.addLayer(content);
        tmp.addLayer(new cgShapeListLayer());
        View view = new View();
        // Holds the selection for model; the factory's manipulator works on it.
        cgSimpleListManipulator selected = new cgSimpleListManipulator(model);

        // The manipulator receives events only through the mouse manipulator set up next.
        cgMovableManipulator m = cgChartManipulatorFactory.createRectangleAndToggleSelectHandlesManipulator(4, 4,
                new cgManipulatorAttributePalette(), model, tmp, selected, view);
        cgDefaultMouseManipulator mouse = new cgDefaultMouseManipulator(view);
        mouse.setMovableManipulator(m);
        // Rendered only to locate the bars: the red, green and blue bounds are bars one, two and
        // three.
        ChartPictures picture = new ChartPictures(chart);
        Rectangle first = picture.bounds(Color.RED), second = picture.bounds(Color.GREEN),
                third = picture.bounds(Color.BLUE);
        // Selection series 0 belongs to the single data series and holds one flag per value, so
        // index 1 is the second bar.
        cgChartSelectionSeries selection = data.getSelectionSeries(0);

        // a click on the second bar selects it alone
        mouse.mousePressed(event(MouseEvent.MOUSE_PRESSED, (int) second.getCenterX(), (int) second.getCenterY()));
        mouse.mouseReleased(event(MouseEvent.MOUSE_RELEASED, (int) second.getCenterX(), (int) second.getCenterY()));
        assertEquals(List.of(false, true, false), selected(selection));

        // a band across all three, just above the low first bar, selects the two taller ones
        int y = first.y - 20;
        // The band starts 20 pixels above the short first bar's top and is 10 high, so it crosses
        // the two taller bars but not the first.
        mouse.mousePressed(event(MouseEvent.MOUSE_PRESSED, first.x - 5, y));
        // The drag passes a middle point before reaching past the third bar's right edge, where
        // the button is released.
        mouse.mouseDragged(event(MouseEvent.MOUSE_DRAGGED, (int) second.getCenterX(), y + 5));
        mouse.mouseDragged(event(MouseEvent.MOUSE_DRAGGED, (int) third.getMaxX() + 5, y + 10));
        mouse.mouseReleased(event(MouseEvent.MOUSE_RELEASED, (int) third.getMaxX() + 5, y + 10));
        assertEquals(List.of(false, true, true), selected(selection));
    }

    private static List<Boolean> selected(cgChartSelectionSeries s) {
        // Reads the flags of the three bars in bar order.
        return List.of(s.isSelected(0), s.isSelected(1), s.isSelected(2));
    }
}
