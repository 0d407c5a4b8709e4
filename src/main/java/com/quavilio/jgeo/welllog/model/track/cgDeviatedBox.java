/*
 * Draws a track box through a deviated transformation built from a trajectory data set, so the
 * box's content follows the well path. Before each render or renderOverlay call, the renderer's
 * current transformation is saved. A deviated transformation is then built from it and installed,
 * the box is drawn, and the saved transformation is restored. Horizontal boxes use
 * cgHDeviatedTransformation, and vertical boxes use cgVDeviatedTransformation. Until
 * setParentLocalTransformation is called, the renderer's own transformation is used unchanged.
 */
package com.quavilio.jgeo.welllog.model.track;

import com.quavilio.jcarnac2d.model.interfaces.cgModelRenderer;
import com.quavilio.jcarnac2d.model.interfaces.cgShapeRenderer;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.welllog.model.data.cgWellLogData;
import com.quavilio.jgeo.welllog.model.data.cgWellLogIterator;
import com.quavilio.jgeo.welllog.model.data.cgWellLogIterator2;
import com.quavilio.jgeo.welllog.model.data.cgWellLogRange;
import com.quavilio.jgeo.welllog.model.track.internal.cgBox;
import com.quavilio.jgeo.welllog.model.track.internal.cgProxyBox;

import java.awt.geom.Point2D;

/**
 * This class implements the <code>cgProxyBox</code> interface. Applies
 * a deviated transformation to the transformation matrix before being rendered.
 */
class cgDeviatedBox extends cgBox implements cgProxyBox {
	/**
	 * Defaults to a vertical box.
	 */
	public cgDeviatedBox(cgWellLogData deviatedData, double trackDeviatedWidth) {
		this(false, deviatedData, trackDeviatedWidth);
	}

	public cgDeviatedBox(boolean horz, cgWellLogData deviatedData, double trackDeviatedWidth) {
		_deviatedData = deviatedData;
		_trackDeviatedWidth = trackDeviatedWidth;
		_isHorizontal = horz;
	}

	public cgWellLogData getDeviatedData() { return _deviatedData; }
	public double getDeviatedWidth() { return _trackDeviatedWidth; }
	public void setDeviatedWidth(double trackDeviatedWidth) { _trackDeviatedWidth = trackDeviatedWidth; }

	public cgBox getBox() {
		return this;
	}

	public void setParentLocalTransformation(cgTransformation t) {
		_parentLocalTr = t;
	}

	@Deprecated
	protected cgTransformation createDeviatedTransforamation(cgTransformation tr) {
		return createDeviatedTransformation(tr);
	}

	/**
	 * Samples the whole depth range of the deviated data through the parent local transformation.
	 * The samples are stored into cached arrays from the last index backward, so the first sample
	 * the iterator visits lands at the end.
	 */
	protected cgTransformation createDeviatedTransformation(cgTransformation tr) {
		if (_parentLocalTr == null)
			return tr;
		cgTransformation localParentTr = _parentLocalTr;

		cgWellLogRange range = _deviatedData.getRange(_deviatedData.getMinDepth(), _deviatedData.getMaxDepth());
		cgWellLogIterator itr = range.getIterator();

		// Arrays are reallocated only when missing or of a different length than the range;
		// otherwise they are overwritten in place.
		if (needsAllocation(_xs, range.getRangeSize())) _xs = new double[range.getRangeSize()];
		if (needsAllocation(_ys, range.getRangeSize())) _ys = new double[range.getRangeSize()];
		// Stays null when the iterator has no second value, so the deviated transformation gets no
		// explicit depths.
		if (needsAllocation(_depths, range.getRangeSize()))
			_depths = itr instanceof cgWellLogIterator2 ? new double[range.getRangeSize()] : null;

		// In vertical mode with MD depths, raw value/depth pairs are kept untransformed, and
		// buildFromMD receives the parent transformation instead.
		boolean shouldTransformDeviation = _isHorizontal || _depthsAreTVD;
		if (_isHorizontal) {
			for (int i = range.getRangeSize() - 1; i >= 0; i--) {
				// Depth becomes x and the value is flipped before transforming; for example, value
				// 0.25 maps to y 0.75.
				Point2D pt = localParentTr.transform(new Point2D.Double(itr.getDepth(), 1 - itr.getValue()), null);
				if (_depths != null && itr instanceof cgWellLogIterator2)
					_depths[i] = ((cgWellLogIterator2)itr).getValue2();
				_xs[i] = pt.getX();
				_ys[i] = pt.getY();
				itr.next();
			}
			double s0 = localParentTr.transform(new Point2D.Double(0, 0), null).getY();
			return new cgHDeviatedTransformation(tr, _xs, _ys, s0, _trackDeviatedWidth, _depthsAreTVD, _depths);
		} else {
			for (int i = range.getRangeSize() - 1; i >= 0; i--) {
				Point2D pt = shouldTransformDeviation
						? localParentTr.transform(new Point2D.Double(itr.getValue(), itr.getDepth()), null)
						: new Point2D.Double(itr.getValue(), itr.getDepth());
				if (_depths != null && itr instanceof cgWellLogIterator2)
					_depths[i] = ((cgWellLogIterator2)itr).getValue2();
				_ys[i] = pt.getY();
				_xs[i] = pt.getX();
				itr.next();
			}
			double s0 = localParentTr.transform(new Point2D.Double(0, 0), null).getX();
			if (_depthsAreTVD)
				return new cgVDeviatedTransformation(tr, _xs, _ys, s0, _trackDeviatedWidth, true, _depths);
			else
				return cgVDeviatedTransformation.buildFromMD(localParentTr, tr, _xs, _ys, s0, _trackDeviatedWidth, _depths);
		}
	}

	/**
	 * For example, an array of length 10 with desiredLength 12 returns true.
	 */
	private static boolean needsAllocation(double a[], int desiredLength) {
		if (a == null || a.length != desiredLength)
			return true;
		return false;
	}

	public void renderOverlay(cgShapeRenderer rd, cgRect bbox) {
		// The saved transformation is restored after drawing, so later drawing with the same
		// renderer is not deviated.
		_parentPreModelTr = rd.getTransformation();
		cgModelRenderer mr = (cgModelRenderer)rd;
		mr.setTransformation(null);
		mr.setTransformation(createDeviatedTransformation(_parentPreModelTr));
		super.renderOverlay(rd, bbox);
		mr.setTransformation(_parentPreModelTr);
	}

	public void render(cgShapeRenderer rd, cgRect bbox) {
		_parentPreModelTr = rd.getTransformation();
		cgModelRenderer mr = (cgModelRenderer)rd;
		mr.setTransformation(null);
		mr.setTransformation(createDeviatedTransformation(_parentPreModelTr));
		super.render(rd, bbox);
		mr.setTransformation(_parentPreModelTr);
	}

	/**
	 * The flag becomes the depthsAreTVD argument of the deviated transformations. It is true by
	 * default.
	 */
	public void setFixDepthScale(boolean fixed_scale) {
		_depthsAreTVD = fixed_scale;
	}

	public boolean getFixDepthScale() {
		return _depthsAreTVD;
	}

	private cgWellLogData _deviatedData;
	private double _trackDeviatedWidth;
	private boolean _isHorizontal;
	private boolean _depthsAreTVD = true;
	private cgTransformation _parentLocalTr;
	private double _xs[] = null;
	private double _ys[] = null;
	private double _depths[] = null;
	private cgTransformation _parentPreModelTr;
}
