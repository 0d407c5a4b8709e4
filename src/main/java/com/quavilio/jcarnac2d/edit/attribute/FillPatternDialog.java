package com.quavilio.jcarnac2d.edit.attribute;

import com.quavilio.jcarnac2d.i18n.ResourceLoader;

import java.awt.BasicStroke;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.TexturePaint;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;

/**
 * A dialog offering hatch patterns as fills: lines across, up, both ways and diagonal, and
 * a cross hatch, drawn in a given colour. A chosen pattern may be stretched to fit the
 * filled shape, or repeated at its own size.
 */
public class FillPatternDialog extends JDialog {

    private static final long serialVersionUID = 1L;

    /** Side of one pattern tile in pixels. */
    private static final int TILE = 8;

    /**
     * A pattern paint that knows whether it should be stretched to fit the filled shape.
     */
    public interface ScaleableToFit {

        boolean isScaledToFit();
    }

    /** The hatch patterns: the lines each tile holds, as x1, y1, x2, y2. */
    private static final int[][][] PATTERNS = {
        { { 0, 4, 8, 4 } },
        { { 4, 0, 4, 8 } },
        { { 0, 4, 8, 4 }, { 4, 0, 4, 8 } },
        { { 0, 8, 8, 0 } },
        { { 0, 0, 8, 8 } },
        { { 0, 8, 8, 0 }, { 0, 0, 8, 8 } },
    };

    private final JCheckBox _scaleToFit;

    private TexturePaint _paint;

    private Color _color = Color.BLACK;

    public FillPatternDialog(Frame owner) {
        super(owner, ResourceLoader.getString("@909.DIALOG.FILL_PATTERN"), true);
        JPanel grid = new JPanel(new GridLayout(2, 3, 4, 4));
        for (int i = 0; i < PATTERNS.length; i++) {
            final int index = i;
            JButton b = new JButton(new ImageIcon(tile(PATTERNS[i], Color.BLACK, 3)));
            b.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    _paint = createPaint(index, _color, _scaleToFit.isSelected());
                    setVisible(false);
                }
            });
            grid.add(b);
        }
        _scaleToFit = new JCheckBox(ResourceLoader.getString("@910.SCALE_TO_FIT"));
        getContentPane().add(grid, BorderLayout.CENTER);
        getContentPane().add(_scaleToFit, BorderLayout.SOUTH);
        pack();
    }

    /**
     * Sets the colour the patterns are drawn in, and forgets the last choice.
     */
    void setPatternColor(Color color) {
        _color = color == null ? Color.BLACK : color;
        _paint = null;
    }

    /**
     * The pattern paint chosen when the dialog closed, or null.
     */
    TexturePaint getPaint() {
        return _paint;
    }

    static TexturePaint createPaint(int pattern, Color color, boolean scaleToFit) {
        return new PatternPaint(tile(PATTERNS[pattern], color, 1), new Rectangle2D.Double(0, 0, TILE, TILE), scaleToFit);
    }

    private static BufferedImage tile(int[][] lines, Color color, int zoom) {
        BufferedImage image = new BufferedImage(TILE * zoom, TILE * zoom, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.setStroke(new BasicStroke(zoom));
        for (int[] l : lines) {
            g.drawLine(l[0] * zoom, l[1] * zoom, l[2] * zoom, l[3] * zoom);
        }
        g.dispose();
        return image;
    }

    /** A hatch pattern; its anchor may be moved to fit a shape. */
    static class PatternPaint extends TexturePaint implements ScaleableToFit {

        private final boolean _scaleToFit;

        PatternPaint(BufferedImage tile, Rectangle2D anchor, boolean scaleToFit) {
            super(tile, anchor);
            _scaleToFit = scaleToFit;
        }

        public boolean isScaledToFit() {
            return _scaleToFit;
        }
    }
}
