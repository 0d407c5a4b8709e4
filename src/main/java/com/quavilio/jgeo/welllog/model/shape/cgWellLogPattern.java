package com.quavilio.jgeo.welllog.model.shape;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.TexturePaint;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

/**
 * A lithology fill: one of the named 16 x 16 texture tiles (chert, shale, dolomite, siltstone,
 * basement, limestone, sandstone), its white pixels painted in the background colour and all
 * others in the foreground colour. The tiles are the ones the well schematic lithology factory
 * reads.
 */
public class cgWellLogPattern extends TexturePaint {

    private static final String IMAGE_PATH = "/com/quavilio/jgeo/jwellschematic/shapes/lithology/factory/lithologyimages/";

    /** Patterns loaded while this is set are turned a quarter for horizontal tracks. */
    private static boolean _horizontal = false;

    private final String _name;
    private final Color _background;
    private final Color _foreground;

    private cgWellLogPattern(String name, BufferedImage tile, Color bg, Color fg) {
        super(tile, new Rectangle(0, 0, tile.getWidth(), tile.getHeight()));
        _name = name;
        _background = bg;
        _foreground = fg;
    }

    /**
     * Loads the named pattern and colours it. Returns null when no tile of that name exists.
     */
    public static cgWellLogPattern loadPattern(String name, Color bg, Color fg) {
        URL url = cgWellLogPattern.class.getResource(IMAGE_PATH + name.toLowerCase() + ".gif");
        if (url == null)
            return null;
        BufferedImage src;
        try {
            src = ImageIO.read(url);
        } catch (IOException ex) {
            return null;
        }
        if (src == null)
            return null;
        int w = src.getWidth(), h = src.getHeight();
        boolean turn = _horizontal;
        BufferedImage tile = new BufferedImage(turn ? h : w, turn ? w : h, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = tile.createGraphics();
        if (turn) {
            AffineTransform at = AffineTransform.getTranslateInstance(h, 0);
            at.rotate(Math.PI / 2);
            g.drawImage(src, at, null);
        } else {
            g.drawImage(src, 0, 0, null);
        }
        g.dispose();
        int bgRGB = bg.getRGB(), fgRGB = fg.getRGB();
        for (int x = 0; x < tile.getWidth(); x++)
            for (int y = 0; y < tile.getHeight(); y++)
                tile.setRGB(x, y, (tile.getRGB(x, y) | 0xFF000000) == 0xFFFFFFFF ? bgRGB : fgRGB);
        return new cgWellLogPattern(name, tile, bg, fg);
    }

    public static void setHorizontal(boolean horizontal) {
        _horizontal = horizontal;
    }

    public String getName() {
        return _name;
    }

    public Color getBackground() {
        return _background;
    }

    public Color getForeground() {
        return _foreground;
    }
}
