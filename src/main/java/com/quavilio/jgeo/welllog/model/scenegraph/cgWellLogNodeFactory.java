/*
 * Declares how each well log scene-graph node is created, from data plots and markers to axes,
 * boxes, tracks and overlays. Each method returns one of this package's node interfaces, and many
 * take the same values that the returned node's own setters accept.
 */
package com.quavilio.jgeo.welllog.model.scenegraph;

import com.quavilio.jcarnac2d.model.scenegraph.cgAnchoredShapeNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgAxisLabelFormatter;
import com.quavilio.jcarnac2d.model.scenegraph.cgAxisShapeNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgNode;
import com.quavilio.jcarnac2d.model.scenegraph.cgNodeFactory;
import com.quavilio.jcarnac2d.model.scenegraph.cgSymbolPattern;
import com.quavilio.jgeo.seismic.pipeline.cgAbstractPipeline;
import com.quavilio.jgeo.seismic.view.scenegraph.cgSeismicImageNode;
import com.quavilio.jgeo.welllog.model.data.cgWellLogData;
import com.quavilio.util.axes.TickGenerator;

public interface cgWellLogNodeFactory
	extends cgNodeFactory
{
	// node factory methods
	
	// general data visualization nodes
	cgWellLogCurveNode createWellLogCurveNode(cgWellLogData data);
	
	cgWellLogSymbolCurveNode createWellLogSymbolCurveNode(cgWellLogData data,
			cgSymbolPattern symbolPattern, double xScaleRatio, double yScaleRatio);
	
	/**
	 * The reference line value matches setReferenceLineValue on the returned node.
	 */
	cgWellLogReflectivityNode createWellLogReflectivityNode(cgWellLogData data,
			double referenceLineValue);
	
	cgWellLogFillNode createWellLogFillNode(cgWellLogData startingData,
			cgWellLogData endingData);
	
	cgWellLogLithologyNode createWellLogLithologyNode(double startDepth,
			double endDepth, String name);
	
	/**
	 * Three methods return the plain marker type. This one takes a symbol name, while the fault
	 * and unconformity methods below take a name.
	 */
	cgWellLogMarkerNode createWellLogMarkerNode(double depth, double value,
			String symbolName);
	
	cgWellLogMarkerNode createWellLogFaultMarkerNode(double depth, double value,
            String name);
	
	cgWellLogMarkerNode createWellLogUnconformityMarkerNode(double depth, double value,
            String name);
	
	cgWellLogLabelNode createWellLogLabelNode(double x, double y,
			cgAnchoredShapeNode.AnchorAlignment alignment, String label);
	
	cgWellLogTextFieldNode createWellLogTextFieldNode(double x, double y,
			double width, double height, String text);
	
	/**
	 * numPoints travels with the two coordinate arrays, as it does in setCoordinates and
	 * insertCoordinates on the returned node.
	 */
	cgWellLogPolyMarkerNode createWellLogPolyMarkerNode(double[] xCoordinates, double[] yCoordinates, int numPoints);
	
	// seismic nodes
	cgWellLogSeismicImageNode createWellLogSeismicImageNode(cgAbstractPipeline seismicPipeline,
			cgSeismicImageNode.SeismicDirection direction, double startDepth, double endDepth);
	
	/**
	 * Returns the same seismic image node type as the method above, from the same arguments.
	 */
	cgWellLogSeismicImageNode createWellLogWaveImageNode(cgAbstractPipeline seismicPipeline,
			cgSeismicImageNode.SeismicDirection direction, double startDepth, double endDepth);
	
	// general axis nodes	
	cgWellLogAxisShapeNode createWellLogAxisShapeNode(cgAxisShapeNode.AxisOrientation axisOrientation,
	        double originX, double originY,
	        TickGenerator tickGenerator,
	        double minValue, double maxValue,
	        double tickLenght, cgWellLogAxisShapeNode.AxisLabelAlignment labelAlignment,
	        double axisLineLength, cgAxisLabelFormatter labelFormatter);
	
	/**
	 * Differs from the straight axis above only in its last length argument, which is a label
	 * offset instead of a line length.
	 */
	cgWellLogAxisShapeNode createWellLogRoundAxisShapeNode(cgAxisShapeNode.AxisOrientation axisOrientation,
	        double originX, double originY,
	        TickGenerator tickGenerator,
	        double minValue, double maxValue,
	        double tickLenght, cgWellLogAxisShapeNode.AxisLabelAlignment labelAlignment,
	        double axisLabelOffset, cgAxisLabelFormatter labelFormatter);
	
	cgWellLogAxisThumbViewShapeNode createWellLogAxisThumbViewShapeNode(double startDepth, double endDepth);
	
	// track axis nodes
	cgWellLogTrackValueAxisNode createWellLogTrackValueAxisNode(double min, double max, double minDepth, double maxDepth);

	/**
	 * Track axis nodes take the same four values as a track node view: the value bounds, then the
	 * depth range.
	 */
	cgWellLogTrackColormapAxisNode createWellLogTrackColormapAxisNode(double min, double max, double minDepth, double maxDepth);
	
	cgWellLogTrackLabelAxisNode createWellLogTrackLabelAxisNode(double min, double max, double minDepth, double maxDepth);
	
	// common box canvas nodes
	cgWellLogBoxNode<cgNode> createWellLogBoxNode(double x, double y, double width, double height);
	
	/**
	 * Box and canvas nodes take the x, y, width and height that setBounds also accepts.
	 */
	cgWellLogCanvasNode<cgNode> createWellLogCanvasNode(double x, double y, double width, double height);
	
	// logical nodes for canvas construction
	cgWellLogTrackNode<cgNode> createWellLogTrackNode(double min, double max,
			double minDepth, double maxDepth, double x, double width, boolean opaque);
	
	/**
	 * Stacked tracks take the same arguments as a single track, and member tracks are added
	 * afterwards through addTrackNode.
	 */
	cgWellLogStackedTrackNode<cgNode> createWellLogStackedTrackNode(double min, double max,
			double minDepth, double maxDepth, double x, double width, boolean opaque);
	
	/**
	 * Adds the deviation data and the deviated width; the width can also be changed through
	 * setDeviatedWidth.
	 */
	cgWellLogStackedDeviatedTrackNode<cgNode> createWellLogDeviatedStackedTrackNode(double min, double max,
			double minDepth, double maxDepth, double x, double width, boolean opaque, cgWellLogData deviationData, double deviatedWidth); 
			
	/**
	 * Only opacity is given here, and the depth mapping comes later through setDepthMapping.
	 */
	cgWellLogOverlayLayerNode<cgNode> createWellLogOverlayLayerNode(boolean opaque);

}
