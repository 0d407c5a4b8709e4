package com.quavilio.jgeo.seismic.cgm;

import com.quavilio.jcarnac2d.model.models.cgSimpleModel;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.seismic.view.cgSeismicImageInterface;
import com.quavilio.jgeo.seismic.view.cgSeismicTransformation;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Runs the CGM generation off the event thread so the progress dialog can keep repainting.
 */
class CGMOutputThread extends Thread {
    private CGMOutputGenerator _output_generator;
    private CGMSeismicEncoder _encoder;
    private cgSeismicImageInterface _image;

    public CGMOutputThread(CGMProgress progress, 
                CGMSeismicEncoder encoder, 
                cgSeismicImageInterface image, int colorIdx, 
                int traceStart, int traceEnd) {
        super("CGM Export");
        _encoder = encoder;
        _image = image;
        _output_generator = new CGMOutputGenerator(encoder, image, colorIdx, 
                traceStart, traceEnd, progress);
    }

    public void run() {
        try {
            // A whole metafile of the image alone, at the seismic view's default scales (10 traces
            // an inch, a pixel a sample); exporting a model holding nothing gives the encoder its
            // transformation and model box.
            cgRect ml = _image.getModelLimits();
            cgTransformation tr = new cgSeismicTransformation(10.0, 0, 1.0, 0.0, 2,
                    _image.getPipeline().getSeismicReader().getMetaData().getSampleRate());
            cgSimpleModel model = new cgSimpleModel();
            model.setBoundingBox(ml);
            _encoder.exportProlog(tr.transformRect(ml));
            _encoder.exportModel(model, tr, null, ml, null);
            _output_generator.generateCGM();
            _encoder.exportEpilog();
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
