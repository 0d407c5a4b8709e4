package com.quavilio.jgeo.seismic.util;

import java.util.HashMap;

/**
 * Rendering hints of seismic images, by key: the largest bitmap in pixels (Integer), grey
 * printing of exported images (Boolean) and the 2.5-D image mode (Boolean).
 */
public class cgSeismicHints extends HashMap<Object, Object>
{
    private static final long serialVersionUID = 1L;

    public static final String KEY_MAX_BITMAP_SIZE = "MaxBitmapSize";
    public static final String KEY_BW_PRINT_ENABLE = "BWPrintEnable";
    public static final String KEY_IMAGE25 = "Image25";
}
