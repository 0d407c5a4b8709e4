/*
 * Builds a print mode panel for a 960 x 480 pixel size and moves its unit combo box to index 3. It
 * then checks that resetData brings back index 2 and a width of 10 shown with two fraction digits.
 */
package com.quavilio.jcarnac2d.util.gui.print;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.quavilio.jcarnac2d.view.cgCarnacPageFormat;
import com.quavilio.jcarnac2d.view.cgPrinter;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class cgPrintModePanelTest {

    /**
     * Collects every component of the type in depth-first order without looking inside a match, so
     * the list indexes follow the order in which the panel adds its components.
     */
    private static <T> void find(Container c, Class<T> type, List<T> into) {
        for (Component k : c.getComponents()) {
            if (type.isInstance(k))
                into.add(type.cast(k));
            else if (k instanceof Container)
                find((Container) k, type, into);
        }
    }

    @Test
    void resetAfterChoosingMillimetresShowsTheDefaultSizeInInches() {
        cgPrinter painter = new cgPrinter(null);
        cgPageSetupPanel pagePanel = new cgPageSetupPanel(new cgCarnacPageFormat(), painter, null, null);
        // 960 x 480 pixels at the headless 96 dpi: 10 x 5 inches
        cgPrintModePanel panel = new cgPrintModePanel(pagePanel, painter, new Dimension(960, 480));
        List<JTextField> fields = new ArrayList<>();
        find((Container) panel.getComponent(), JTextField.class, fields);
        List<JComboBox> combos = new ArrayList<>();
        find((Container) panel.getComponent(), JComboBox.class, combos);
        // page, fit, export, unit; width, height
        JComboBox unitCombo = combos.get(3);
        JTextField width = fields.get(0);

        unitCombo.setSelectedIndex(3);
        panel.resetData();

        // Formatting 10 in the default locale with two fraction digits gives the exact text the
        // width field must hold.
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMinimumFractionDigits(2);
        assertEquals(2, unitCombo.getSelectedIndex());
        assertEquals(nf.format(10), width.getText());
    }
}
