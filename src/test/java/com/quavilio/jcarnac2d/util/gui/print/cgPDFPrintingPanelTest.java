/*
 * Drives the PDF settings panel through its listener. updateData passes on the typed file and a
 * destination attribute, while clicking the check box or resetting leaves the listener with no
 * file.
 */
package com.quavilio.jcarnac2d.util.gui.print;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.awt.Component;
import java.awt.Container;
import java.io.File;

import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Destination;
import javax.swing.JCheckBox;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class cgPDFPrintingPanelTest {

    private String file;
    private PrintRequestAttributeSet aset;

    /**
     * The listener keeps the last file and attribute set; reset clears only the file.
     */
    private final cgPDFPrintingPanel.cgPDFSettingsListener listener = new cgPDFPrintingPanel.cgPDFSettingsListener() {
        public void requestPDFOutput(String f, PrintRequestAttributeSet a) {
            file = f;
            aset = a;
        }

        public void reset() {
            file = null;
        }
    };

    /**
     * Searches depth first and returns the first component of the type, or null when there is
     * none.
     */
    private static <T> T find(Container c, Class<T> type) {
        for (Component k : c.getComponents()) {
            if (type.isInstance(k))
                return type.cast(k);
            if (k instanceof Container) {
                T t = find((Container) k, type);
                if (t != null)
                    return t;
            }
        }
        return null;
    }

    @Test
    void updateSendsTheChosenFileOrNoPdf() {
        cgPDFPrintingPanel panel = new cgPDFPrintingPanel(listener, true);
        assertEquals("PDF", panel.getName());
        JTextField field = find(panel.getComponent(), JTextField.class);
        field.setText(" out/plot.pdf ");
        panel.updateData();
        // The listener gets the text untrimmed, while the destination URI is built from the
        // trimmed path.
        assertEquals(" out/plot.pdf ", file);
        assertEquals(new File("out/plot.pdf").toURI(), ((Destination) aset.get(Destination.class)).getURI());

        find(panel.getComponent(), JCheckBox.class).doClick();
        panel.updateData();
        assertNull(file);

        panel.resetData();
        // After resetData the check box is selected again and no file is kept.
        assertEquals(true, find(panel.getComponent(), JCheckBox.class).isSelected());
        assertNull(file);
    }
}
