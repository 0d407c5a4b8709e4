/*
 * Declares one creation method per 2D node kind; each takes the geometry and style values needed
 * to build that node in one call and returns it typed by its node interface, so callers can go on
 * editing it through setters. Several methods share a return type (polyline and polygon, text and
 * label, the three axis builders), so the returned interface does not tell those variants apart;
 * only the method chosen does.
 */
package com.quavilio.jcarnac2d.model.scenegraph;

import com.quavilio.jcarnac2d.edit.manipulator.handles.cgVisualHandle;
import com.quavilio.jcarnac2d.model.interfaces.cgAttribute;
import com.quavilio.jcarnac2d.model.shapes.indexedimage.cgColorTable;
import com.quavilio.jcarnac2d.model.shapes.indexedimage.imagebuffer.cgImageBuffer;
import com.quavilio.util.axes.TickGenerator;

import java.awt.Color;
import java.awt.Shape;
import java.util.List;

/**
 * Factory class for creating the various 2D nodes supported.
 */
public interface cg2DNodeFactory extends cgNodeFactory {

	/**
	 * The type parameter T is inferred from the assignment target, so one factory method serves
	 * any child type bounded by cgNode.
	 */
	public <T extends cgNode> cgSingleCompositeNode<T> createSingleCompositeNode();

	public <T extends cgNode> cgCompositeNode<T> createCompositeNode();

	/**
	 * The four values are the same bounds that cg2DModelNode.setBounds accepts later.
	 */
	public <T extends cgNode> cg2DModelNode<T> create2DModelNode(double originX, double originY,
			double width, double height);

	public cgGeneralPathShapeNode createGeneralPathNode(Shape path);

	/**
	 * The polyline and polygon builders take the same arguments and both return
	 * cgPointSetShapeNode; x and y are parallel arrays.
	 */
	public cgPointSetShapeNode createPolylineShapeNode(double[] x, double[] y, int offset, boolean divide);

	public cgPointSetShapeNode createPolygonShapeNode(double[] x, double[] y, int offset, boolean divide);

	public cgRectangleShapeNode createRectangleNode(double originX, double originY, double width, double height);

	public cgEllipseShapeNode createEllipseNode(double originX, double originY, double width, double height);

	public cgArcShapeNode createArcNode(double originX, double originY, double width, double height,
			double startAngle, double endAngle, cgArcShapeNode.ArcType arcType);

	public cgArrowShapeNode createArrowNode(double startX, double startY, double endX, double endY,
			int headWidth, int headLength, int tailWidth, cgArrowShapeNode.ArrowType type,
			cgArrowShapeNode.ArrowStyle style);

	/**
	 * Overloaded with the next method: this form fits the image into an origin-plus-size
	 * rectangle, while the next places it by anchor alignment and device-space flags.
	 */
	public cgRectangularImageShapeNode createImageShapeNode(cgImageBuffer imageBuffer, double originX,
			double originY, double width, double height);

	public cgImageShapeNode createImageShapeNode(cgImageBuffer imageBuffer, double originX,
			double originY, cgAnchoredShapeNode.AnchorAlignment anchorAlignment, double anchorX,
			double anchorY, boolean orgInDeviceSpace, boolean sizeInDeviceSpace);

	/**
	 * Takes the same arguments as the anchored image form plus a color table, and returns the
	 * indexed subtype of cgImageShapeNode.
	 */
	public cgIndexedImageShapeNode createIndexedImageShapeNode(cgImageBuffer imageBuffer, cgColorTable colorTable, double originX,
			double originY, cgAnchoredShapeNode.AnchorAlignment anchorAlignment, double anchorX,
			double anchorY, boolean orgInDeviceSpace, boolean sizeInDeviceSpace);

	public cgTextShapeNode createTextNode(String[] text, cgTextShapeNode.TextAlignment alignment,
			double originX, double originY, cgAnchoredShapeNode.AnchorAlignment anchorAlignment,
			double anchorX, double anchorY, boolean orgInDeviceSpace, boolean sizeInDeviceSpace);

	/**
	 * Matches createTextNode except for the trailing scaleVisible flag; both return
	 * cgTextShapeNode.
	 */
	public cgTextShapeNode createLabelNode(String[] text, cgTextShapeNode.TextAlignment alignment,
			double originX, double originY, cgAnchoredShapeNode.AnchorAlignment anchorAlignment,
			double anchorX, double anchorY, boolean orgInDeviceSpace, boolean sizeInDeviceSpace,
			boolean scaleVisible);

	public cgSymbolShapeNode createSymbolNode(cgSymbolPattern symbolPattern,
			double originX, double originY, cgAnchoredShapeNode.AnchorAlignment anchorAlignment,
			double anchorX, double anchorY, boolean orgInDeviceSpace, boolean sizeInDeviceSpace);

	public cgMultiSymbolShapeNode createMultiSymbolNode(double[] x, double[] y, int offset, cgSymbolPattern
			symbolPattern, cgAnchoredShapeNode.AnchorAlignment anchorAlignment, double anchorX,
			double anchorY, boolean orgInDeviceSpace, boolean sizeInDeviceSpace);

	/**
	 * Two overloads: this one takes a cgControlPoints and the next a list of shape nodes, while
	 * both share the two offsets and the symbol pattern.
	 */
	public cgControlPointsNode createControlPointsNode(cgControlPoints controlPoints,
			int offsetTxt, int offsetBox, cgSymbolPattern symbolPattern);

	public cgControlPointsNode createControlPointsNode(List<cgShapeNode> manips,
			int offsetTxt, int offsetBox, cgSymbolPattern symbolPattern);

	public cgWireVisualHandleNode createWireVisualHandleNode(cgVisualHandle[] handles);

	public cgColorBarLegendShapeNode createColorBarLegendNode(double originX, double originY,
			double width, double height, String title, Color[] colors, String[] textValues,
			cgColorBarLegendShapeNode.LegendOrientation orientation);

	public cgTextLegendShapeNode createTextLegendNode(double originX, double originY, double width,
			double height, String[] text, boolean textShadowEnabled, double textShadowOffset);

	/**
	 * The fixed and scalable axis builders have identical parameters, so only the method chosen
	 * selects the variant.
	 */
	public cgAxisShapeNode createFixedSizeAxisNode(cgAxisShapeNode.AxisOrientation orientation,
			double startX, double startY, TickGenerator tickGenerator, double majorTickLength,
			double minorTickLength, double offset, double length, cgAxisLabelFormatter labelFormatter);

	public cgAxisShapeNode createScalableSizeAxisNode(cgAxisShapeNode.AxisOrientation orientation,
			double startX, double startY, TickGenerator tickGenerator, double majorTickLength,
			double minorTickLength, double offset, double length, cgAxisLabelFormatter labelFormatter);

	/**
	 * Unlike the two builders above, this one takes an explicit start and end value, a
	 * lengthRatio, separate major and minor label formatters, and flags for labels at each end.
	 */
	public cgAxisShapeNode createMajorMinorAxisNode(cgAxisShapeNode.AxisOrientation orientation,
			double startX, double startY, TickGenerator tickGenerator, double startValue,
			double endValue, double offset, double length, double majorTickLength,
			double minorTickLength, double lengthRatio, cgAxisLabelFormatter majorLabelFmt,
			cgAxisLabelFormatter minorLabelFmt, boolean labelsAtStart, boolean labelsAtEnd);

	/**
	 * The regular grid takes one line attribute and one label attribute; the major-minor builder
	 * below splits each into a major and a minor one.
	 */
	public cgGridShapeNode createRegularGridShapeNode(double startX, double startY,
			double lengthX, double lengthY, TickGenerator xTickGenerator,
			TickGenerator yTickGenerator, cgAttribute lineAttrs, cgAttribute labelAttrs);

	public cgGridShapeNode createMajorMinorGridShapeNode(double startX, double startY, double
			lengthX, double lengthY, TickGenerator xTickGenerator, TickGenerator yTickGenerator,
			cgAttribute majorLineAttrs, cgAttribute minorLineAttrs, cgAttribute majorLabelAttrs,
			cgAttribute minorLabelAttrs);

	/**
	 * Only the orientation is given; bounds and attributes are set through the
	 * cgAxisThumbViewShapeNode setters.
	 */
	public cgAxisThumbViewShapeNode createAxisThumbViewShapeNode(cgAxisShapeNode.AxisOrientation orientation);
}
