/*
 * Covers the shape's bounding box with a rectangle filled by a tiled texture, added just before
 * the shape itself is added. The fill attribute is one static object shared by every instance. It
 * is built lazily from a bundled image on first use, or replaced at any time through setImageTile.
 */
package com.quavilio.jgeo.jwellschematic.shapes.cement;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShapeCreationArgs;
import com.quavilio.jgeo.jwellschematic.shapes.symbol.SubsurfaceSymbolPrototypeShape;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.TexturePaint;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

public class CementCompositeShape extends SubsurfaceSymbolPrototypeShape
{

    private static Logger _logger = null;

    private static cgGraphicAttribute cementAttribute = new cgGraphicAttribute();
    /**
     * Set by either initializeCementAttribute or setImageTile; once true, the bundled image is no
     * longer loaded.
     */
    private static boolean cementInitialized = false;


    public CementCompositeShape(String proto_shape_source,
                                SubsurfaceSchematicShapeCreationArgs creation_args)
    {
        super(proto_shape_source, creation_args);
    }

    private static Logger getLogger()
    {
        if (_logger == null)
        {
            _logger = Logger.getLogger(CementCompositeShape.class.getName());
        }

        return _logger;
    }

    public void preAdditionNotification()
    {
        createCement();
    }

    private void createCement()
    {
        cgRect cementBounds = getBoundingBox();

        // Create a dummy rectangle to hold the cement bounds
        cgRectangle cement_rect = new cgRectangle(cementBounds);

        // Must run before setAttribute so the rectangle gets the built attribute rather than the
        // blank one created at class load.
        initializeCementAttribute();
        cement_rect.setAttribute(cementAttribute);
        addShape(cement_rect);
    }

    private static void initializeCementAttribute()
    {
        if (cementInitialized)
            return;

        // Create new attribute for the cement
        cgGraphicAttribute attr = new cgGraphicAttribute();

        // Initially load a stock image for the fill, so that it gets used until overridden
        String defaultImage = "images/cement.jpg";
        BufferedImage tile_image = loadImage(defaultImage);
        // The tile image is scaled to a 50 by 50 anchor rectangle at the origin and repeated from
        // there.
        TexturePaint brush = new TexturePaint(tile_image,
                new Rectangle(0, 0, 50, 50));

        attr.setFillColor(brush);

        // Light grey outline with alpha 50 out of 255, so it is mostly transparent.
        Color lineColor = new Color(203, 203, 203, 50);
        attr.setLineColor(lineColor);

        cementAttribute = attr;
        cementInitialized = true;
    }

    /**
     * Replaces the shared attribute with a new object, which rectangles created afterwards
     * receive; after this call the default image is never loaded.
     */
    public static void setImageTile(BufferedImage tile_image)
    {
        cgGraphicAttribute attr = new cgGraphicAttribute();
        TexturePaint brush = new TexturePaint(tile_image,
                new Rectangle(0, 0, 50, 50));

        attr.setFillColor(brush);
        Color lineColor = new Color(203, 203, 203, 50);
        attr.setLineColor(lineColor);

        cementAttribute = attr;
        cementInitialized = true;
    }

    private static BufferedImage loadImage(String name)
    {
        // The name has no leading slash, so it is looked up relative to this class's package.
        URL url = CementCompositeShape.class.getResource(name);
        Image loadedImage = null;
        try
        {
            loadedImage = ImageIO.read(url);
        }
        catch (IOException ex)
        {
            getLogger()
                    .log(Level.SEVERE,
                            "Error loading image ( "
                                    + url
                                    + " )"
                                    + ": " + ex.getMessage(), ex);
            // A failed load leaves cementInitialized false, so a later createCement tries again.
            throw new RuntimeException(
                    "CementCompositeShape: Unable to load cement image",
                    ex);
        }
        // Create an opaque buffered image
        BufferedImage image = new BufferedImage(loadedImage.getWidth(null),
                loadedImage.getHeight(null), BufferedImage.TYPE_INT_RGB);
        // Draw the image on to the buffered image
        Graphics2D g2 = image.createGraphics();
        g2.drawImage(loadedImage, 0, 0, null);
        g2.dispose();

        return image;
    }

}
