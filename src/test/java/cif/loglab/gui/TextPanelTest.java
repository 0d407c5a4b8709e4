/*
 * Checks that TextPanel shows appended text in its single scrolled text area and saves it to a
 * file byte for byte, and that the first button of PlotToolBar resets the panel's ActionMode to 0.
 */
package cif.loglab.gui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TextPanelTest {

    @Test
    void appendShowsTheWholeTextAndSavesIt(@TempDir File dir) throws Exception {
        TextPanel panel = new TextPanel("line 1\n");
        panel.append("line 2");
        // The text area is reached through the scroll pane's viewport, since the panel holds only
        // the scroll pane.
        JTextArea area = (JTextArea) panel.scrollPane.getViewport().getView();
        assertEquals("line 1\nline 2", area.getText());
        assertEquals(1, panel.getComponentCount());
        File f = new File(dir, "text.txt");
        panel.toASCIIFile(f);
        assertEquals("line 1\nline 2", new String(Files.readAllBytes(f.toPath())));
    }

    @Test
    void toolBarResetClearsTheActionMode() {
        TextPanel panel = new TextPanel("");
        panel.ActionMode = 3;
        // Clicking the first toolbar button must put ActionMode back to 0 from 3.
        PlotToolBar bar = new PlotToolBar(panel);
        ((javax.swing.JButton) bar.getComponent(0)).doClick();
        assertEquals(0, panel.ActionMode);
    }
}
