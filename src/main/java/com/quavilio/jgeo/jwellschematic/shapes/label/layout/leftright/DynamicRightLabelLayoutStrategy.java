package com.quavilio.jgeo.jwellschematic.shapes.label.layout.leftright;

import com.quavilio.jcarnac2d.model.shapes.symbol.SymbolShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.LabelDecorationCompositeShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.layout.BaseLabelLayoutStrategy;
import com.quavilio.jgeo.jwellschematic.shapes.label.tether.TetheredShapeConnectorPoints;

import java.util.TreeMap;

/**
 * Lays out labels for completion shapes to the right of the geometry. It uses depth-sorted
 * spreading and hiding like the left variant, but with a fixed height of 30 and every shape in the
 * viewport counted.
 */
public class DynamicRightLabelLayoutStrategy extends BaseLabelLayoutStrategy {

	/**
	 * temporary fixed label height
	 */
	private static final double TEMP_LABEL_HEIGHT = 30;

	/**
	 * the current vertical padding in the y direction used to offset the
	 * starting y coordinate of the label
	 */
	private static double _vert_padding = 5;

	/**
	 * sets the vertical padding used for label placement
	 * 
	 * @param vertPadding
	 *            - pad value in pixels
	 */
	final static void setVerticalPadding(double vertPadding) {
		assert vertPadding > 0;
		// Padding is static, so changing it affects every instance; the assert only runs with
		// assertions enabled.
		_vert_padding = vertPadding;
	}

	@Override
	public cgRect getLabelBounds(SymbolShape labelDecoratorShape,
			SubsurfaceSchematicShape subsurfaceShape,
			cgRect subsurfaceShapeDeviceBounds,
			LabelDecorationCompositeShape labelContainer,
			cgRect labelContainerDeviceBounds)

	{
		cgRect rtn_label_bounds = null;
		if (this.getView() == null) {
			return rtn_label_bounds;
		}

		// check to make sure we have at least one shape
		double total_labels = labelContainer.getTotalShapes();
		assert total_labels > 0;

		SubsurfaceSchematicShape[] completionShapes = this
				.getCompletionShapes(labelContainer);

		SubsurfaceSchematicShape[] geometryShapes = this
				.getGeometryShapes(labelContainer);

		// sort the completion shapes by mid point
		TreeMap<Double, SubsurfaceSchematicShape> sortedMidPointCompMap = this
				.sortShapesByDepthMidPoint(completionShapes);

		// get the viewport
		cgRect viewPort = this.getViewPort();

		// index used to store index of label positioned in the viewport
		int indexOfLabel = -1;

		// get an array of shapes that are sorted by mid point
		SubsurfaceSchematicShape[] sortedMidPointCompShapes = this
				.getSortedShapesArrayFromTree(sortedMidPointCompMap);

		// get an array of shapes that are inside of the viewport
		SubsurfaceSchematicShape[] shapesInViewPort = this
				.getShapesWhereMidPointInViewPort(sortedMidPointCompShapes);

		// get the index of our label in the array
		indexOfLabel = getIndexOfShapeInArray(shapesInViewPort, subsurfaceShape);

		// if our label doesn't exist return null
		if (indexOfLabel == -1) {
			// Shapes that are not completion shapes, or whose mid point lies outside the viewport,
			// get no label.
			return rtn_label_bounds;
		}

		// get an even spread of the label positions for top down placement
		// taking into account the total labels in viewport
		double y_space_per_label = (viewPort.getHeight() * 0.9)
				/ shapesInViewPort.length;

		// start out by assuming the we are not decimating labels
		int numberOfLabelsDisplayed = shapesInViewPort.length;
		int numberOfLabelsDecimated = 0;
		int actualLabelIndex = -1;

		// if the label space is less than the label height then we
		// decimate labels and do not display all of them
		if (y_space_per_label < TEMP_LABEL_HEIGHT) {

			// labels are rotated from top to bottom as the user scrolls the
			// viewport up and down

			// set the y space per label to the actual label height without any
			// packing
			y_space_per_label = TEMP_LABEL_HEIGHT;

			// set the number of labels we are going display
			numberOfLabelsDisplayed = (int) ((viewPort.getHeight() * 0.9) / (TEMP_LABEL_HEIGHT));

			// set the number of labels that we are going to hide
			numberOfLabelsDecimated = shapesInViewPort.length
					- numberOfLabelsDisplayed;

			// distribute the labels being hidden across the
			// entire viewport from top to bottom
			double decimationPercent = ((double) numberOfLabelsDecimated / (double) shapesInViewPort.length);
			// Here the hidden share is taken over all shapes, not over the shown ones. Example:
			// 270 usable height and 12 shapes give 22.5, which is under 30. That shows 9 and hides
			// 3, a target share of 0.25, so the shapes at indexes 0 and 4 are hidden first.
			double currentDecimationPercent = 0;
			int currentDecimationCount = 0;
			int nonDecimationCount = 0;

			for (int i = 0; i < shapesInViewPort.length; i++) {
				currentDecimationPercent = (double) currentDecimationCount
						/ (double) (i + 1);
				if (currentDecimationPercent < decimationPercent) {
					currentDecimationCount++;
					if (indexOfLabel == i) {
						return rtn_label_bounds; // this is the label that will
													// interfere
					}
				} else {
					if (indexOfLabel == i) {
						actualLabelIndex = nonDecimationCount;
						break;
					}
					nonDecimationCount++;
				}
			}

			// the indexOfLabel variable represents the physical index
			// found in the actual viewport, the actual label index represents
			// the index of the label found in the virtual viewport

			// if -1 then we are decimating the label by returning null
			if (actualLabelIndex == -1) {
				return rtn_label_bounds;
			}

		} else {
			// Without crowding the viewport index is used directly as the slot.
			actualLabelIndex = indexOfLabel;
		}

		// label positions, and get position of labels based upon the virtual
		// viewport
		double label_y_start = getView().getViewPosition().getY()
				+ (actualLabelIndex * y_space_per_label) + _vert_padding;

		// loop through geometry shapes and determine the shapes that
		// interfere with the position that the label will be placed
		// in the x axis, and set new label x starting coordinate
		// to the most right geometry x that interferes with the
		// label window therefore the window will be defined
		// as the label y starting coordinates, plus the current
		// label height
		SubsurfaceSchematicShape myShape;
		cgRect modelSpaceBBox;
		cgRect virtualDeviceSpaceBBox = null;
		double rightGeometryEdge = 0;
		double rightEdge = 0;
		// Smallest right edge over all geometry, used as a fallback when nothing straddles the
		// label.
		double minRightEdge = Double.MAX_VALUE;
		for (int i = 0; i < geometryShapes.length; i++) {
			myShape = geometryShapes[i];

			// gets model bounds of geometry shape
			modelSpaceBBox = myShape.getBoundingBox(getView()
					.getTransformation());

			// gets virtual view device bounds
			virtualDeviceSpaceBBox = getView().getTransformation()
					.transformRect(modelSpaceBBox);

			// conditionally set label x based upon edge x of geometry
			rightGeometryEdge = virtualDeviceSpaceBBox.getRight();

			// the label window is padded by five above the label start
			if (((virtualDeviceSpaceBBox.getTop() > (label_y_start - 5) && virtualDeviceSpaceBBox
					.getBottom() < (label_y_start - 5)) || (virtualDeviceSpaceBBox
					.getTop() > label_y_start + TEMP_LABEL_HEIGHT && virtualDeviceSpaceBBox
					.getBottom() < label_y_start + TEMP_LABEL_HEIGHT) || (virtualDeviceSpaceBBox
					.getTop() <= label_y_start + TEMP_LABEL_HEIGHT && virtualDeviceSpaceBBox
					.getBottom() >= (label_y_start - 5)))
					&& (rightGeometryEdge > rightEdge)) {
				// Only overlapping shapes whose right edge exceeds the current value (starting at
				// 0) count, so the rightmost one wins.
				rightEdge = rightGeometryEdge;
			}

			// track the smallest right edge of all geometry shapes
			if (rightGeometryEdge < minRightEdge) {
				minRightEdge = rightGeometryEdge;
			}
		}

		// True when no overlapping shape raised rightEdge above 0. With no geometry shapes at all,
		// rightEdge stays 0.
		if (geometryShapes.length > 0 && rightEdge < minRightEdge) {
			rightEdge = minRightEdge;
		}
		// The label starts 20 right of that edge, e.g. 250 gives 270.
		double label_x_start = rightEdge + 20;

		// set location of label
		rtn_label_bounds = new cgRect(label_x_start, label_y_start, label_x_start, label_y_start);
		rtn_label_bounds.add(label_x_start, label_y_start);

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
		double shape_x = subsurfaceShapeDeviceBounds.getX()
				+ (subsurfaceShapeDeviceBounds.getWidth() / 2);
		double shape_y = subsurfaceShapeDeviceBounds.getY()
				+ (subsurfaceShapeDeviceBounds.getHeight() / 2);
		// Completion shapes tether to the centre of their device bounds.
		rtn_tether_pts.setComponentShapePoint(shape_x, shape_y);

		// calculate label position label relative.
		double label_x = labelDeviceBounds.getX()
				- LeftRightLabelLayoutStrategy.getLabelToTetherOffset();
		double label_y = labelDeviceBounds.getY()
				+ (labelDeviceBounds.getHeight() / 2);
		rtn_tether_pts.setLabelPoint(label_x, label_y);

		// The tether runs to the left of the label. The label point is the label's left edge - 10
		// and the elbow is 20 further left at the same height.
		double elbow_x = label_x
				- LeftRightLabelLayoutStrategy.getTetherElbowOffset();
		double elbow_y = label_y;
		rtn_tether_pts.setElbowJointPoint(elbow_x, elbow_y);
		return rtn_tether_pts;

	}

	cgTransformation transformation;

	public void setTransformation(cgTransformation trans) {
		this.transformation = trans;
	}

}
