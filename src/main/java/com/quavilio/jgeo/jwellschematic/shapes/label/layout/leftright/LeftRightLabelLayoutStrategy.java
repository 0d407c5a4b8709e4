package com.quavilio.jgeo.jwellschematic.shapes.label.layout.leftright;

import com.quavilio.jcarnac2d.model.shapes.symbol.SymbolShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.jwellschematic.shapes.SchematicShapeBoundsProvider;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.LabelDecorationCompositeShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.layout.LabelLayoutStrategy;
import com.quavilio.jgeo.jwellschematic.shapes.label.tether.TetheredShapeConnectorPoints;

/**
 * layout strategy that positions the label to the left or right of the
 * component shape the label refers to, completion objects are labeled on the
 * right, all others on the left
 */
public class LeftRightLabelLayoutStrategy implements LabelLayoutStrategy {

	/**
	 * One shared instance of each side for every LeftRightLabelLayoutStrategy. The left one keeps
	 * last-label state, so layouts done through different instances affect each other.
	 */
	private static final LeftLabelLayoutStrategy _left_strategy = new LeftLabelLayoutStrategy();
	private static final RightLabelLayoutStrategy _right_strategy = new RightLabelLayoutStrategy();

	/**
	 * the default label to tether offset
	 */
	private static final double _LABEL_TO_TETHER_OFFSET = 10.0;

	/**
	 * the default tether elbow start offset
	 */
	private static final double _TETHER_ELBOW_OFFSET = 20.0;

	/**
	 * 
	 * @param labelDecoratorShape
	 *            - the shape describing the label position relative to the
	 *            component
	 * @param subsurfaceShape
	 *            - the component related to the label
	 * @param subsurfaceShapeDeviceBounds
	 *            - the result from calling the component's
	 *            getDeviceBounds(transformation) method. note that this
	 *            argument exists merely to save a slight amount of scene graph
	 *            calculations in the event that the resize / zoom is
	 *            occurring..
	 * @param labelContainer
	 *            - used to get access to labels geometry shape, and any other
	 *            information that might be needed to layout beyond the label
	 * @param labelContainerDeviceBounds
	 *            - the result if calling labelContainer.getDeviceBounds( xform
	 *            ) - same as above, this arg is used to save a little processing
	 *            - if this layout strategy isn't handled in <b><i>conjunction</i></b> with,
	 *            say a tether strategy, then strategies should check to see if
	 *            value is null and then ask ( via the labelContainer ) for the
	 *            value
	 * @return an orthogonal label on the left or right depending on the type
	 *         it's linked to..
	 * 
	 * @see com.quavilio.jgeo.jwellschematic.shapes.label.layout.LabelLayoutStrategy#getLabelBounds(com.quavilio.jcarnac2d.model.shapes.symbol.SymbolShape,
	 *      com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape,
	 *      com.quavilio.jcarnac2d.util.cgRect,
	 *      com.quavilio.jgeo.jwellschematic.shapes.label.LabelDecorationCompositeShape,
	 *      com.quavilio.jcarnac2d.util.cgRect)
	 */
	public cgRect getLabelBounds(SymbolShape labelDecoratorShape,
			SubsurfaceSchematicShape subsurfaceShape,
			cgRect subsurfaceShapeDeviceBounds,
			LabelDecorationCompositeShape labelContainer,
			cgRect labelContainerDeviceBounds)

	{
		cgRect rtn_label_bounds = null;

		// Completion objects go to the right, all others to the left.
		if (LeftRightLabelLayoutStrategy.isRightLabel(subsurfaceShape)) {

			rtn_label_bounds = _right_strategy.getLabelBounds(
					labelDecoratorShape, subsurfaceShape,
					subsurfaceShapeDeviceBounds, labelContainer,
					labelContainerDeviceBounds);

		} else {

			rtn_label_bounds = _left_strategy.getLabelBounds(
					labelDecoratorShape, subsurfaceShape,
					subsurfaceShapeDeviceBounds, labelContainer,
					labelContainerDeviceBounds);
		}

		return rtn_label_bounds;
	}

	/**
	 * gets the tether points that connect the label to its shape
	 */
	public TetheredShapeConnectorPoints getTetherPoints(
			SubsurfaceSchematicShape subsurfaceShape,
			cgRect subsurfaceShapeDeviceBounds, cgRect labelDeviceBounds) {

		TetheredShapeConnectorPoints rtn_tether_points = null;

		if (LeftRightLabelLayoutStrategy.isRightLabel(subsurfaceShape)) {

			rtn_tether_points = _right_strategy.getTetherPoints(subsurfaceShape,
					subsurfaceShapeDeviceBounds, labelDeviceBounds);
		} else {

			// Only the left side reads the transformation, to scale casing widths. It is pushed
			// before every call so the shared instance uses this object's value, which must be set
			// first for casing shapes.
			_left_strategy.setTransformation(transformation);
			rtn_tether_points = _left_strategy.getTetherPoints(subsurfaceShape,
					subsurfaceShapeDeviceBounds, labelDeviceBounds);
		}

		return rtn_tether_points;
	}

	/**
	 * default constructor
	 */
	public LeftRightLabelLayoutStrategy() {
	}

	/**
	 * gets the default offset that the tether elbow is placed away from the
	 * label or component whichever shape closer to the elbow
	 */
	final static double getTetherElbowOffset() {
		// Also read by the dynamic strategies, so changing it moves every tether elbow in the
		// package.
		return _TETHER_ELBOW_OFFSET;
	}

	/**
	 * gets the default label to tether offset or in layman's terms the tether
	 * length
	 */
	final static double getLabelToTetherOffset() {
		// Also read by the dynamic strategies; it is the gap between a label edge and its tether
		// point.
		return LeftRightLabelLayoutStrategy._LABEL_TO_TETHER_OFFSET;
	}

	/**
	 * determines if we are going to set a label position on the left or right
	 * side inside of the label container
	 */
	public static boolean isRightLabel(
			SubsurfaceSchematicShape subsurfaceShape) {
		boolean is_right_label = false;

		// The shape must have a bounds provider, since it is used without a null check.
		SchematicShapeBoundsProvider bounds_provider = subsurfaceShape
				.getWellboreModelBoundsProvider();
		is_right_label = bounds_provider.isCompletionObject();

		return is_right_label;
	}

	cgTransformation transformation;

	public void setTransformation(cgTransformation trans) {
		this.transformation = trans;
	}
}
