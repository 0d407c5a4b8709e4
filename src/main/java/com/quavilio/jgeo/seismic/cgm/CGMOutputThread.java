package com.quavilio.jgeo.seismic.cgm;

import com.quavilio.jgeo.seismic.view.cgSeismicImageInterface;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs the CGM generation off the event thread so the progress dialog can keep repainting.
 */
class CGMOutputThread extends Thread {
    private CGMOutputGenerator _output_generator;

    public CGMOutputThread(CGMProgress progress, 
                CGMSeismicEncoder encoder, 
                cgSeismicImageInterface image, int colorIdx, 
                int traceStart, int traceEnd) {
        super("CGM Export");
        _output_generator = new CGMOutputGenerator(encoder, image, colorIdx, 
                traceStart, traceEnd, progress);
    }

    public void run() {
        try {
            _output_generator.generateCGM();
        } catch (Throwable ioe) {
            try {
                Logger.getLogger(CGMOutputProgressDialog.class.getName()).log(
                        Level.SEVERE, "CGM output error", ioe);
            } catch (RuntimeException re) {
                /* problems with logging are ignored */
            }
        }
    }
}
