package com.quavilio.jgeo.seismic.cgm.internal.encoder;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.seismic.view.cgGenericSeismicImage;
import com.quavilio.jgeo.seismic.view.cgSeismicImageInterface;

import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

/** Implementation of 
 * {@link com.quavilio.jgeo.seismic.cgm.internal.encoder.CGMSeismicImageCalc CGMSeismicImageCalc}
 * for the CGMGenericSeismicImage Left to Right paintDirection.
 */
public class CGMGenericSeismicImageLtoRCalc implements CGMSeismicImageCalc
{

	/** Calculate the variable traceStep based on the passed in cgSeismicImage.
	 * 
	 * @param tr the {@link cgTransformation cgTransformation} used to convert from model to device coords.
	 * @param image the cgSeismicImage used to do conversion.
	 * @return the cgSeismicImage's tracestep in device units.
	 * @throws IllegalArgumentException if the image is not of type cgGenericSeismicImage.
	 */
	public double calculateTraceStep(cgTransformation tr,
			cgSeismicImageInterface image) 
	{
		// The cast in the next statement needs a cgGenericSeismicImage, so other image types are
		// rejected here with a clear message instead of a ClassCastException.
		if (!(image instanceof cgGenericSeismicImage)){
			throw new IllegalArgumentException("image needs to be an instance of cgGenericSeismicImage");
		}
		// Only the X scale is used, so rotation and the Y scale do not affect the step. Example:
		// scaleX 2.0 and 0.5 model units per trace give 1.0 device unit per trace.
		double traceStep = tr.getScaleX() 
			* ((cgGenericSeismicImage) image).getModelUnitsPerTrace();
		return traceStep;
	}

	/** A totally unscientific "guess" as to the size of the baseline.
	 * Just return the scaleY * image height.
	 * @param tr the {@link cgTransformation cgTransformation} used to convert from model to device coords.
	 * @param image the cgSeismicImage used to do conversion.
	 * @param mbox (unused).
	 * @return the baseline length.
	 */
	public double calculateBaselineLength(cgTransformation tr,
			cgSeismicImageInterface image, cgRect mbox) 
	{
		// The baseline runs along Y in this paint direction, so the image height is scaled by the
		// Y scale. Example: height 500 and scaleY 0.1 give 50. mbox is not read.
		double length = image.getHeight() * tr.getScaleY();
		return length;
	}

	/** Unscientific attempt to get the trace start x value. We just convert,
	 * rotate, and convert the virtual trace id.
	 * @param tr the {@link cgTransformation cgTransformation} used to convert from model to device coords.
	 * @param image the cgSeismicImage used to do conversion.
	 * @param traceStep (unused).
	 * @param virtualTraceId the virtual trace id.
	 * @param endTrace (unused).
	 * @return virtualTraceId converted to the device coord x component.
	 */
	public double calculateTraceStartX(cgTransformation tr,
			cgSeismicImageInterface image, double traceStep, int virtualTraceId,
			int endTrace) 
	{
		// Half a trace width is added so the point falls on the trace centre. Example: at 2.0
		// units per trace, trace 3 sits 7.0 from the anchor. This cast is not checked, so a
		// non-generic image throws ClassCastException here.
		double x = 
			((cgGenericSeismicImage) image).getModelUnitsPerTrace() * virtualTraceId
			+ ((cgGenericSeismicImage) image).getModelUnitsPerTrace()/2;
		Point2D p = new Point2D.Double(image.getAnchorX() + x, 
				image.getAnchorY());
		// The rotation is applied in model space about the image's rotation centre, and only then
		// does tr map the point to device space. Reversing the two steps would rotate about a
		// device-space point.
		p = AffineTransform.getRotateInstance(image.getRotationAngle(), 
				image.getRotationCenter(tr).getX(), 
				image.getRotationCenter(tr).getY()).
					transform(p, null);

		Point2D dest = tr.transform(p, null);
		return dest.getX();
	}

	/** Unscientific attempt to get the trace start y value. We just convert,
	 * rotate, and convert the virtual trace id.
     * @param tr the {@link cgTransformation cgTransformation} used to convert from model to device coords.
	 * @param image the cgSeismicImage used to do conversion.
	 * @param traceStep (unused).
	 * @param virtualTraceId the virtual trace id.
	 * @param endTrace (unused).
	 * @return virtualTraceId converted to the device coord y component.
	 */
	public double calculateTraceStartY(cgTransformation tr,
			cgSeismicImageInterface image, double traceStep, int virtualTraceId,
			int endTrace) 
	{
		// This must match calculateTraceStartX step for step so that the X and Y results describe
		// the same point.
		double x = 
			((cgGenericSeismicImage) image).getModelUnitsPerTrace() * virtualTraceId
			+ ((cgGenericSeismicImage) image).getModelUnitsPerTrace()/2;
		Point2D p = new Point2D.Double(image.getAnchorX() + x, 
				image.getAnchorY());
		p = AffineTransform.getRotateInstance(image.getRotationAngle(), 
				image.getRotationCenter(tr).getX(), 
				image.getRotationCenter(tr).getY()).
					transform(p, null);

		Point2D dest = tr.transform(p, null);
		return dest.getY();
	}

	/** Return an amp direction trial by rotating 1, 0 about 0,0.
     * @param tr the {@link cgTransformation cgTransformation} used to convert from model to device coords.
	 * @param image the cgSeismicImage whose rotation angle is used.
	 * @return an (unscientifically) derived amplitude direction.
	 */
	public Point2D getCGMTraceAmplitudeDirection(cgTransformation tr, 
			cgSeismicImageInterface image) 
	{
		// The vector is rotated about the origin and tr is not applied, so the result is a unit
		// vector in model orientation. The angle is in radians, and 0 gives (1, 0).
		Point2D p = new Point2D.Double(1, 0);
		p = AffineTransform.getRotateInstance(image.getRotationAngle()).
			transform(p, null);
		return p;
	}

	/** Return a baseline direction by rotating 0, 1 about the origin.
	 * @param tr the {@link cgTransformation cgTransformation} used to convert from model to device coords.
	 * @param image the cgSeismicImage whose rotation angle is used.
	 * @return the baseline direction.
	 */
	public Point2D getCGMTraceBaselineDirection(cgTransformation tr, 
			cgSeismicImageInterface image) 
	{
		// This stays perpendicular to the amplitude direction. Angle 0 gives (0, 1).
		Point2D p = new Point2D.Double(0, 1);
		p = AffineTransform.getRotateInstance(image.getRotationAngle()).
			transform(p, null);
		return p;
	}

}
