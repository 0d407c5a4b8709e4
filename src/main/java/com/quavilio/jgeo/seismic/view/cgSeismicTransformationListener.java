package com.quavilio.jgeo.seismic.view;

/**
 * Receives the scale changes of a seismic transformation.
 */
public interface cgSeismicTransformationListener
{
    void transformationChanged(cgSeismicTransformationEvent e);
}
