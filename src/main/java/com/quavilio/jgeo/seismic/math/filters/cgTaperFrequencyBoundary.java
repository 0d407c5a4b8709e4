package com.quavilio.jgeo.seismic.math.filters;

/**
 * The four corner frequencies (Hz) of a trapezoid band-pass: nothing passes below f1 or above
 * f4, everything between f2 and f3, with linear tapers from f1 to f2 and from f3 to f4.
 */
public class cgTaperFrequencyBoundary
{
    public float _f1;
    public float _f2;
    public float _f3;
    public float _f4;

    public cgTaperFrequencyBoundary(float f1, float f2, float f3, float f4)
    {
        _f1 = f1;
        _f2 = f2;
        _f3 = f3;
        _f4 = f4;
    }
}
