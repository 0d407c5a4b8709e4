package com.quavilio.jgeo.welllog.model.track;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;
import java.util.Arrays;

/**
 * Transformation for track of type cgVDeviatedTrack
 */
@SuppressWarnings("serial")
class cgVDeviatedTransformation extends cgPiecewiseTransformation {
	
	private final boolean _isQuadratic=false;

	private cgVDeviatedTransformation(boolean useParentTransform) {
		super(useParentTransform);
	}
	
	/**
	 * transformation created based on xs,ys (x=displacement,y=tvd). The number of well segments = xs.length-1 and ys.length = xs.length.
	 * so the number of joints are xs.length-2
	 *  
	 * @param tr - source transformation
	 * @param x - local Displacement in same unit between tr.getOriginX and deviatedLeftEdge
	 * @param y - local TVD in same units as tr.getOriginY
	 * @param s0 - deviated left edge local
	 * @param w - deviated width
	 * @param depthsAreTVD - true if depths are TVD
	 * @param depths - null or an array of the same dimension as x and y
	 */
	cgVDeviatedTransformation (cgTransformation tr,
		double[] x, double[] y, // x,y = local x (displacement) and y (TVD) coordinates
			double s0, double w, boolean depthsAreTVD, double[] depths)	{
		_depthScaleConstant = depthsAreTVD;

		// Each segment gets an even slot and each joint the odd slot between two segments.
		// Example: 4 points give 3 segments (0, 2, 4) and 2 joints (1, 3), so 4*2-3 = 5 slots.
		AffineTransform[] trs = new AffineTransform[x.length * 2 - 3];
		Rectangle2D.Double[] srcRectangles =new Rectangle2D.Double[x.length * 2 - 3];
		Shape[] destShapes =new Shape[x.length * 2 - 3];
		
		double dx_at_i, dx_at_im1, dx_at_im2;
		double dy_at_i, dy_at_im1, dy_at_im2;
		double y_end;
		double cos_A, sin_A;
		double len=0,deltaMD; // deltaMD = well segment delta MD, len = unscaled well segment length
		double joint=0;

		// y_end starts at the last point. In TVD mode it is reset to each segment's top; otherwise
		// it only grows by each segment's internal depth.
		y_end = y[x.length - 1];

		// create according trs[] and return it...
		for (int i = x.length - 2; i >= 0; i--) {
			// every transformation is in order trs[0], trs[2], trs[4], ...
			trs[i * 2] = (AffineTransform)tr.clone();
		}

		// smart translation of the trs[1..n-1] ...
		for (int i = x.length - 2; i >= 0; i--) {
			int ati = 2 * i;
			dx_at_i = x[i + 1] - x[i];
			dy_at_i = y[i + 1] - y[i];
			len=Math.hypot(dx_at_i, dy_at_i); // well segment unscaled length -> used to compute scale_y
			double dy = Math.abs (dy_at_i);

			double ang;
			double k;
			double deltaInternalDepth;

			trs[ati].translate(x[i + 1], y[i + 1]);

			// The ratio is taken over the larger component so atan never divides by a near-zero
			// delta; the four branches give the angle that turns the segment onto the y axis.
			if (Math.abs(dy_at_i) > Math.abs(dx_at_i)) {
				if (dy_at_i < 0) {
					ang = -Math.atan(dx_at_i / dy_at_i);
				}else {
					ang = Math.PI - Math.atan(dx_at_i / dy_at_i);
				}
			}
			else {
				if (x[i + 1] < x[i]) {
					ang = -Math.PI/2 + Math.atan(dy_at_i / dx_at_i);
				}else {
					ang = Math.PI/2 + Math.atan(dy_at_i / dx_at_i);
				}
			}
			// k corrects the width for unequal x and y scale of tr. Example: a vertical segment
			// gives k = 1, a horizontal one gives scaleX/scaleY.
			k = Math.cos(ang) * Math.cos(ang) + Math.sin(ang) * Math.sin(ang) * tr.getScaleX() / tr.getScaleY();
			trs[ati].rotate(ang);
			
			// Apply delta MD
			deltaMD=(depths==null) ? len:depths[i]-depths[i+1];
			if (depthsAreTVD) {
				trs[ati].scale (1, deltaMD / dy);
				y_end = y[i + 1];
				deltaInternalDepth = dy;
			} else {
				trs[ati].scale (1, len / deltaMD);
				trs[ati].scale (k, 1);
				trs[ati].shear (0, 2 * Math.sin(ang) *	Math.cos(ang) * (tr.getScaleX() / tr.getScaleY() - 1));
				deltaInternalDepth = deltaMD;
			}
			// center the track horizontally and move the segment top to the origin
			trs[ati].translate(-s0 - w / 2, -y_end);
			
			// compute joint for adjacent trapezoid
			if (joint > deltaInternalDepth){
				joint = deltaInternalDepth;
			}
			srcRectangles[ati] = new Rectangle2D.Double(s0, y_end + joint, w, deltaInternalDepth - joint);
			destShapes[ati] = trs[ati].createTransformedShape(srcRectangles[ati]);
            
			// widen the source rectangle horizontally beyond the track width
			srcRectangles[ati] = new Rectangle2D.Double (s0 - 1000, y_end + joint, w + 2000, deltaInternalDepth - joint);
			
			if (i >= 1) {
				dx_at_im1 = x[i] - x[i + 1];
				dx_at_im2 = x[i - 1] - x[i];
				dy_at_im1 = y[i] - y[i + 1];
				dy_at_im2 = y[i - 1] - y[i];
				// Cosine of the angle between the segment run upward and the next segment above
				// it; a straight run gives 1, so sin_A and the joint are 0.
				cos_A = (dx_at_im1 * dx_at_im2 + dy_at_im1 * dy_at_im2) /
						(Math.hypot(dx_at_im1, dy_at_im1) * Math.hypot(dx_at_im2, dy_at_im2));

				sin_A = Math.sqrt(1 - cos_A * cos_A);
				// Rounding can push cos_A just past 1, and a zero-length segment gives 0/0; both
				// make sqrt return NaN and count as no bend.
				if (Double.isNaN(sin_A)) {
					sin_A = 0;
				}
				// Example: w = 10 and a right-angle bend give sin_A = 1 and a joint of 5.
				joint = w / 2 * sin_A;
				if (!depthsAreTVD) {
					// Example: k = 0.5 gives max(k, 1/k) * 2 = 4, so the joint is four times
					// larger.
					joint *= Math.max(k, 1 / k) * 2;
				}
			}else {
				joint = 0;
			}
			
			// Clamped so the segment rectangle height never goes negative.
			if (joint > srcRectangles[ati].height) {
				joint = srcRectangles[ati].height;
			}
			srcRectangles[ati].height -= joint;
			
			y_end += deltaInternalDepth;

			// the smush transform
			int jti = ati - 1;
			// The joint spans 2 * joint starting at the bottom of this segment's trimmed
			// rectangle, shared with the segment above.
			if (jti >= 0) {
				srcRectangles[jti] = new Rectangle2D.Double(
						s0 ,
						srcRectangles[ati].y + srcRectangles[ati].height,
						w,
						2 * joint);

				// cgVJointTransformation keeps references to both transforms, so trs entries must
				// be changed in place, never replaced, once a joint uses them.
				trs[jti] = createJointTransformation (trs[ati], trs[(i - 1) * 2], 
						srcRectangles[jti]);
				destShapes[jti]
							= trs[jti].createTransformedShape (srcRectangles[jti]);
				
                srcRectangles[jti] = new Rectangle2D.Double (
                    s0 - 1000,
                    srcRectangles[ati].y + srcRectangles[ati].height,
                    w + 2000,
                    2 * joint);				
			}
		}

		_trs = trs;
		_destShapes = destShapes;
		_srcRectangles = srcRectangles;
	}//end constructor
	
	
	/**
	 * Additional constructor to created the transformation for Deviated track from md and TVD, used for deviated well
	 * it use computation to find out the rotation for each segment of the trajectory.
	 * Note that the algorithm will find the corresponding width of deviated track 
	 * Pre-condition of this function is that the trackDeviatedWidth is correct. 
	 * This function will ensure that the computed width translated back to model is approx the trackDeviatedWidth
	 */
	static cgVDeviatedTransformation buildFromMD(cgTransformation localParentTr, 
			cgTransformation modelToViewTr, //this transformation must not be null
			double[] xs, double[] ys, double trackLeftEdgeInModel, double trackDeviatedWidth, 
			double[] mds){

		// Without depths only modelToViewTr is kept, as one transform with no source rectangle.
		if (mds == null) {
			//md must be provided
			System.err.printf("depths array should not be null when building from MD\n");
			return buildSimpleTransform(modelToViewTr);
		}
		// Full depth span of the well; used as the height of the first and last segment rectangles
		// so they reach past the well ends.
		final double LARGE_DEPTH_RANGE = Math.abs(mds[0]-mds[mds.length-1]);
		cgTransformation[] trs = new cgTransformation[xs.length * 2 - 3];
		Rectangle2D.Double[] srcRectangles =new Rectangle2D.Double[xs.length * 2 - 3];
		Shape[] destShapes =new Shape[xs.length * 2 - 3];

		// create according trs[] and return it...
		for (int i = xs.length - 2; i >= 0; i--) {
			// every transformation is in order trs[0], trs[2], trs[4], ...
			trs[i * 2] = new cgTransformation();
		}
		
		// smart translation of the trs[1..n-1] ...
		double[] joints = new double[mds.length];		
		Arrays.fill(joints, 0.0); //first and last joints (internal len) are always 0
		boolean debug = false;
		
		for (int i = xs.length - 2; i >= 0; i--) { //i-th segments
			int ati = 2 * i;
			cgTransformation tr = trs[ati];
//			1) translate xs[i+1], ys[i+1] to model first
//			2) scale from model to device
//			3) using the delta(device_model(x,y)) to compute for the rotation angle
//			4) compute the scale_y from incoming md[i] and md[i+1]	
//			only considered if (i>=1), get new model position at xs[i-1], ys[i-1], transform it to device
			AffineTransform combinedTr = new AffineTransform(localParentTr);
			// Model-to-device for raw xs/ys; used only to place point i-1.
			combinedTr.preConcatenate(modelToViewTr);
			//local transformed coord - no view yet
			Point2D currentPointInModel = localParentTr.transform(new Point2D.Double(xs[i+1],ys[i+1]),null);
			Point2D currentPointInDevice = modelToViewTr.transform(currentPointInModel, null);
			Point2D nextPointInModel = localParentTr.transform(new Point2D.Double(xs[i],ys[i]),null);
			Point2D nextPointInDevice = modelToViewTr.transform(nextPointInModel, null);
			
			// Order matters: translate to the segment top in model units, map to device, then
			// rotate about that point in device units, so the angle follows the drawn segment.
			tr.translate (currentPointInModel.getX(), currentPointInModel.getY() );
			tr.preConcatenate(modelToViewTr);
			
			//we want to compute the segment's angle starting at i+1
			double angle = computeAngle(currentPointInDevice, nextPointInDevice);
			tr.preConcatenate(AffineTransform.getRotateInstance(angle, currentPointInDevice.getX(), currentPointInDevice.getY()));
			
			double dlen = currentPointInDevice.distance(nextPointInDevice);
			final double depthDelta = mds[i] - mds[i+1];
			final double EPSILON = 1e-12;
			//scale_y is roughly the the device_thickness/delta_depth --> 1= no scale/
			double scalex = tr.getLengthToXRatioAt(null); 
			double scaley = tr.getLengthToYRatioAt(null); 
			//make the deviated width approx to be consistent to the rectangular track width
			double k = (Math.abs(depthDelta) > EPSILON) ? 1/scaley * (dlen/depthDelta) : 1;
			//if k is 1 then dlen = depthDelta

			tr.concatenate(AffineTransform.getScaleInstance(trackDeviatedWidth, k)); // k maps the depth delta onto the device segment length
			double currentDepth = mds[i+1];//top_depth
			double offset = 0;
			
			
			tr.concatenate(AffineTransform.getTranslateInstance(-0.5, -currentDepth));
			double nextDepth = mds[i];
			double segmentLength = nextDepth - currentDepth;

			//compute the joint space
			// store joint at indexed i+1 first (top) and i (bottom) -> to be used latter
			// In the following pass i decreasing
			if (i >= 1) {
				int jti = ati - 1;
				//not a simple minus since the xs[i]... on the same model coord is 
				//now offset and rotated to a different position in view!
				Point2D nextnextPointInDevice = combinedTr.transform(new Point2D.Double(xs[i-1],ys[i-1]),null);
				double nextAngle = computeAngle(nextPointInDevice, nextnextPointInDevice);
				double deltaAngle = Math.abs((nextAngle - angle)); //in radians
				// Example: a 30 degree bend and width 20 give an overlap of about 11.5.
				double overlapFromJoint = Math.tan(deltaAngle) * trackDeviatedWidth;
				
				// the joint is the overlap, but at least 10 % and at most 40 % of the shorter adjacent segment
				double nextSegmentLength = mds[i-1] - nextDepth; //nextnextDepth - nextDepth
				double minSegmentLength = Math.min(segmentLength, nextSegmentLength);
				// Example: segments 100 and 50 long limit the joint to between 5 and 20.
				double joint = Math.min(0.4*minSegmentLength, Math.max(0.1*minSegmentLength, overlapFromJoint));
				// Read here as this segment's bottom joint and on the next pass (i-1) as that
				// segment's top joint.
				joints[i] = joint;
				// compute the joint transformation, in the original unscaled local value?
				srcRectangles[jti] = new Rectangle2D.Double(
						trackLeftEdgeInModel-1000,
						nextDepth - joint,
						trackDeviatedWidth+2000,
						2 * joint);

				trs[jti] = createJointTransformation (trs[ati], trs[(i - 1) * 2], 
						srcRectangles[jti]);
				destShapes[jti]
										= trs[jti].createTransformedShape (srcRectangles[jti]);
			}//end joint compute
			
			// inner segments exclude the joints; the first and last segments extend over LARGE_DEPTH_RANGE
			double topJoint = joints[i+1];
			double bottomJoint = joints[i];
			// ati = trs.length-1 is the last segment, handled first; ati = 0 is the first segment.
			// With two points both are slot 0.
			double rectHeight = (ati==0 || ati == trs.length-1) ? LARGE_DEPTH_RANGE : (segmentLength - (topJoint + bottomJoint));
			double rectTop = (ati==trs.length -1) ? nextDepth - LARGE_DEPTH_RANGE : (currentDepth + topJoint);
			                 
			srcRectangles[ati] = new Rectangle2D.Double(
					trackLeftEdgeInModel-1000,
					rectTop,
					trackDeviatedWidth+2000,
					rectHeight);
				
			destShapes[ati] = trs[ati].createTransformedShape (srcRectangles[ati]);
            
		}//end Segment loop

		
		cgVDeviatedTransformation devTran = new cgVDeviatedTransformation (false);
		devTran._depthScaleConstant = false;
		devTran._trs = trs;
		devTran._destShapes = destShapes;
		devTran._srcRectangles = srcRectangles;
		return devTran;
	}
	
	/*
	 * Compute the rotation angle of the (current to next point) vector, measured from the y-axis
	 * The angle is in radians value [-pi,pi]
	 */
	private static double computeAngle(Point2D currentPointInDevice,
			Point2D nextPointInDevice) {
		// The angle is taken from the y axis, negated: a vector along +y gives 0, one along +x
		// gives -pi/2.
		double opp = nextPointInDevice.getX() - currentPointInDevice.getX();
		double adj = nextPointInDevice.getY() - currentPointInDevice.getY();
		//if (currentPoint == nextPoint) return 0 (range is -pi to pi). Avoid round-off error
		if (Math.abs(opp)< 0.0001  && Math.abs(adj) <0.001) return 0;
		double angle = -Math.atan2(opp, adj);  
		
		return angle;
	}
	
	/**
	 * create simple transformation to store in this object. 
	 * Populate the arrays with just 1 element
	 * @return a transformation holding only a copy of modelToViewTr
	 */
	private static cgVDeviatedTransformation buildSimpleTransform(cgTransformation modelToViewTr) {
		boolean useParentTransform = false;

		cgVDeviatedTransformation devTran = new cgVDeviatedTransformation (false);

		devTran._depthScaleConstant = false;

		// The null source rectangle makes processLineTo add no break points for this transform.
		devTran._trs = new AffineTransform[1];
		devTran._trs[0] = (AffineTransform)modelToViewTr.clone();
		devTran._destShapes = new Shape[1];
		devTran._destShapes[0] = null;

		devTran._srcRectangles = new cgRect[1];
		devTran._srcRectangles[0] = null;
		return devTran;
	}//end buildSimpleTransform

	 /**
	  * Create the jointTransformation to smush the 2 adjacent rectangle
	  * - the srcRectangle and destShape is created in the calling routine
	  * @param ti is the lower segmentTransformation
	  * @param ti1 is the upper segmentTransformation
	  * @param srcRectangle represents the top part (minY-maxY) of the joint, which we have the possibility to expand
	  * of the 2 joined segment.
	  * @return the joint transformation
	  */
	 static cgTransformation createJointTransformation (
		 AffineTransform ti, AffineTransform ti1, 
		 Rectangle2D.Double srcRectangle)
	 {
		final boolean isQuadratic = false;
		
		// The joint runs from the rectangle's top to its bottom and pivots on the x edge chosen by
		// pickXExtrema.
		return new cgVJointTransformation (
			ti, ti1, srcRectangle.y, srcRectangle.y + srcRectangle.height, 
			pickXExtrema(ti, ti1, srcRectangle), isQuadratic);
	 } //end cgTransformation createJointTransformation 
	 
	 /**
	  * Pick the x edge of r whose transformed end points are farther apart between t1 and t2
	  */
	 private static double pickXExtrema (AffineTransform t1, AffineTransform t2, Rectangle2D r)
     {
         Point2D minX_maxY_1 = 
             t1.transform (new Point2D.Double (r.getMinX (), r.getMaxY ()), null);
         Point2D minX_minY_2 = 
            t2.transform (new Point2D.Double (r.getMinX (), r.getMinY ()), null);
         Point2D maxX_maxY_1 = 
             t1.transform (new Point2D.Double (r.getMaxX (), r.getMaxY ()), null);
         Point2D maxX_minY_2 = 
             t2.transform (new Point2D.Double (r.getMaxX (), r.getMinY ()), null);

         // Compares the gap between t1's bottom edge and t2's top edge at each x side and returns
         // the side with the wider gap.
         if (maxX_minY_2.distance (maxX_maxY_1) > 
                 minX_minY_2.distance (minX_maxY_1))
         {
             return r.getMaxX ();
         }

         return r.getMinX ();
     }

	@Override
	public Object clone()
	{
		return (cgVDeviatedTransformation)super.clone();
	}

	/**
	 * breaks the line from prev_coord to cur_coord into as many segments as to
	 * closely follow the deviated well path
	 */
	@Override
	protected void processLineTo(GeneralPath gp, Point2D cur_coord,
			Point2D prev_coord) {
		Point2D.Double pt = new Point2D.Double();
		Point2D.Double pt_prev = new Point2D.Double();
		Point2D.Double pt_new = new Point2D.Double();
		Point2D.Double pt_r = new Point2D.Double();

		// Both ends are mapped into the shared source space so they can be compared with the
		// rectangle tops.
		rootTransform(cur_coord, pt);
		rootTransform(prev_coord, pt_prev);
		if (pt.y < pt_prev.y) {
			for (int j = 0; j < _trs.length; j++) {
				if (_srcRectangles[j] != null &&
					pt.y < _srcRectangles[j].getY() && 
					_srcRectangles[j].getY() < pt_prev.y) {
					// Linear interpolation of x where the line crosses the rectangle top; pt.y
					// differs from pt_prev.y in this branch, so the divisor is never 0.
					pt_r.x = pt_prev.x + (pt.x - pt_prev.x) *
						(_srcRectangles[j].getY() - pt_prev.y) / (pt.y - pt_prev.y);
					pt_r.y = _srcRectangles[j].getY();
					_trs[j].transform(pt_r, pt_new);
					gp.lineTo((float)pt_new.x, (float)pt_new.y);
					// The crossing point is mapped by both neighbouring transforms so the path
					// joins both sides of the seam.
					if (j < _trs.length - 1) {
						_trs[j + 1].transform(pt_r, pt_new);
						gp.lineTo((float)pt_new.x, (float)pt_new.y);
					}
				}
			}
		} else if (pt.y > pt_prev.y) {
			for (int j = _trs.length - 1; j >= 0; j--) {
				if (_srcRectangles[j] != null &&
					pt.y > _srcRectangles[j].getY() && 
					_srcRectangles[j].getY() > pt_prev.y) {
					pt_r.x = pt_prev.x + (pt.x - pt_prev.x) *
						(_srcRectangles[j].getY() - pt_prev.y) / (pt.y - pt_prev.y);
					pt_r.y = _srcRectangles[j].getY();
					if (j<_trs.length-1) {
						_trs[j + 1].transform(pt_r, pt_new);
						gp.lineTo((float)pt_new.x, (float)pt_new.y);
					}
					_trs[j].transform(pt_r, pt_new);
					gp.lineTo((float)pt_new.x, (float)pt_new.y);
				}
			}
		}
	}	
}
