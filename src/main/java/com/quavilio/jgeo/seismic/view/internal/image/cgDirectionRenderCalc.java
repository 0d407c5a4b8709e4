package com.quavilio.jgeo.seismic.view.internal.image;

import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.seismic.view.cgSeismicImage;

import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.geom.NoninvertibleTransformException;

/**
 * The render calculator of one paint direction. Data are put into the model this way:
 * left to right (1) as they are; right to left (2) mirrored across, so the first trace is at
 * the right; top to bottom (4) and bottom to top (8) turned, samples across and traces up,
 * with the first trace at the top for 4 and at the bottom for 8.
 */
public class cgDirectionRenderCalc implements cgRenderCalc
{
    private final int _direction;
    private cgTransformation _dataToDevice;
    private cgRect _clipBox;
    private cgRect _modelBox;

    public cgDirectionRenderCalc(int direction)
    {
        _direction = direction;
    }

    private boolean isHorizontal()
    {
        return (_direction | cgSeismicImage.CG_SI_HORIZONTAL) == cgSeismicImage.CG_SI_HORIZONTAL;
    }

    /**
     * Data to model for the given data limits.
     */
    public cgTransformation getDataToModel(cgRect limits)
    {
        double across = limits.getLeft() + limits.getRight();
        switch (_direction)
        {
            case cgSeismicImage.CG_SI_RIGHT_TO_LEFT:
                return new cgTransformation(new double[] {-1, 0, 0, 1, across, 0});
            case cgSeismicImage.CG_SI_TOP_TO_BOTTOM:
                return new cgTransformation(new double[] {0, -1, 1, 0, 0, across});
            case cgSeismicImage.CG_SI_BOTTOM_TO_TOP:
                return new cgTransformation(new double[] {0, 1, 1, 0, 0, 0});
            default:
                return new cgTransformation();
        }
    }

    public cgRect getClipBox(cgShapeRenderer shr, cgRect modelLimits)
    {
        cgTransformation t = new cgTransformation(shr.getTransformation());
        t.concatenate(getDataToModel(modelLimits));
        _dataToDevice = t;
        cgRect device = t.transformRect(modelLimits);
        if (shr.getClipping() != null)
            device = device.intersection(new cgRect(shr.getClipping()));
        _clipBox = device;
        return device;
    }

    public cgRect getModelBox(cgShapeRenderer shr, cgRect clipBox, cgRect modelLimits)
    {
        if (_dataToDevice == null)
            getClipBox(shr, modelLimits);
        _modelBox = _dataToDevice.inverseTransform(clipBox).intersection(modelLimits);
        return _modelBox;
    }

    public cgTransformation getModelTransformation(cgShapeRenderer shr)
    {
        return _dataToDevice;
    }

    public Dimension getDimension(cgRect clipBox, Graphics2D graphics, int maxSize)
    {
        double w = isHorizontal() ? clipBox.getHeight() : clipBox.getWidth();
        double h = isHorizontal() ? clipBox.getWidth() : clipBox.getHeight();
        if (w * h > maxSize && maxSize > 0)
        {
            double f = Math.sqrt(maxSize / (w * h));
            w *= f;
            h *= f;
        }
        return new Dimension(Math.max(1, (int) Math.ceil(w)), Math.max(1, (int) Math.ceil(h)));
    }

    /**
     * The bitmap drawn for the data box shown in the clip box, onto the clip box.
     */
    public cgTransformation getImageTransformation(cgRect clipBox, Graphics2D graphics, int maxSize)
    {
        Dimension d = getDimension(clipBox, graphics, maxSize);
        cgRect modelBox = _modelBox;
        if (modelBox == null || !clipBox.equals(_clipBox))
        {
            try
            {
                modelBox = _dataToDevice.inverseTransformRect(clipBox, new cgRect());
            }
            catch (NoninvertibleTransformException e)
            {
                return new cgTransformation();
            }
        }
        cgTransformation t = new cgTransformation(_dataToDevice);
        t.concatenate(new cgTransformation(new cgRect(0, 0, d.width, d.height), modelBox, false, false));
        return t;
    }
}
