package com.quavilio.jgeo.welllog.model.track;

import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

/**
 * A horizontally deviated transformation.
 */
class cgHDeviatedTransformation extends cgPiecewiseTransformation {

	/**
	 * Constructs an instance of cgHDeviatedTransformation. The arrays <code>x</code>
	 * and <code>y</code> must be in the order "from top to bottom".
	 *
	 * @param tr the transformation that we're "deviating".
	 * @param x the array of x coordinates at the stations.
	 * @param y the array of y coordinates at the stations.
	 * @param s0 the vertical origin relative to <code>x</code> and <code>y</code>.
	 * @param w the width of the deviated column.
	 * @param depthsAreTVD if <code>true</code> the depth axis is treated as TVD.
	 * @param depths the array of md depths, or null to derive the md from <code>x</code> and <code>y</code>.
	 */
	cgHDeviatedTransformation(cgTransformation tr, double x[], double y[], double s0, double w,
							  boolean depthsAreTVD, double depths[]) {
		_depthScaleConstant = depthsAreTVD;

		// With n stations, segments use even slots and joints the odd slots between them. For
		// example, 4 stations give segments at 0, 2, 4 and joints at 1, 3, length 5. At least 2
		// stations are required.
		AffineTransform trs[] = new AffineTransform[(x.length * 2) - 3];
		Shape destShapes[] = new Shape[(x.length * 2) - 3];
		Rectangle2D.Double srcRectangles[] = new Rectangle2D.Double[(x.length * 2) - 3];

		// Segments are walked bottom-up starting from the last station's x.
		double internalDepth = x[x.length - 1]; // cumulative depth covered so far.
		double joint = 0; // half-width of the "joint rectangles".

		// copy the root transformation
		for (int i = x.length - 2; i >= 0; i--)
			trs[i * 2] = (AffineTransform)tr.clone();

		// goes from bottom of interval to top.
		for (int i = x.length - 2; i >= 0; i--) {
			int ati = i * 2;
			double dx_at_i = x[i + 1] - x[i];
			double dy_at_i = y[i + 1] - y[i];
			double deltaMDFromXsYs = Math.hypot(dx_at_i, dy_at_i);
			double dx = Math.abs(dx_at_i);

			// Each segment maps its rectangle by translating to the lower station, rotating by
			// -ang, then scaling along the depth axis.
			trs[ati].translate(x[i + 1], y[i + 1]);

			// rotation angle.

			double ang;

			// ang is the angle climbed by the trajectory from this pt to the next, in 2d XY.

			// Case 1: |dx| > |dy|. use arctangens with (dy divided by dx)
			if (Math.abs(dx_at_i) > Math.abs(dy_at_i))
				ang = (dx_at_i < 0)	? -Math.atan(dy_at_i/dx_at_i)
									: Math.PI - Math.atan(dy_at_i/dx_at_i);
			else // Case 2: |dx| <= |dy|. use arctangens with (dx divided by dy)
				ang = (y[i + 1] < y[i])		? -Math.PI/2 + Math.atan(dx_at_i/dy_at_i)
											: Math.PI/2 + Math.atan(dx_at_i/dy_at_i);

			// When tr scales x and y equally, k is 1 and the shear factor below is 0, so both
			// steps become identity.
			double k = Math.cos(ang)*Math.cos(ang) + Math.sin(ang)*Math.sin(ang)*tr.getScaleX()/tr.getScaleY();

			trs[ati].rotate(-ang);

			// deltaMD is either acquired from explicitly specified depths or from
			// station trajectory X-Y coords.
			double deltaMD = ((depths == null)	? deltaMDFromXsYs
												: (depths[i] - depths[i + 1]));

			double deltaInternalDepth;

			// dx is the absolute x step. A step of 0 makes this factor infinite or NaN.
			if (depthsAreTVD) {
				trs[ati].scale(deltaMD/dx, 1);
				// In TVD mode a segment starts at its station's x. In MD mode internalDepth
				// accumulates deltaMD instead.
				internalDepth = x[i + 1];
				deltaInternalDepth = dx;
			} else {
				trs[ati].scale(deltaMDFromXsYs/deltaMD, 1);
				trs[ati].scale(1, k);
				trs[ati].shear(2*(Math.sin(ang)*Math.cos(ang))*(tr.getScaleX()/tr.getScaleY()-1), 0);
				deltaInternalDepth = deltaMD;
			}

			// substract "internal" or "relative to origin depth coordinates".
			trs[ati].translate(-internalDepth, -s0 - w/2);

			// joint still holds the value computed for the segment below.
			if (joint > deltaInternalDepth) // taken care of below, but one more time for good measure.
				joint = deltaInternalDepth;

			//cut the rectangle at the bottom.
			srcRectangles[ati] = new Rectangle2D.Double(internalDepth + joint, s0, deltaInternalDepth - joint, w);

			// The destination shape uses the true column width. The stored source rectangle is
			// then padded by 1000 on both sides across the column, so points drawn outside the
			// column still find a segment.
			destShapes[ati] = trs[ati].createTransformedShape(srcRectangles[ati]);

			srcRectangles[ati] = new Rectangle2D.Double(internalDepth + joint, s0 - 1000, deltaInternalDepth - joint, w + 2000);

			if (i >= 1) {
				double dx_at_im1 = x[i] - x[i + 1];
				double dx_at_im2 = x[i-1] - x[i];
				double dy_at_im1 = y[i] - y[i + 1];
				double dy_at_im2 = y[i-1] - y[i];

				// cosA is the cosine of the turn between the incoming and outgoing vectors, and
				// sinA the sine of half that turn. A straight path gives 0. A 90° turn gives about
				// 0.707, so the joint is about 0.35·w. NaN arises from a zero-length vector.
				double cosA = (dx_at_im1 * dx_at_im2 + dy_at_im1 * dy_at_im2) /
							  (Math.hypot(dx_at_im1, dy_at_im1) * Math.hypot(dx_at_im2, dy_at_im2));

				double sinA = Math.sqrt((1 - cosA) / 2);

				if (Double.isNaN(sinA)) // degenerate vectors.
					sinA = 0;

				joint = w / 2.0 * sinA;

				if (!depthsAreTVD) {
					joint *= Math.max(k, 1 / k) * 2;
				}
			} else
				joint = 0; // topmost segment has no joint.

			if (joint > deltaInternalDepth) { // the joint part takes the whole depth interval.
				joint = deltaInternalDepth;
			}

			// The segment gives up its upper joint half to the joint slot that follows it.
			srcRectangles[ati].width -= joint;
			internalDepth += deltaInternalDepth;

			int jti = ati - 1;
			if (jti >= 0) {
				srcRectangles[jti] = new Rectangle2D.Double(srcRectangles[ati].x + srcRectangles[ati].width, s0, joint * 2, w);

				// The joint keeps references to both transforms. trs[(i - 1) * 2] is still an
				// untouched clone here and is completed on the next iteration, so it must not be
				// copied at this point.
				trs[jti] = createJointTransformation(trs[ati], trs[(i - 1) * 2], srcRectangles[jti]);

				destShapes[jti] = trs[jti].createTransformedShape(srcRectangles[jti]);
				srcRectangles[jti] = new Rectangle2D.Double(srcRectangles[ati].x + srcRectangles[ati].width, s0 - 1000, joint * 2, w + 2000);
			}
		}

		_trs = trs;
		_destShapes = destShapes;
		_srcRectangles = srcRectangles;
	}

	cgTransformation createJointTransformation(AffineTransform ti,
			 AffineTransform ti1, Rectangle2D.Double rr) {
		return new cgHJointTransformation(ti, ti1, rr.x, rr.x + rr.width);
	}

	/**
	 * Returns a clone of this <code>cgTransformation</code> object.
	 */
	public Object clone() { return (cgHDeviatedTransformation)super.clone(); }

	/**
	 * The lineTo operation is more complicated for the deviated transformation.
	 * we must add a point at each segment boundary in <code>x</code> crossed
	 * between the startpoint and the endpoint.
	 * @param gp the <code>GeneralPath</code> that is being filled.
	 * @param cur_coord where to draw the end of the line.
	 * @param prev_coord the source of the line.
	 */
	protected void processLineTo(GeneralPath gp, Point2D cur_coord, Point2D prev_coord) {
		Point2D.Float pt = new Point2D.Float();
		Point2D.Float pt_prev = new Point2D.Float();
		Point2D.Float pt_new = new Point2D.Float();
		Point2D.Float pt_r = new Point2D.Float();
		// Endpoints are compared in root coordinates. Higher slots lie at smaller x, so each loop
		// visits boundaries in travel order. A boundary point is emitted through both neighbouring
		// transforms so the path bends there. Equal x adds nothing.
		rootTransform(cur_coord, pt);
		rootTransform(prev_coord, pt_prev);

		if (pt.x < pt_prev.x) {

			for (int j = 0; j < _trs.length; j++) {
				if (pt.x < _srcRectangles[j].getX() && _srcRectangles[j].getX() < pt_prev.x) {
					pt_r.y = (float)(pt_prev.y + (pt.y - pt_prev.y) * (_srcRectangles[j].getX() - pt_prev.x) / (pt.x - pt_prev.x));
					pt_r.x = (float)_srcRectangles[j].getX();
					_trs[j].transform(pt_r, pt_new);
					gp.lineTo(pt_new.x, pt_new.y);
					if (j < _trs.length - 1) {
						_trs[j+1].transform(pt_r, pt_new);
						gp.lineTo(pt_new.x, pt_new.y);
					}
				}
			}

		} else if (pt.x > pt_prev.x) {

			for (int j = _trs.length - 1; j >= 0; j--) {
				if (pt.x > _srcRectangles[j].getX() && _srcRectangles[j].getX() > pt_prev.x) {
					pt_r.y = (float)(pt_prev.y + (pt.y - pt_prev.y) * (_srcRectangles[j].getX() - pt_prev.x) / (pt.x - pt_prev.x));
					pt_r.x = (float)_srcRectangles[j].getX();
					if (j < _trs.length - 1) {
						_trs[j+1].transform(pt_r, pt_new);
						gp.lineTo(pt_new.x, pt_new.y);
					}
					_trs[j].transform(pt_r, pt_new);
					gp.lineTo(pt_new.x, pt_new.y);
				}
			}
		}
	}
}
