package com.quavilio.jgeo.jwellschematic.shapes.label.layout.leftright;

import com.quavilio.jcarnac2d.model.shapes.symbol.SymbolShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.casing.CasingSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.LabelDecorationCompositeShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.layout.LabelLayoutStrategy;
import com.quavilio.jgeo.jwellschematic.shapes.label.tether.TetheredShapeConnectorPoints;
import com.quavilio.jgeo.wellbore.model.measurement.Point2D;

import java.util.ArrayList;

/**
 * class used to determine the shapes label bounds and tether
 * endpoints for all geometry shapes on the left hand side
 */
class LeftLabelLayoutStrategy implements LabelLayoutStrategy {

	/**
	 * remembers the last label bounds
	 */
	private cgRect _last_label_bounds;

	/**
	 * keeps the label bounds of all previous labels
	 */
	@SuppressWarnings("unused")
	private ArrayList<cgRect> _previous_label_outlines;

	/**
	 * keeps a list of the end points of the tether lines
	 */
	@SuppressWarnings("unused")
	private ArrayList<Point2D> _previous_tether_end_pts;

	/**
	 * keeps a list of the tether elbow points
	 */
	@SuppressWarnings("unused")
	private ArrayList<Point2D> _previous_tether_elbow_pts;

	/**
	 * remembers the previous last tether point
	 */
	@SuppressWarnings("unused")
	private Point2D _lastEndTetherPt;

	/**
	 * remember the previous last tether elbow point
	 */
	@SuppressWarnings("unused")
	private Point2D _lastElbowTetherPt;

	/**
	 * default constructor
	 */
	LeftLabelLayoutStrategy() {
		// 50 is only an initial capacity; each getTetherPoints call appends one entry to each
		// list.
		_previous_label_outlines = new ArrayList<cgRect>(50);
		_previous_tether_end_pts = new ArrayList<Point2D>(50);
		_previous_tether_elbow_pts = new ArrayList<Point2D>(50);
	}

	/**
	 * gets the calculated label bounds relative to the shape and the cached
	 * information of the last label bounds
	 * 
	 * @return the label position based upon the existing label and the label
	 *         bounds of the previous label
	 */
	public cgRect getLabelBounds(SymbolShape labelDecoratorShape,
			SubsurfaceSchematicShape subsurfaceShape,
			cgRect subsurfaceShapeDeviceBounds,
			LabelDecorationCompositeShape labelContainer,
			cgRect labelContainerDeviceBounds)

	{
		cgRect rtn_label_bounds = null;

		// Every left label starts at x 4, whatever its shape.
		double label_x_start = 4;
		double weightFactor = 1.2;

		// get default label position label relative.
		double label_y_start = (subsurfaceShapeDeviceBounds.getY() + (subsurfaceShapeDeviceBounds
				.getHeight() / 2));
		rtn_label_bounds = new cgRect(label_x_start, label_y_start, label_x_start, label_y_start);
		rtn_label_bounds.add(label_x_start, label_y_start);

		// now, let's get the knowledge of previous layout...
		if (_last_label_bounds != null) {
			// If the new start y lies within the previous label's vertical range, the label is
			// moved down by 1.5 × that label's height, e.g. 20 gives 30. The previous label is the
			// one last passed to getTetherPoints, so call order matters.
			if ((label_y_start >= _last_label_bounds.getY())
					&& (label_y_start <= _last_label_bounds.getTop())) {

				double extra_y_offset = (_last_label_bounds.getHeight() * 1.5);

				// move the label down by the extra offset
				rtn_label_bounds = new cgRect(label_x_start, label_y_start + extra_y_offset, label_x_start, label_y_start + extra_y_offset);
			}
		}

		return rtn_label_bounds;
	}

	/**
	 * gets the tether points that connect the label to its shape
	 */
	public TetheredShapeConnectorPoints getTetherPoints(
			SubsurfaceSchematicShape subsurfaceShape,
			cgRect subsurfaceShapeDeviceBounds, cgRect labelDeviceBounds) {

		TetheredShapeConnectorPoints rtn_tether_pts = new TetheredShapeConnectorPoints();

		// ****** shape center point calculation *****
		double shape_x;

		// Casing tethers are scaled by transformation, which must be set beforehand;
		// LeftRightLabelLayoutStrategy sets it before each call.
		if (subsurfaceShape instanceof CasingSchematicShape) {
			CasingSchematicShape shape = (CasingSchematicShape) subsurfaceShape;
			double[] casingInfo = shape.getCasingBoundsBeforeShoe();
			double casingWidth = casingInfo[0] - casingInfo[1];
			shape_x = subsurfaceShapeDeviceBounds.getX()
					+ (subsurfaceShapeDeviceBounds.getWidth() / 2)
					- ((casingWidth / 2) * transformation.getScaleX());

		} else {
			shape_x = subsurfaceShapeDeviceBounds.getX();
		}

		double shape_y = subsurfaceShapeDeviceBounds.getY()
				+ (subsurfaceShapeDeviceBounds.getHeight() / 2);
		rtn_tether_pts.setComponentShapePoint(shape_x, shape_y);

		// calculate label position label relative.
		double label_x = labelDeviceBounds.getX()
				+ labelDeviceBounds.getWidth()
				+ LeftRightLabelLayoutStrategy.getLabelToTetherOffset();
		double label_y = labelDeviceBounds.getY()
				+ (labelDeviceBounds.getHeight() / 2);
		rtn_tether_pts.setLabelPoint(label_x, label_y);

		double elbow_x = label_x
				+ LeftRightLabelLayoutStrategy.getTetherElbowOffset();
		double elbow_y = label_y;
		rtn_tether_pts.setElbowJointPoint(elbow_x, elbow_y);

		// Read by the next getLabelBounds call to detect vertical overlap.
		_last_label_bounds = labelDeviceBounds;
		_previous_label_outlines.add(labelDeviceBounds);

		Point2D tether_pt = new Point2D(shape_x, shape_y, null);
		Point2D elbow_pt = new Point2D(elbow_x, elbow_y, null);

		_lastEndTetherPt = tether_pt;
		_lastElbowTetherPt = elbow_pt;

		_previous_tether_end_pts.add(tether_pt);
		_previous_tether_elbow_pts.add(elbow_pt);

		return rtn_tether_pts;
	}

	cgTransformation transformation;

	public void setTransformation(cgTransformation trans) {
		this.transformation = trans;
	}
}
