package com.quavilio.jgeo.seismic.view.internal.image;

/**
 * Gives the render calculator of a paint direction. Each call gives a new calculator, as a
 * calculator keeps the geometry of the image it is drawing.
 */
public class cgRenderCalcFactory
{
    private cgRenderCalcFactory()
    {
    }

    public static cgRenderCalc getInstanceOfRenderCalc(int direction)
    {
        return new cgDirectionRenderCalc(direction);
    }
}
