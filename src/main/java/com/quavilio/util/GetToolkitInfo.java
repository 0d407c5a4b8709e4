package com.quavilio.util;

import java.awt.Dimension;
import java.awt.GraphicsEnvironment;
import java.awt.HeadlessException;
import java.awt.Toolkit;

/**
 * Screen resolution and size from the AWT toolkit. Without a display (headless), it answers
 * {@link #DEFAULT_RESOLUTION} dots per inch and a {@link #DEFAULT_WIDTH} x
 * {@link #DEFAULT_HEIGHT} screen.
 */
public final class GetToolkitInfo {

    public static final float DEFAULT_RESOLUTION = 96f;
    public static final int DEFAULT_WIDTH = 1280;
    public static final int DEFAULT_HEIGHT = 1024;

    private GetToolkitInfo() {
    }

    /**
     * @return the screen resolution in dots per inch
     */
    public static float getScreenResolution() {
        if (GraphicsEnvironment.isHeadless())
            return DEFAULT_RESOLUTION;
        try {
            return Toolkit.getDefaultToolkit().getScreenResolution();
        } catch (HeadlessException ex) {
            return DEFAULT_RESOLUTION;
        }
    }

    /**
     * @return the screen size in pixels
     */
    public static Dimension getScreenSize() {
        if (GraphicsEnvironment.isHeadless())
            return new Dimension(DEFAULT_WIDTH, DEFAULT_HEIGHT);
        try {
            return Toolkit.getDefaultToolkit().getScreenSize();
        } catch (HeadlessException ex) {
            return new Dimension(DEFAULT_WIDTH, DEFAULT_HEIGHT);
        }
    }
}
