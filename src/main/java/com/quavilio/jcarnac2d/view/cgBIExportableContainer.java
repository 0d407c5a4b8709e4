/*
 * Container that exports its children into one BufferedImage. exportToBI sizes the image from the
 * export size. exportContentToBI then has each child that supports image export paint into that
 * same image, and skips children that do not.
 */
package com.quavilio.jcarnac2d.view;

import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.List;

public class cgBIExportableContainer extends cgExportableContainer implements cgBIExportableComponent
{
    /**
     * Overload that only accepts image-exportable children before delegating to the inherited add.
     */
    public void add(cgBIExportableComponent comp, int x, int y)
    {
        super.add(comp, x, y);
    }

    public final BufferedImage exportToBI()
    {
        // Uses TYPE_INT_ARGB by default, so areas the children leave unpainted stay transparent.
        return exportToBI(BufferedImage.TYPE_INT_ARGB);
    }

    public final BufferedImage exportToBI(int imageType)
    {
        // Export bounds are reset to the origin with the export size before the width and height
        // are read.
        setExportBounds(new Rectangle(getExportSize()));

        int w = getExportBounds().width;
        int h = getExportBounds().height;

        // An empty or negative size yields a 1×1 image instead of an exception from the
        // BufferedImage constructor.
        if (w > 0 && h > 0)
        {
            BufferedImage bi = new BufferedImage(w, h, imageType);
            exportContentToBI(bi);

            return bi;
        }
        else
            return new BufferedImage(1, 1, imageType);
    }

    public void exportContentToBI(BufferedImage bi)
    {
        List<cgExportableComponent> components = getExportableComponent();

        for (int i = 0; i < components.size(); i++)
        {
            cgExportableComponent comp = components.get(i);

            // Children that only implement cgExportableComponent are skipped in the image export.
            if (comp instanceof cgBIExportableComponent)
                ((cgBIExportableComponent)comp).exportContentToBI(bi);
        }
    }
}
