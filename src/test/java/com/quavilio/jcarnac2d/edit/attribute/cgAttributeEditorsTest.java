/*
 * Checks the line style, line width and fill attribute editors: which changes reach their
 * listeners, how the width combo box takes a value it does not list, and how the fill editor
 * writes its paint into a shape's attribute. The combo boxes are reached by casting
 * getGUIAsButton(), and selecting items on them acts as the user's pick.
 */
package com.quavilio.jcarnac2d.edit.attribute;

import static org.junit.jupiter.api.Assertions.*;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;

import java.awt.Color;
import java.awt.TexturePaint;
import java.util.concurrent.atomic.AtomicInteger;

import javax.swing.JComboBox;

import org.junit.jupiter.api.Test;

class cgAttributeEditorsTest {

    @Test
    void userPicksInTheLineEditorsReachTheListenersButValuesSetByCodeDoNot() {
        cgLineStyleEditor style = new cgLineStyleEditor();
        cgLineWidthEditor width = new cgLineWidthEditor();
        AtomicInteger changes = new AtomicInteger();
        style.addAttributeEditorListener(e -> changes.incrementAndGet());
        width.addAttributeEditorListener(e -> changes.incrementAndGet());

        // Values set through the editors' own setters fire no listener, so the count stays 0.
        style.setLineStyle(4);
        width.setLineWidth(2f);
        assertEquals(0, changes.get());
        assertEquals(4, style.getLineStyle());

        ((JComboBox) style.getGUIAsButton()).setSelectedItem(Integer.valueOf(3));
        ((JComboBox) width.getGUIAsButton()).setSelectedItem(Float.valueOf(5f));
        // Each combo box selection fires exactly one change, and the getters follow the selection.
        assertEquals(2, changes.get());
        assertEquals(3, style.getLineStyle());
        assertEquals(5f, width.getLineWidth());
    }

    @Test
    void widthsOutsideTheListAreAddedInOrderAndUnknownStylesIgnored() {
        cgLineWidthEditor width = new cgLineWidthEditor();
        JComboBox combo = (JComboBox) width.getGUIAsButton();
        int count = combo.getItemCount();
        // 2.5 is not in the list, so one item is inserted between 2 and 3 and selected; the second
        // call finds it and adds nothing.
        width.setLineWidth(2.5f);
        assertEquals(count + 1, combo.getItemCount());
        assertEquals(2f, combo.getItemAt(combo.getSelectedIndex() - 1));
        assertEquals(3f, combo.getItemAt(combo.getSelectedIndex() + 1));
        width.setLineWidth(2.5f);
        assertEquals(count + 1, combo.getItemCount());

        cgLineStyleEditor style = new cgLineStyleEditor();
        style.setLineStyle(5);
        // 42 is not a listed style, so the editor keeps 5.
        style.setLineStyle(42);
        assertEquals(5, style.getLineStyle());
    }

    @Test
    void fillEditorGivesItsFillToTheShapeAndStretchesPatternsToIt() {
        cgFillEditor fill = new cgFillEditor();
        cgRectangle rect = new cgRectangle(10, 20, 50, 40);
        rect.setAttribute(new cgGraphicAttribute());
        fill.setFillPaint(Color.ORANGE);
        fill.setAttribute(rect);
        assertEquals(Color.ORANGE, rect.getAttribute().getFillColor());

        // A pattern made with true is anchored to the shape's bounding box and reports itself as
        // scaled to fit.
        fill.setFillPaint(FillPatternDialog.createPaint(2, Color.BLUE, true));
        fill.setAttribute(rect);
        TexturePaint stretched = (TexturePaint) rect.getAttribute().getFillColor();
        assertEquals(rect.getBoundingBox(null), stretched.getAnchorRect());
        assertTrue(((FillPatternDialog.ScaleableToFit) stretched).isScaledToFit());

        fill.setFillPaint(FillPatternDialog.createPaint(2, Color.BLUE, false));
        fill.setAttribute(rect);
        // A pattern made with false keeps an anchor 8 wide instead of taking the rectangle's
        // bounds.
        assertEquals(8, ((TexturePaint) rect.getAttribute().getFillColor()).getAnchorRect().getWidth());
    }
}
