/*
 * Accepts an image one block at a time; finish completes the output.
 */
package com.galmetec.export.codec;

import java.awt.image.BufferedImage;
import java.io.IOException;

public interface ImageWriter {

    public void writeBlock(BufferedImage image) throws IOException;

    public void finish() throws IOException;
}
