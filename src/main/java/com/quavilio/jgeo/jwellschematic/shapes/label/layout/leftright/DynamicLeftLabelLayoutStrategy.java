package com.quavilio.jgeo.jwellschematic.shapes.label.layout.leftright;

import com.quavilio.jcarnac2d.model.shapes.symbol.SymbolShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.casing.CasingSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.LabelDecorationCompositeShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.layout.BaseLabelLayoutStrategy;
import com.quavilio.jgeo.jwellschematic.shapes.label.tether.TetheredShapeConnectorPoints;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

/**
 * Lays out labels for the geometry shapes on the left side. Shapes whose depth mid point lies in
 * the viewport are spread top to bottom, some are hidden when space runs short, and each label is
 * kept left of any geometry it would overlap. The width and height measured in getTetherPoints are
 * reused on later passes.
 */
public class DynamicLeftLabelLayoutStrategy extends BaseLabelLayoutStrategy {

	/**
	 * map used to cache device bounds for labels bounds by subsurface shape,
	 * mostly used for comparison with new bounds
	 */
	private Map<SubsurfaceSchematicShape, cgRect> _shapeToDeviceBoundsMap = new HashMap<SubsurfaceSchematicShape, cgRect>();

	/**
	 * current device bounds for actual label component height
	 */
	private double LABEL_HEIGHT = 0;

	/**
	 * Gap kept both between the label and the left viewport edge and between the label's right
	 * edge and the nearest overlapping geometry.
	 */
	private static final double _TEMP_LEFT_OFFSET = 10;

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
		// Padding is static, so changing it affects every instance; the assert is only checked
		// when assertions are enabled.
		assert vertPadding > 0;
		_vert_padding = vertPadding;
	}

	/**
	 * Read only when tethering casing shapes, to scale the casing width; it must be set before
	 * such a shape reaches getTetherPoints.
	 */
	cgTransformation transformation;

	@Override
	public cgRect getLabelBounds(SymbolShape labelDecoratorShape,
			SubsurfaceSchematicShape subsurfaceShape,
			cgRect subsurfaceShapeDeviceBounds,
			LabelDecorationCompositeShape labelContainer,
			cgRect labelContainerDeviceBounds) {
		cgRect rtn_label_bounds = null;
		if (this.getView() == null) {
			return rtn_label_bounds;
		}

		// check to make sure we have at least one shape
		double total_labels = labelContainer.getTotalShapes();
		assert total_labels > 0;

		SubsurfaceSchematicShape[] geometryShapes = this
				.getGeometryShapes(labelContainer);

		// sort geometry shapes by mid point
		TreeMap<Double, SubsurfaceSchematicShape> sortedMidPointGeoMap = this
				.sortShapesByDepthMidPoint(geometryShapes);

		// get the viewport
		cgRect viewPort = this.getViewPort();

		// index used to store index of label positioned in the viewport
		int indexOfLabel = -1;

		// get an array of shapes that are sorted by mid point
		SubsurfaceSchematicShape[] sortedMidPointGeoShapes = this
				.getSortedShapesArrayFromTree(sortedMidPointGeoMap);

		// get an array of shapes that are inside of the viewport
		SubsurfaceSchematicShape[] shapesInViewPort = this
				.getShapesWhereMidPointInViewPort(sortedMidPointGeoShapes);

		// get the index of our label in the array
		indexOfLabel = getIndexOfShapeInArray(shapesInViewPort, subsurfaceShape);

		// if our label doesn't exist return null
		if (indexOfLabel == -1) {
			return rtn_label_bounds;
		}

		// get count of labeled shapes within current viewport
		int labeledShapeCount = 0;
		for (int i = 0; i < shapesInViewPort.length; i++) {
			if (isLabeledShape(shapesInViewPort[i])) {
				if (shapesInViewPort[i] == subsurfaceShape) {
					// Turns the position among all shapes in the viewport into the position among
					// labeled shapes only, so cement and perforation shapes take no slot.
					indexOfLabel = labeledShapeCount;
				}
				labeledShapeCount++;
			}
		}

		// get an even spread of the label positions for top down placement
		// taking into account the total labels in viewport
		double y_space_per_label = (viewPort.getHeight() * 0.9)
				/ labeledShapeCount;

		// start out by assuming the we are not decimating labels
		int numberOfLabelsDisplayed = labeledShapeCount;
		int numberOfLabelsDecimated = 0;
		int actualLabelIndex = -1;

		// get the label height, get last height
		// if exists, else use a temporary fixed
		// height, since labels are generally all the
		// same size
		double labelHeight = 0;
		// Stays zero until getTetherPoints has run once, so the first pass uses the fixed 30.
		if (LABEL_HEIGHT != 0) {
			labelHeight = LABEL_HEIGHT;
		} else {
			labelHeight = TEMP_LABEL_HEIGHT;
		}

		// if the label space is less than the label height then we
		// decimate labels and do not display all of them
		if (y_space_per_label < labelHeight) {

			// labels are rotated from top to bottom as the user scrolls the
			// viewport up and down

			// set the y space per label to the actual label height without any
			// packing
			y_space_per_label = labelHeight;

			// set the number of labels we are going display
			numberOfLabelsDisplayed = (int) ((viewPort.getHeight() * 0.9) / (labelHeight + 3));

			// set the number of labels that we are going to hide
			numberOfLabelsDecimated = labeledShapeCount
					- numberOfLabelsDisplayed;

			// distribute the labels being hidden across the
			// entire viewport from top to bottom
			double decimationPercent = ((double) numberOfLabelsDecimated / (double) labeledShapeCount);
			// Hidden labels are spread evenly: a shape is hidden while the share hidden so far is
			// below the target share. Example: a 300 high viewport gives 270 usable; 12 labels get
			// 22.5 each, which is under 30. That allows 270 / 33 = 8 labels, hides 4, and sets the
			// target share to 4 / 12, so shapes repeat hidden, shown, shown.
			double currentDecimationPercent = 0;
			int currentDecimationCount = 0;
			int nonDecimationCount = 0;

			for (int i = 0; i < shapesInViewPort.length; i++) {
				currentDecimationPercent = (double) currentDecimationCount
						/ (double) (i + 1);
				if (currentDecimationPercent < decimationPercent) {
					currentDecimationCount++;
					if (indexOfLabel == i) {
						// A hidden label gets no bounds at all.
						return rtn_label_bounds; // this is the label that will
													// interfere
					}
				} else {
					if (indexOfLabel == i) {
						// The slot is the count of shown labels above this one, not its position
						// in the viewport.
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
			// Without crowding each labeled shape keeps its own slot. The start y is view y + slot
			// × spacing + padding, e.g. 0 + 3 × 22.5 + 5 = 72.5.
			actualLabelIndex = indexOfLabel;
		}

		// label positions, and get position of labels based upon the virtual
		// viewport
		double label_y_start = getView().getViewPosition().getY()
				+ (actualLabelIndex * y_space_per_label) + _vert_padding;

		// loop through geometry shapes and determine the shapes that
		// interfere with the position that the label will be placed
		// in the x axis, and set new label x starting coordinate
		// to the most left geometry x that interferes with the
		// label window therefore the window will be defined
		// as the label y starting coordinates, plus the current
		// label height
		cgRect virtualDeviceSpaceBBox = null;
		cgRect modelSpaceBBox = null;
		// Starting at Double.MAX_VALUE means that when no geometry overlaps the label, the label
		// simply sits at the left viewport edge plus offset.
		double labelRightEdge = Double.MAX_VALUE;
		double letfGeometryEdge = 0;
		SubsurfaceSchematicShape myShape;

		// A geometry box counts as overlapping when it straddles either the line 5 above the label
		// start or the line at the label's bottom, or lies between them. The smallest left edge
		// among those is kept.
		for (int i = 0; i < geometryShapes.length; i++) {
			myShape = geometryShapes[i];

			// gets model bounds of geometry shape
			modelSpaceBBox = myShape.getBoundingBox(getView()
					.getTransformation());

			// gets virtual view device bounds
			virtualDeviceSpaceBBox = getView().getTransformation()
					.transformRect(modelSpaceBBox);

			// conditionally set label x based upon edge x of geometry
			letfGeometryEdge = virtualDeviceSpaceBBox.getLeft();

			// the label window is padded by five above the label start
			if (((virtualDeviceSpaceBBox.getTop() > (label_y_start - 5) && virtualDeviceSpaceBBox
					.getBottom() < (label_y_start - 5)) || (virtualDeviceSpaceBBox
					.getTop() > label_y_start + labelHeight && virtualDeviceSpaceBBox
					.getBottom() < label_y_start + labelHeight) || (virtualDeviceSpaceBBox
					.getTop() <= label_y_start + labelHeight && virtualDeviceSpaceBBox
					.getBottom() >= (label_y_start - 5)))
					&& letfGeometryEdge < labelRightEdge) {
				labelRightEdge = letfGeometryEdge;
			}
		}

		// All labels are to be left justified !!
		// shadow tether to the right of the
		// label if any and orthogonal to the geometry.
		double leftViewPortEdge = viewPort.getLeft();
		// Fallback width until getTetherPoints has cached this shape's real label bounds.
		double labelWidth = 100;

		cgRect lastLabelBounds = this._shapeToDeviceBoundsMap
				.get(subsurfaceShape);
		if (lastLabelBounds != null) {
			labelWidth = lastLabelBounds.width;
		}

		// create boundry ranges for left justifiction of labels
		double max_label_x_start = labelRightEdge - labelWidth
				- _TEMP_LEFT_OFFSET;
		double min_label_x_start = leftViewPortEdge + _TEMP_LEFT_OFFSET;
		double label_x_start = 0;

		// if the max label x start is greater than the min then
		// set the label x start coordinate to the min label x start
		// conversely set it to the max label x start boundry
		if (max_label_x_start > min_label_x_start) {
			// The label is left justified at the viewport edge when it fits left of the geometry;
			// otherwise it is pushed further left, possibly past the viewport. Example: with a
			// geometry edge of 300 and a width of 100, max is 190 and min is 10, so x = 10. With a
			// geometry edge of 100, max is -10, so x = -10.
			label_x_start = min_label_x_start;
		} else {
			label_x_start = max_label_x_start;
		}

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

		// Besides the points, this caches the label bounds and height that later getLabelBounds
		// calls read, so real sizes apply only after one call per shape.
		TetheredShapeConnectorPoints rtn_tether_pts = new TetheredShapeConnectorPoints();

		// ****** shape center point calculation *****
		double shape_x;
		// Casing tethers end half a casing width left of the bounds centre, with the model width
		// scaled by the transformation's x scale.
		if (subsurfaceShape instanceof CasingSchematicShape) {
			CasingSchematicShape shape = (CasingSchematicShape) subsurfaceShape;
			double[] casingInfo = shape.getCasingBoundsBeforeShoe();
			double casingWidth = casingInfo[0] - casingInfo[1];
			shape_x = subsurfaceShapeDeviceBounds.getX()
					+ (subsurfaceShapeDeviceBounds.getWidth() / 2)
					- ((casingWidth / 2) * transformation.getScaleX());

		} else {
			// Other shapes tether to the left edge of their device bounds.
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

		// The tether runs to the right of the label. The label point is the label's right edge +
		// 10 and the elbow is 20 further at the same height, e.g. x 10 and width 100 give 120 and
		// 140.
		double elbow_x = label_x
				+ LeftRightLabelLayoutStrategy.getTetherElbowOffset();
		double elbow_y = label_y;
		rtn_tether_pts.setElbowJointPoint(elbow_x, elbow_y);

		// cache device bounds for the label and the device bounds
		this._shapeToDeviceBoundsMap.put(subsurfaceShape, labelDeviceBounds);

		// set the height of the actual label
		LABEL_HEIGHT = labelDeviceBounds.getHeight();

		// return tether points
		return rtn_tether_pts;

	}

	/**
	 * helper method used to determine if a shape gets a label, cement and
	 * perforation shapes are not labeled
	 */
	private static boolean isLabeledShape(SubsurfaceSchematicShape schematic_shape) {
		// The name is matched ignoring case, and it must not be null, since equalsIgnoreCase is
		// called on it.
		if (schematic_shape.getSubsurfaceObject().getName()
				.equalsIgnoreCase("cement")
				|| schematic_shape.getSubsurfaceObject().getName()
						.equalsIgnoreCase("perforation")) {
			return false;
		}
		return true;
	}

	public void setTransformation(cgTransformation trans) {
		this.transformation = trans;
	}

}
