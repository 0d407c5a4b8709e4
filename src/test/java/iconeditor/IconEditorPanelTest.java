/*
 * Drives the icon editor end to end. The setup gives the panel ten menu items, lays it out, finds
 * its IconCanvas, sizes the canvas so each icon pixel covers 20 screen pixels, and opens a new
 * 16x16 icon. The tests then click menu items, send mouse and key events at icon-pixel centres,
 * and read results back by saving the icon as PNG into memory and decoding it. An alpha of 0 in a
 * result means the pixel was never drawn.
 */
package iconeditor;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Path;

import javax.imageio.ImageIO;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Drives the editor panel as the view wires it: tools and commands through menu items, drawing
 * through mouse events on the canvas.
 */
class IconEditorPanelTest {

    /**
     * Colours are ARGB ints in the form BufferedImage.getRGB returns.
     */
    private static final int BLACK = 0xff000000;  // default foreground, left button
    private static final int WHITE = 0xffffffff;  // default background, right button

    /**
     * JUnit makes a new test instance per test method, so each test gets a fresh panel.
     */
    private final IconEditorPanel panel = new IconEditorPanel();
    /**
     * The panel binds its tools and commands to these items, and clicking them is how the tests
     * run those actions.
     */
    private final JMenuItem pencil = new JMenuItem(), rect = new JMenuItem(), rectSolid = new JMenuItem(),
            flood = new JMenuItem(), undo = new JMenuItem(), redo = new JMenuItem(), horFlip = new JMenuItem(),
            verFlip = new JMenuItem(), rotate = new JMenuItem(), shiftRight = new JMenuItem();
    /**
     * Found inside the panel after layout; the mouse and key helpers send their events to it.
     */
    private IconCanvas canvas;

    @BeforeEach
    void wire() throws Exception {
        panel.setPencilMenuItem(pencil);
        panel.setRectangleMenuItem(rect);
        panel.setRectSolidMenuItem(rectSolid);
        panel.setFloodMenuItem(flood);
        panel.setUndoMenuItem(undo);
        panel.setRedoMenuItem(redo);
        panel.setHorFlipMenuItem(horFlip);
        panel.setVerFlipMenuItem(verFlip);
        panel.setRotateMenuItem(rotate);
        panel.setShiftRightMenuItem(shiftRight);
        panel.setSize(800, 600);
        // Layout runs first so the nested components exist with bounds before the canvas is
        // searched for and sized by hand.
        layOut(panel);
        canvas = find(panel, IconCanvas.class);
        // 345 pixels leave a 320-pixel grid: a 16x16 icon gets 20 screen pixels per icon pixel,
        // starting at (10, 10)
        canvas.setSize(345, 345);
        panel.newIcon(new Dimension(16, 16));
        SwingUtilities.invokeAndWait(() -> { });  // deliver the resize events
    }

    @Test
    void drawsWithTwoToolsUndoesAndSavesPng(@TempDir Path dir) throws Exception {
        File file = dir.resolve("icon.png").toFile();
        ImageIO.write(new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB), "png", file);
        // An empty transparent 16x16 PNG is opened so that saveFile later has a file to write to.
        assertTrue(panel.openFile(file));

        click(pencil);
        // A press and release on one cell draws one pencil pixel in the left button's black.
        press(2, 3, MouseEvent.BUTTON1);
        release(2, 3);
        click(rectSolid);
        // The right button draws solid white rectangles with inclusive corners; the first spans
        // (5,5) to (8,7).
        drag(5, 5, 8, 7, MouseEvent.BUTTON3);
        drag(10, 10, 12, 12, MouseEvent.BUTTON3);
        // Undo removes only the second rectangle.
        click(undo);
        // The icon is still dirty because the remaining edits are unsaved.
        assertTrue(panel.isDirty());
        panel.saveFile();

        BufferedImage saved = ImageIO.read(file);
        assertEquals(BLACK, saved.getRGB(2, 3));
        assertEquals(WHITE, saved.getRGB(5, 5));
        assertEquals(WHITE, saved.getRGB(8, 7));
        // (9,7) is just right of the first rectangle, so it stays transparent.
        assertEquals(0, saved.getRGB(9, 7) >>> 24);
        assertEquals(0, saved.getRGB(11, 11) >>> 24, "the undone rectangle is gone");
        assertFalse(panel.isDirty());
    }

    @Test
    void floodFillStaysInsideTheOutline() throws Exception {
        click(rect);
        // Draws a black outline from (4,4) to (9,9), which leaves an inside running from 5 to 8.
        drag(4, 4, 9, 9, MouseEvent.BUTTON1);
        click(flood);
        // Flooding with the right button at (6,6) fills the inside white up to the outline.
        press(6, 6, MouseEvent.BUTTON3);
        BufferedImage icon = save();
        assertEquals(WHITE, icon.getRGB(5, 5));
        assertEquals(WHITE, icon.getRGB(8, 8));
        assertEquals(BLACK, icon.getRGB(4, 6));
        assertEquals(BLACK, icon.getRGB(9, 9));
        // (3,6) and (10,10) lie outside the outline and stay untouched.
        assertEquals(0, icon.getRGB(3, 6) >>> 24);
        assertEquals(0, icon.getRGB(10, 10) >>> 24);

        press(0, 0, MouseEvent.BUTTON1);  // the outside reaches every edge and nothing more
        icon = save();
        // (0,0) and (15,15) are opposite corners and both are reached, while (6,6) keeps the white
        // from the first fill.
        assertEquals(BLACK, icon.getRGB(0, 0));
        assertEquals(BLACK, icon.getRGB(15, 15));
        assertEquals(WHITE, icon.getRGB(6, 6));
    }

    @Test
    void flipsRotatesAndShiftsTheIcon() throws Exception {
        click(pencil);
        press(2, 3, MouseEvent.BUTTON1);
        release(2, 3);

        click(horFlip);
        // A horizontal flip sends x to 15 - x, so 2 becomes 13.
        assertEquals(BLACK, save().getRGB(13, 3));
        // Flipping twice restores the icon before the next check.
        click(horFlip);
        click(verFlip);
        // A vertical flip sends y 3 to 12.
        assertEquals(BLACK, save().getRGB(2, 12));
        click(verFlip);
        click(rotate);  // clockwise: (x, y) goes to (15 - y, x)
        // (2,3) goes to (15 - 3, 2) = (12, 2).
        assertEquals(BLACK, save().getRGB(12, 2));
        // Undo reverses only the rotation, the last step.
        click(undo);
        assertEquals(BLACK, save().getRGB(2, 3));
        // Fourteen shifts move x from 2 to 16, which wraps to 0.
        for (int i = 0; i < 14; i++) {
            click(shiftRight);
        }
        assertEquals(BLACK, save().getRGB(0, 3), "a pixel shifted off one edge comes back on the other");

        // On a 16x8 icon, rotation swaps width and height, and undo and redo swap them back and
        // forth.
        panel.newIcon(new Dimension(16, 8));
        click(rotate);
        assertEquals(new Dimension(8, 16), size(save()));
        click(undo);
        assertEquals(new Dimension(16, 8), size(save()));
        click(redo);
        assertEquals(new Dimension(8, 16), size(save()));
    }

    @Test
    void undoKeepsAtMostFiftySteps() throws Exception {
        click(pencil);
        // Makes 51 one-pixel strokes along the rows, with x = i % 16 and y = i / 16, so the first
        // stroke is at (0,0) and the second at (1,0).
        for (int i = 0; i < 51; i++) {
            press(i % 16, i / 16, MouseEvent.BUTTON1);
            release(i % 16, i / 16);
        }
        // 51 undos run against a 50-step history, so the last undo has nothing left to reverse.
        for (int i = 0; i < 51; i++) {
            click(undo);
        }
        assertFalse(undo.isEnabled());
        BufferedImage icon = save();
        // The first stroke fell out of the history and survives, while the second at (1,0) was
        // undone.
        assertEquals(BLACK, icon.getRGB(0, 0), "the oldest step is dropped");
        assertEquals(0, icon.getRGB(1, 0) >>> 24);
    }

    @Test
    void textIsPlacedAsASelectionAndDroppedIntoTheIcon() throws Exception {
        // setTextFont places the text as a floating selection, and the canvas is painted once onto
        // an off-screen image before the tool switch drops the text into the icon.
        canvas.setTextFont("H", new Font(Font.MONOSPACED, Font.BOLD, 12));
        canvas.paint(new BufferedImage(345, 345, BufferedImage.TYPE_INT_ARGB).getGraphics());
        click(pencil);  // switching tools drops the selection
        BufferedImage icon = save();
        // Counts the non-transparent pixels, which shows that a letter was drawn without pinning a
        // glyph shape that depends on the installed fonts.
        int drawn = 0;
        for (int x = 0; x < 16; x++) {
            for (int y = 0; y < 16; y++) {
                drawn += icon.getRGB(x, y) >>> 24 == 0 ? 0 : 1;
            }
        }
        assertTrue(drawn > 5, "pixels of the letter: " + drawn);
    }

    @Test
    void eachGestureStartsAfreshAndTheFillToolKeepsTheGridShown() throws Exception {
        click(pencil);
        // A pencil stroke from (1,1) to (2,1) is undone; a new stroke that ends in (2,1) must
        // still draw there.
        drag(1, 1, 2, 1, MouseEvent.BUTTON1);
        click(undo);
        drag(3, 1, 2, 1, MouseEvent.BUTTON1);  // back into the cell where the undone stroke ended
        assertEquals(BLACK, save().getRGB(2, 1));

        // The key events go straight to the canvas's first key listener, so no keyboard focus is
        // needed.
        canvas.getKeyListeners()[0].keyPressed(key(KeyEvent.KEY_PRESSED, KeyEvent.VK_SHIFT));
        canvas.getKeyListeners()[0].keyReleased(key(KeyEvent.KEY_RELEASED, KeyEvent.VK_A));  // Shift is still held
        click(rect);
        drag(1, 5, 4, 7, MouseEvent.BUTTON1);
        // An unconstrained outline from (1,5) to (4,7) would pass through (4,5), and the square
        // one must not.
        assertEquals(0, save().getRGB(4, 5) >>> 24, "Shift keeps the rectangle square");

        click(flood);
        // A press with the flood tool followed by a drag, with no release, leaves the gesture open
        // while the canvas is painted.
        press(12, 12, MouseEvent.BUTTON1);
        mouse(MouseEvent.MOUSE_DRAGGED, 13, 12, MouseEvent.BUTTON1);
        BufferedImage shown = new BufferedImage(345, 345, BufferedImage.TYPE_INT_ARGB);
        canvas.paint(shown.getGraphics());
        // Screen point 260 is the centre of cell 12: 10 + 20 * 12 + 10.
        assertEquals(BLACK, shown.getRGB(20 + 20 * 12, 20 + 20 * 12), "the filled cell is painted while dragging");
    }

    @Test
    void paletteClicksPastTheSixteenthColumnPickNoColour() {
        ColorPalette palette = find(panel, ColorPalette.class);
        // The palette must be wider than 214 so that x = 216 lies inside it.
        assertTrue(palette.getWidth() > 214, "width " + palette.getWidth());
        for (int y : new int[] {42, 63}) {  // basic row, first predefined row; column 16 starts at x = 213
            palette.dispatchEvent(new MouseEvent(palette, MouseEvent.MOUSE_PRESSED, 0, 0, 216, y, 1, false, MouseEvent.BUTTON1));
        }
        // Neither press changed the foreground, which is still the default black.
        assertEquals(BLACK, palette.getForeGroundColor().getRGB());
    }

    @Test
    void aStreamThatIsNoImageIsNotOpened() throws Exception {
        // openStream reports the failure by returning false rather than by throwing.
        assertFalse(canvas.openStream(new ByteArrayInputStream("not an image".getBytes())));
    }

    /**
     * Saves into memory and decodes, so the tests read pixels from the PNG the panel writes.
     */
    private BufferedImage save() throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        panel.saveStream(out);
        return ImageIO.read(new ByteArrayInputStream(out.toByteArray()));
    }

    private static Dimension size(BufferedImage image) {
        return new Dimension(image.getWidth(), image.getHeight());
    }

    /**
     * Builds a key event with the key code only: modifiers 0 and an undefined character.
     */
    private KeyEvent key(int id, int code) {
        return new KeyEvent(canvas, id, 0, 0, code, KeyEvent.CHAR_UNDEFINED);
    }

    /**
     * doClick(0) fires the item's action at once, with no pressed delay.
     */
    private static void click(JMenuItem item) {
        item.doClick(0);
    }

    private void press(int i, int j, int button) {
        mouse(MouseEvent.MOUSE_PRESSED, i, j, button);
    }

    /**
     * The release always reports BUTTON1, also for gestures begun with BUTTON3.
     */
    private void release(int i, int j) {
        mouse(MouseEvent.MOUSE_RELEASED, i, j, MouseEvent.BUTTON1);
    }

    /**
     * A gesture is a press, one drag event straight to the end cell, and a release there.
     */
    private void drag(int i1, int j1, int i2, int j2, int button) {
        press(i1, j1, button);
        mouse(MouseEvent.MOUSE_DRAGGED, i2, j2, button);
        release(i2, j2);
    }

    /** Sends a mouse event at the centre of icon pixel (i, j). */
    private void mouse(int id, int i, int j, int button) {
        // The grid starts at screen 10 and its cells are 20 wide, so the centre of cell i is 10 +
        // 20 * i + 10; for i = 2 that is 60.
        canvas.dispatchEvent(new MouseEvent(canvas, id, 0, 0, 20 + 20 * i, 20 + 20 * j, 1, false, button));
    }

    /**
     * Lays out each container before its children, so children have bounds before their own
     * children are laid out.
     */
    private static void layOut(Container c) {
        c.doLayout();
        for (Component k : c.getComponents()) {
            if (k instanceof Container) {
                layOut((Container) k);
            }
        }
    }

    /**
     * Searches depth first and returns the first component of the type, or null when there is
     * none; a match is returned before its own children are searched.
     */
    private static <T> T find(Container c, Class<T> type) {
        for (Component k : c.getComponents()) {
            if (type.isInstance(k)) {
                return type.cast(k);
            }
            if (k instanceof Container) {
                T found = find((Container) k, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
