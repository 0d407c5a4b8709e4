package com.quavilio.jcarnac2d.cgm;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.view.cgPlotView;

import java.io.IOException;

/**
 * Receives the export of a component to CGM: the prolog with the picture extent, the content of
 * each view, then the epilog.
 */
public interface cgCGMEncoder {

    /**
     * Starts the metafile and its picture.
     *
     * @param vdcExtent the picture area, in export (device) coordinates
     */
    void exportProlog(cgRect vdcExtent) throws IOException;

    /**
     * Writes the model the view shows, at the view's place in the export.
     */
    void exportContent(cgPlotView view) throws IOException;

    /** Ends the picture and the metafile. */
    void exportEpilog() throws IOException;
}
