/*
 * Looks up the colour map held by a pipeline's trace rasterizer, for reuse by the CGM well-log
 * encoder.
 */
package com.quavilio.jgeo.welllog.cgm;

import com.quavilio.jgeo.seismic.pipeline.cgPipeline;
import com.quavilio.util.gui.coloreditor.cgColorMap;

class CGMUtil
{
    static cgColorMap getColorMap(cgPipeline pipeline)
    {
        cgColorMap cmap = null;
        
        cmap = pipeline.getTraceRasterizer().getColorMap();
        return cmap;
    }
}
