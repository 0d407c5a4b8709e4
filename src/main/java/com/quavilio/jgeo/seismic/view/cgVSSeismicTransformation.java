package com.quavilio.jgeo.seismic.view;

import com.quavilio.util.GetToolkitInfo;

/**
 * The transformation of a variable-spaced trace view. Across, the model is the distance along
 * the line, scaled in feet per inch (distance units -5) or metres per centimetre (-4); the
 * sample axis is scaled as in cgSeismicTransformation. The distance scale is not rounded off,
 * since a model unit is a foot or a metre, not a trace.
 */
public class cgVSSeismicTransformation extends cgSeismicTransformation
{
    private static final long serialVersionUID = 1L;

    /**
     * @param distanceScale feet per inch or metres per centimetre
     * @param distanceUnits -5 feet per inch, -4 metres per centimetre
     * @param sampleScale the sample scale in the sample unit, 0 for one pixel per sample
     * @param sampleUnit 2 in/s, 3 cm/s, 4 ft/in, 5 m/cm
     * @param sampleRate the sample interval
     */
    public cgVSSeismicTransformation(double distanceScale, int distanceUnits, double sampleScale,
                                     int sampleUnit, double sampleRate)
    {
        super(distanceScale, distanceUnits == -5 ? 0 : 1, 1.0, sampleScale, sampleUnit, sampleRate);
        setTraceScaleRoundOffWithoutUpdate(false);
        double pixelsPerLength = distanceUnits == -5 ? GetToolkitInfo.getScreenResolution()
            : GetToolkitInfo.getScreenResolution() / 2.54;
        setToScale(pixelsPerLength / distanceScale, getScaleY());
    }
}
