/*
 * Drives the contour editor without a window. A shape with an 11 by 11 grid and a five-level
 * regular scale is loaded into the builder, then fields and buttons are found by type and label in
 * its panels. Apply, OK and Cancel are clicked to check what is written back into the shape. The
 * builder must be created and given the shape's data before its panels are used, which the editor
 * helper does in that order.
 */
package com.quavilio.jcontour2d.editor;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcontour2d.grid.cgContourGrid;
import com.quavilio.jcontour2d.grid.cgGridRange;
import com.quavilio.jcontour2d.scale.cgCustomContourScale;
import com.quavilio.jcontour2d.scale.cgRegularContourScale;
import com.quavilio.jcontour2d.scale.cgScaleRange;
import com.quavilio.jcontour2d.shape.cgContourShape;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class cgContourEditorBuilderTest {

    static cgContourShape shape() {
        cgContourShape shape = new cgContourShape();
        // 121 zero values cover the 11 by 11 nodes of the grid range.
        shape.setGrid(new cgContourGrid(new cgGridRange(0, 0, 11, 11), new double[121]));
        // levels 0, 25, 50, 75, 100
        shape.setScale(new cgRegularContourScale(new cgScaleRange(0, 100), 5));
        return shape;
    }

    /**
     * Returns every component of the type at any depth below root, in depth-first order, so field
     * indices follow the panel's layout order.
     */
    static <T extends Component> List<T> find(Container root, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component c : root.getComponents()) {
            if (type.isInstance(c))
                found.add(type.cast(c));
            if (c instanceof Container)
                found.addAll(find((Container) c, type));
        }
        return found;
    }

    /**
     * Labels are trimmed before they are compared, and a missing label fails at once with its name
     * instead of returning null.
     */
    static AbstractButton button(Container root, String text) {
        for (AbstractButton b : find(root, AbstractButton.class))
            if (b.getText().trim().equals(text))
                return b;
        throw new AssertionError("no button " + text);
    }

    static cgContourEditorBuilder editor(cgContourShape shape) {
        cgContourEditorBuilder builder = new cgContourEditorBuilder(shape);
        // create builds the panels before getData fills them from the shape.
        builder.create();
        builder.getData();
        return builder;
    }

    @Test
    void applyWritesTheEditedScaleFillAndLinesIntoTheShape() {
        cgContourShape shape = shape();
        cgContourEditorBuilder builder = editor(shape);
        // tabs: contour, then one per fill and line visual
        assertEquals(3, builder.getPanels().size());
        Container contour = builder.getPanels().get(0);
        Container fill = builder.getPanels().get(1);
        Container lines = builder.getPanels().get(2);
        List<JTextField> fields = find(contour, JTextField.class);
        // Fields are taken by position as level count, minimum and step; the step of 25.0 is 100
        // over the 4 gaps between five levels.
        JTextField levels = fields.get(0), min = fields.get(1), step = fields.get(2);
        assertEquals("5", levels.getText());
        assertEquals("25.0", step.getText());

        levels.setText("9");
        button(fill, "Visible").doClick();
        button(lines, "Labels").doClick();
        button(builder.getContentPane(), "Apply").doClick();
        assertInstanceOf(cgRegularContourScale.class, shape.getScale());
        // The scale size is one more than the nine levels, so ranges outnumber levels by one.
        assertEquals(10, shape.getScale().getSize());
        // Range 1 ends at the second level: 0 + 100 / 8 = 12.5.
        assertEquals(12.5, shape.getScale().getRangeFor(1).getHigh(), 1e-9);
        assertFalse(shape.getFillVisual().isVisible());
        // Toggling Labels changes the line style from the 3 that an unchanged apply keeps to 1.
        assertEquals(1, shape.getLineVisual().getStyle());

        // custom scale: from 10 every 20 up to the top of the range
        button(contour, "Custom scale").doClick();
        min.setText("10");
        step.setText("20");
        button(builder.getContentPane(), "Apply").doClick();
        assertInstanceOf(cgCustomContourScale.class, shape.getScale());
        // From 10 every 20 gives levels 10, 30, 50, 70 and 90, and with the extra range the size
        // is 6.
        assertEquals(6, shape.getScale().getSize());
        // Range 5 starts at the last level, 90.
        assertEquals(90, shape.getScale().getRangeFor(5).getLow(), 1e-6);
    }

    @Test
    void okAppliesAndClosesCancelOnlyCloses() {
        cgContourShape shape = shape();
        cgContourEditorBuilder builder = editor(shape);
        List<Integer> closes = new ArrayList<>();
        // Each close is recorded by its event id, so the two expected closes are counted.
        builder.addEditorBuilderListener(e -> closes.add(e.getID()));
        JTextField levels = find(builder.getPanels().get(0), JTextField.class).get(0);

        levels.setText("3");
        button(builder.getContentPane(), "Cancel").doClick();
        // Cancel leaves the original five levels, scale size 6, in place.
        assertEquals(6, shape.getScale().getSize());
        button(builder.getContentPane(), "OK").doClick();
        // OK commits three levels, scale size 4, and both buttons closed the editor.
        assertEquals(4, shape.getScale().getSize());
        assertEquals(List.of(cgEditorBuilderEvent.EDITOR_CLOSE, cgEditorBuilderEvent.EDITOR_CLOSE), closes);
    }

    @Test
    void showingTheEditorAgainKeepsTheLinesAndLabels() {
        cgContourShape shape = shape();
        cgContourEditorBuilder builder = editor(shape);
        // the dialog reloads its fields each time it is shown
        builder.getData();
        button(builder.getContentPane(), "Apply").doClick();
        // Loading the fields a second time must not reset the line settings, so Apply still writes
        // style 3.
        assertEquals(3, shape.getLineVisual().getStyle());
    }

    @Test
    void anUnreadableLevelCountLeavesTheScale() {
        cgContourShape shape = shape();
        cgContourEditorBuilder builder = editor(shape);
        find(builder.getPanels().get(0), JTextField.class).get(0).setText("");
        // An empty level count makes setData return false without touching the shape's scale,
        // which stays at size 6.
        assertFalse(builder.setData());
        assertEquals(6, shape.getScale().getSize());
    }
}
