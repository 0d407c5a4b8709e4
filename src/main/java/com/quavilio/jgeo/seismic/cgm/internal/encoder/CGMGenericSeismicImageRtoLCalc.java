package com.quavilio.jgeo.seismic.cgm.internal.encoder;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.seismic.view.cgGenericSeismicImage;
import com.quavilio.jgeo.seismic.view.cgSeismicImageInterface;

import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;

/** Implementation of 
 * {@link com.quavilio.jgeo.seismic.cgm.internal.encoder.CGMSeismicImageCalc CGMSeismicImageCalc}
 * for the CGMGenericSeismicImage right to left paintDirection.
 */
public class CGMGenericSeismicImageRtoLCalc implements CGMSeismicImageCalc
{
	/** Delegates to the calculator the factory returns for paint direction 1.
	 */
	public double calculateTraceStep(cgTransformation tr,
			cgSeismicImageInterface image) 
	{
		// The trace step does not depend on paint direction, so it comes from the factory's
		// calculator for direction 1. If the factory returned this class for direction 1, this
		// call would recurse without end.
		return CGMSeismicImageCalcFactory.
			getInstanceOfSeismicImageCalc(image, 1).
			calculateTraceStep(tr, image);
	}

	/* Delegates to the calculator the factory returns for paint direction 1.
	 */
	public double calculateBaselineLength(cgTransformation tr,
			cgSeismicImageInterface image, cgRect mbox) 
	{
		// The baseline length is shared with direction 1 for the same reason as the trace step.
		return CGMSeismicImageCalcFactory.
				getInstanceOfSeismicImageCalc(image, 1).
				calculateBaselineLength(tr, image, mbox);
	}

	/** Like CGMGenericSeismicImageLtoRCalc, but counts the trace back from endTrace.
	 * 
	 * @param tr the {@link cgTransformation cgTransformation} used to convert from model to device coords.
	 * @param image the cgSeismicImage used to do conversion.
	 * @param traceStep (ignored).
	 * @param virtualTraceId the virtual trace id.
	 * @param endTrace the reverse-read virtual trace id.
	 * @return the start value.
	 */
	public double calculateTraceStartX(cgTransformation tr,
			cgSeismicImageInterface image, double traceStep, int virtualTraceId,
			int endTrace) 
	{
		// Counting back from endTrace reverses the trace order. Example: with endTrace 9 and 2.0
		// units per trace, trace 0 lands at 19 and trace 9 at 1. A virtualTraceId above endTrace
		// gives a negative offset, left of the anchor.
		double x = 
			((cgGenericSeismicImage) image).getModelUnitsPerTrace() * (endTrace - virtualTraceId)
			+ ((cgGenericSeismicImage) image).getModelUnitsPerTrace()/2;
		Point2D p = new Point2D.Double(image.getAnchorX() + x, 
				image.getAnchorY());
		p = AffineTransform.getRotateInstance(image.getRotationAngle(), 
				image.getRotationCenter(tr).getX(), 
				image.getRotationCenter(tr).getY()).
					transform(p, null);

		Point2D dest = tr.transform(p, null);
		return dest.getX();
	}

	/** Like CGMGenericSeismicImageLtoRCalc, but counts the trace back from endTrace.
	 * 
	 * @param tr the {@link cgTransformation cgTransformation} used to convert from model to device coords.
	 * @param image the cgSeismicImage used to do conversion.
	 * @param traceStep (ignored).
	 * @param virtualTraceId the virtual trace id.
	 * @param endTrace the reverse-read virtual trace id.
	 * @return the start value.
	 */
	public double calculateTraceStartY(cgTransformation tr,
			cgSeismicImageInterface image, double traceStep, int virtualTraceId,
			int endTrace) 
	{
		// Keep this identical to calculateTraceStartX so that X and Y describe one point.
		double x = 
			((cgGenericSeismicImage) image).getModelUnitsPerTrace() * (endTrace - virtualTraceId)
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

	/** Same calculation as in CGMGenericSeismicImageLtoRCalc.
	 */
	public Point2D getCGMTraceAmplitudeDirection(cgTransformation tr, 
			cgSeismicImageInterface image) 
	{
		// The direction vectors are the same for both paint directions. Only the trace positions
		// are mirrored.
		Point2D p = new Point2D.Double(1, 0);
		p = AffineTransform.getRotateInstance(image.getRotationAngle()).
			transform(p, null);
		return p;
	}

	/** Same calculation as in CGMGenericSeismicImageLtoRCalc.
	 */
	public Point2D getCGMTraceBaselineDirection(cgTransformation tr, 
			cgSeismicImageInterface image) {
		Point2D p = new Point2D.Double(0, 1);
		p = AffineTransform.getRotateInstance(image.getRotationAngle()).
			transform(p, null);
		return p;
	}
}
