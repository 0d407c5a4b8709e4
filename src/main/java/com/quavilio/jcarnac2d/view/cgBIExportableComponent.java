/*
 * Exportable component that can also paint itself into a new BufferedImage or into a given one.
 */
package com.quavilio.jcarnac2d.view;

import java.awt.image.BufferedImage;

public interface cgBIExportableComponent extends cgExportableComponent
{
    public BufferedImage exportToBI();
    public BufferedImage exportToBI(int imageType);
    public void exportContentToBI(BufferedImage bi);
}
