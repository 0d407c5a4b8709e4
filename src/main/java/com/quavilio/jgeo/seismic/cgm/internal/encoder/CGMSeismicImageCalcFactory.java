package com.quavilio.jgeo.seismic.cgm.internal.encoder;

import com.quavilio.jgeo.seismic.view.cgGenericSeismicImage;
import com.quavilio.jgeo.seismic.view.cgSeismicImageInterface;

/**
 * Gives the CGM trace geometry of a seismic image: generic images drawn left to right or right
 * to left have their own calculators, every other image is placed at its data limits.
 */
public class CGMSeismicImageCalcFactory
{
    private CGMSeismicImageCalcFactory()
    {
    }

    /** The calculator for the image's own paint direction. */
    public static CGMSeismicImageCalc getInstanceOfSeismicImageCalc(cgSeismicImageInterface image)
    {
        return getInstanceOfSeismicImageCalc(image, image.getDirection());
    }

    public static CGMSeismicImageCalc getInstanceOfSeismicImageCalc(cgSeismicImageInterface image, int direction)
    {
        if (image instanceof cgGenericSeismicImage)
            return direction == 2 ? new CGMGenericSeismicImageRtoLCalc() : new CGMGenericSeismicImageLtoRCalc();
        return new CGMViewSeismicImageCalc(direction);
    }
}
