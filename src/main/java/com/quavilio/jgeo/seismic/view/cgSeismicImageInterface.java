package com.quavilio.jgeo.seismic.view;

import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.seismic.pipeline.cgPipeline;
import com.quavilio.jgeo.seismic.util.cgSeismicHints;

import java.awt.geom.Point2D;

/**
 * A shape that draws the traces of a seismic pipeline.
 */
public interface cgSeismicImageInterface
{
    /** The paint direction: 1 left to right, 2 right to left, 4 top to bottom, 8 bottom to top. */
    void setDirection(int direction);

    int getDirection();

    /** 3 (vertical) or 12 (horizontal), 0 without a renderer. */
    int getOrientation();

    void setName(String name);

    String getName();

    void setDrawBoundsOnly(boolean drawBoundsOnly);

    boolean getDrawBoundsOnly();

    void render(cgShapeRenderer shapeRenderer, cgRect clipBox);

    void setSeismicHints(cgSeismicHints hints);

    cgPipeline getPipeline();

    /** The data limits: traces across, sample values up. */
    cgRect getModelLimits();

    double getHeight();

    double getAnchorX();

    double getAnchorY();

    float getRotationAngle();

    Point2D getRotationCenter(cgTransformation tr);
}
