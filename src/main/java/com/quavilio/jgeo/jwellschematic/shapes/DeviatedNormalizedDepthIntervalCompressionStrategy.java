package com.quavilio.jgeo.jwellschematic.shapes;

import com.quavilio.jcarnac2d.model.attributes.cgGraphicAttribute;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.shapes.cgAbstractShape;
import com.quavilio.jcarnac2d.model.shapes.cgPolygon;
import com.quavilio.jcarnac2d.model.shapes.cgRectangle;
import com.quavilio.jcarnac2d.model.shapes.composite.ShapeComposite;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.jwellschematic.shapes.casing.CasingSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.casing.CasingShoeSymbol;
import com.quavilio.jgeo.jwellschematic.shapes.deviated.TransformedShape;
import com.quavilio.jgeo.jwellschematic.shapes.perforation.PerforationSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.symbol.SchematicSymbol;
import com.quavilio.jgeo.jwellschematic.shapes.symbol.SubsurfaceSymbolPrototypeShape;
import com.quavilio.jgeo.wellbore.model.Wellbore;
import com.quavilio.jgeo.wellbore.model.measurement.Point2D;
import com.quavilio.jgeo.wellbore.model.measurement.depth.MeasuredDepthInterval;
import com.quavilio.jgeo.wellbore.model.subsurface.SubsurfaceObjectVisitorException;
import com.quavilio.jgeo.wellbore.model.trajectory.DefaultProjection;
import com.quavilio.jgeo.wellbore.model.trajectory.Projection;
import com.quavilio.jgeo.wellbore.model.trajectory.Trajectory2D;
import com.quavilio.jgeo.wellbore.model.trajectory.Trajectory3D;
import com.quavilio.jgeo.wellbore.model.trajectory.WellboreTrajectoryException;
import com.quavilio.util.units.Units;

import java.awt.Color;
import java.awt.Paint;
import java.awt.geom.AffineTransform;
import java.awt.geom.Area;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/** 
 * Installs a compression strategy allowing SubsurfaceSchematicShape instances to 
 * spread out in the compression process.  This strategy uses the 
 * DepthIntervalCompressor which normalizes intervals so that {@code SubsurfaceSchematicShape} 
 * components do not collide when bounds are compressed, and then deviates each
 * compressed shape along the wellbore's projected 2D trajectory.
 * 
 * @see DepthIntervalCompressor
 */
@Deprecated
public class DeviatedNormalizedDepthIntervalCompressionStrategy implements CompressionStrategy {
    private static Logger _my_logger;    
    /**
     * Coordinates or angles differing by at most this much are treated as equal.
     */
    private static final double Epsilon = 1e-10;
    private double _horizontal_scale_factor = 1.0;
    /**
     * Filled by calcProjectedTrajectoryLength with one entry per station of the last trajectory
     * compressed.
     */
    private double _projected_trajectory_length[];
    public enum ViewMode { NORMAL, WIRE_FRAME, BOX_LAYOUT }
    private ViewMode viewMode = ViewMode.NORMAL;
    private static final Color LIGHT_YELLOW = new Color (255, 255, 224); 
    private final boolean OUTLINE_SHAPE = false;
    private boolean firstRun = true;
    private boolean cement_texture = true;
    private Options.HollowFillType hollowAreaFillStyle = Options.HollowFillType.GRADIENT;  
    private double projected_interval_height;
    private Projection projection;
    private DepthIntervalCompressor compressor;
    private ShapeComposite savedCasing;
    
    public DeviatedNormalizedDepthIntervalCompressionStrategy() {
        this( new DepthIntervalCompressor(), new DefaultProjection() );
    }
    
    public DeviatedNormalizedDepthIntervalCompressionStrategy(DepthIntervalCompressor compressor,
    		 Projection projection) {
    	super();
        this.compressor = compressor;
        this.projection = projection;
    }
    
    private static Logger getLogger() {
		if( _my_logger == null ) {
			_my_logger = Logger.getLogger(DeviatedNormalizedDepthIntervalCompressionStrategy.class.getName());
		}
		return _my_logger;
		
	} //end getLogger()

    /**
     * Uses the DepthIntervalCompressor to compress a 
     * SubsurfaceSchematicShapeArrayProvider object.
     * 
     * @see com.quavilio.jgeo.jwellschematic.shapes.CompressionStrategy#compress(com.quavilio.jcarnac2d.util.cgRect, com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShapeArrayProvider)
     */
    public void compress( cgRect wellbore_bounds, 
                          SubsurfaceSchematicShapeArrayProvider shape_provider ) {
        // The bounds argument is not used; the factor from setHorizontalScaleFactor applies.
        compress(shape_provider, _horizontal_scale_factor);
    } //end compress
    
    public double getProjectedIntervalHeight() {
    	return projected_interval_height;
    }
    
    /**
     * Compresses every schematic shape of the provider and deviates it along
     * the wellbore trajectory.
     * 
     * @param shape_provider
     * @param horizontal_scale_factor
     */
    private void compress(SubsurfaceSchematicShapeArrayProvider shape_provider, double horizontal_scale_factor ) {
        // The provider must be an AbstractWellboreMechanicalShape, or this cast throws
        // ClassCastException.
        AbstractWellboreMechanicalShape wellboreShape = (AbstractWellboreMechanicalShape)shape_provider;
        SubsurfaceSchematicShape[] subsurface_shape_array = shape_provider.getSchematicShapes();
        
        //Update the depth interval set with the current data
        Double[] depth_index_array = wellboreShape.accept(new DepthExtractor());
        // Must precede getDepthIntervalSetSize and the index lookups in calcCompressShapeBBox.
        compressor._populate_depth_interval_set(depth_index_array);
        
        // The depth set has already been updated when this throws.
        if( !wellboreShape.getWellbore().hasTrajectory() ) {
        	throw new  RuntimeException("The given AbstractWellboreMechanicalShape has no trajectory!");
    	}
        
        Trajectory2D trajectory = get2DTrajectory( wellboreShape.getWellbore() );
        // Fills _projected_trajectory_length, which createTransformedShape, createIndicesList and
        // getPointAlongProjectedTrajectory read. It must run before the loop.
        double projectedTrajectoryLength = calcProjectedTrajectoryLength(trajectory);
        
        //projected_trajectory_length is the full length of the trajectory of the well.
        
        //Divide the length of the trajectory evenly to get the "height" of one depth interval
        int numPoints = compressor.getDepthIntervalSetSize();
        // n depth entries give n - 1 equal intervals over the whole length. Example: length 900
        // with 4 entries gives 300 per interval. At least two entries are expected.
        projected_interval_height = projectedTrajectoryLength / (numPoints - 1);

        //Iterate through array of all components and calculate new bbox (and,
        //corresponding transform) for the individual shapes
        ShapeComposite returnShapeComposite = new ShapeComposite();
        SubsurfaceSchematicShape compress_shape = null;
        for( int i = 0; i < subsurface_shape_array.length; i++ ) {
            //Get the current shape's bounding box and calculate the new bounds 
            //based on the depth interval index values found.
            compress_shape = subsurface_shape_array[i];
            cgRect current_bounds = compress_shape.getBoundingBox(null);
            
            cgRect compressed_bounds = calcCompressShapeBBox(compress_shape, horizontal_scale_factor);
            
            cgTransformation compression_xform = 
                new cgTransformation(current_bounds, compressed_bounds, false, false);
            // The shape itself is changed. Its bounds are read again below, so the deviation works
            // in compressed coordinates.
            compress_shape.applyTransformation(compression_xform);
            
            //transform the current compressed body by the projection
            cgAbstractShape subShape = null;
            subShape = (cgAbstractShape) compress_shape;
            cgRect modelBounds = subShape.getBoundingBox(null);
            ShapeComposite transformedShapeComposite  = createTransformedShape(subShape, modelBounds, trajectory);
            // A shape that cannot be deviated is left out of the result and only logged.
            if( transformedShapeComposite == null ) {
            	getLogger().severe("A null shape composite was returned when transforming the shape for deviation.");
            	
            } else if( transformedShapeComposite.getBoundingBox( new cgTransformation() ) == null ) {
            	getLogger().severe("The transformed shape has a null bounding box." + compress_shape);

            } else {
                updateTethersForDeviation(compress_shape);
                returnShapeComposite.addShape(transformedShapeComposite);
            }

        }
        boolean debug = false;
                        
        //--- Set the normalized mechanical body onto the wellbore shape ---
        wellboreShape.removeAllShapes();
        wellboreShape.addShape(returnShapeComposite);
    } //end compress()
    
    
    /**
     * Converts the wellbore's trajectory over its measured depth range into a
     * projected 2D trajectory.
     * 
     * @param wellbore
     * @return the projected trajectory
     */
    protected Trajectory2D get2DTrajectory(Wellbore wellbore) {
    	//Get the well's measured depth values...
		double minDepth = 0.0;
		double maxDepth = 0.0;
		Units depthUnits = null;
		try {
			if( wellbore.getSubsurfaceStatistics().hasMinDepth() && !wellbore.getSubsurfaceStatistics().hasMaxDepth() ){
			}
			minDepth = wellbore.getSubsurfaceStatistics().getMinDepth();
			maxDepth = wellbore.getSubsurfaceStatistics().getMaxDepth();
			depthUnits = wellbore.getSubsurfaceStatistics().getDepthIntervalUnits();
			
    	} catch( SubsurfaceObjectVisitorException ex ) {
    		throw new RuntimeException("We cannot deviate this shape: "+ ex.getMessage());
    	}
		
		// Covers the statistics' full min to max depth. Failures in the statistics, the conversion
		// or the projection all surface as RuntimeException.
		MeasuredDepthInterval mdv = new MeasuredDepthInterval(minDepth,maxDepth,depthUnits);
    	
		Trajectory3D trajectory3D = null;
		try {
			trajectory3D = wellbore.getWellboreTrajectory().convert(mdv);
		} catch( WellboreTrajectoryException ex ) {
			throw new RuntimeException("We cannot deviate this shape: "+ ex.getMessage());
		}
		
    	System.out.println(trajectory3D.getPoints().size());
		Trajectory2D trajectory = null;
		try {
			trajectory = projection.project(trajectory3D);
		} catch( WellboreTrajectoryException ex ) {
			throw new RuntimeException("We cannot deviate this shape: "+ ex.getMessage());
		}
    	
    	return trajectory;
	}

	/**
	 * Calculates and returns the length of the projected trajectory.  During the calculation, 
     * populates the projected trajectory length as <em>d</em> values are transformed to 
     * <em>d'</em>.
     * 
     * @param trajectory
	 * @return the projected trajectory length
	 */
	protected double calcProjectedTrajectoryLength(Trajectory2D trajectory) {
		int numberOfPoints = trajectory.getPoints().size(); //<-- Number points in curve-segments
        if( numberOfPoints == 0 ) throw new RuntimeException("We cannot deviate this shape as there are no trajectory points!");
        
        Point2D previousPoint = null;
        Point2D currentPoint = null;
        
        //Since _projected_trajectory_length only involves the non-changing 2D trajectory,
		//we can calculate it immediately
        _projected_trajectory_length = new double[numberOfPoints];
		double projectedTrajectoryLength = 0.0;
        for( int i = 0; i < numberOfPoints; i++ ) {
        	currentPoint = trajectory.getPoints().get(i);
        	if( previousPoint != null ) {
        		//While going along, populate full (projected) trajectory length
        		double segmentLength = getDistance(previousPoint, currentPoint);
        		projectedTrajectoryLength += segmentLength;
        		_projected_trajectory_length[i] = projectedTrajectoryLength;
        	}
        	
        	previousPoint = currentPoint;
        }
        
        return projectedTrajectoryLength;
	} //end calcProjectedTrajectoryLength()
	
	/**
	 * Calculates the compressed bounding box of the shape: its vertical extent comes
	 * from the shape's depth interval indices times the projected interval height,
	 * its width is scaled by the horizontal scale factor around the current center x.
	 * 
	 * @param compress_shape
	 * @param horizontal_scale_factor
	 * @return the compressed bounding box
	 */
	protected cgRect calcCompressShapeBBox(SubsurfaceSchematicShape compress_shape,
									   double horizontal_scale_factor) {
		// The vertical extent comes only from interval indices, not from the depth values. The
		// asserts run only when assertions are enabled.
		int numPoints = compressor.getDepthIntervalSetSize();
		
        //Proceed to calculate the new bounding box for the compressed shape
        int depth_interval_start_index = 
            compressor.getClosestDepthIntervalSetIndex(compress_shape.getSubsurfaceObject().getDepthIntervalStart());
        assert depth_interval_start_index > -1;
        assert depth_interval_start_index < numPoints;
        int depth_interval_end_index = 
            compressor.getClosestDepthIntervalSetIndex(compress_shape.getSubsurfaceObject().getDepthIntervalEnd());
        assert depth_interval_end_index > -1;
        assert depth_interval_end_index < numPoints;
        
        cgRect current_bounds = compress_shape.getBoundingBox(null);

        //Projected compressed bounding box ('projected depth interval set')
        double starting_y = projected_interval_height * (depth_interval_start_index);
        double ending_y = projected_interval_height * (depth_interval_end_index);
        
        double centerX = current_bounds.getCenterX();
        double componentWidth = current_bounds.width;
        // Example: width 40, factor 0.5 and center 100 give x from 90 to 110.
        double halfCompressedWidth = (componentWidth * horizontal_scale_factor) / 2.0;
        cgRect compressed_bounds = new cgRect(centerX - halfCompressedWidth, 
        								  starting_y, 
        								  centerX + halfCompressedWidth,
        								  ending_y );
        
        return compressed_bounds;
	} //end calcCompressShapeBBox()
	
	/**
	 * @param prototypeShape
	 * @param prototypeBounds
	 * @param trajectory
	 * @return the deviated shapes, or <code>null</code> if the shape could not be deviated
	 */
	protected ShapeComposite createTransformedShape(cgAbstractShape prototypeShape,
                               					cgRect prototypeBounds,                 			
                               					Trajectory2D trajectory) {
		
        // Create source rects for the trajectory indices that represent a shape.
		int numberOfPoints = trajectory.getPoints().size(); //<-- Number points in curve-segments

        if( numberOfPoints == 0 ) throw new RuntimeException("Cannot deviate this shape " +
        		                                         "because it has no trajectory points!"); 
		List<Integer> indices = createIndicesList(prototypeBounds, numberOfPoints, trajectory);
		
		if( indices == null ) {
			return null;
		}
		
		// One station leaves no segment to lay the shape along, so the shape is dropped; compress
		// only logs it.
		if( indices.size() == 1 ) {
			getLogger().severe("There was only one trajectory station hit for this shape.");
			return null;
		} else if( isShapePerforation(prototypeShape) && indices.size() > 1 ) {
			//Make the values be the same for a perforation so it won't turn 
			//if there is more then one trajectory point around it...
			int halfCount = (int)((double)indices.size() / 2.0);
			// Takes the middle entry: 5 indices give position 2, and 4 indices also give position
			// 2. The perforation then goes through the single-station branch below, so it is
			// neither split nor bent.
			Integer singleIndex = indices.get(halfCount);
			indices.clear();
			indices.add(singleIndex);
		}
		
        //Deal with all special cases (Casing, Plug Cement, and Ordinary Cement)
        boolean isCement = isShapeOrdinaryCement(prototypeShape);
        boolean isPlugCement = isShapePlugCement(prototypeShape);
        boolean isCasing = isShapeCasing(prototypeShape);
        // Besides collecting the parts, getCasingInfo hides the casing's HollowAreaFill and
        // SchematicSymbol children. For any other shape it returns an empty record whose hollow
        // flag is false.
        CasingInfo casingInfo = getCasingInfo(prototypeShape);
        
        //do not create hollow shape unless the hollow area fill style is gradient
        if( hollowAreaFillStyle != Options.HollowFillType.GRADIENT ) {
        	// Without GRADIENT the hollow-only fill is never deviated, and the casing is finished
        	// by setCasingAttrHollowAndAdd with a solid or duplicated fill.
        	casingInfo.setHollowShapePresent(false);
        }
        
		double currentMeasuredDepth = 0.0;
		double nextMeasuredDepth = 0.0;
		int firstIndexPosition = 0;
		int firstIndex = indices.get(firstIndexPosition);
		// Running projected length at the current station. Each step adds the direct distance to
		// the next kept index. Skipped stations lie on a straight run, so this stays equal to that
		// index's table entry.
		currentMeasuredDepth = _projected_trajectory_length[firstIndex];
		ShapeComposite shapeComposite = new ShapeComposite();
		
		//to hold the transformed shapes that need the repetition position set on them
		//(RepeatSensitiveObject shapes)
		List<TransformedShape> transformedShapes = new ArrayList<TransformedShape>();
		
		//to hold the last inclination angle of the last segment drawn, in case we need to apply
		//it to the casing shoe.
		double lastInclinationAngle = 0;
		
		//save the srcs min Y, the rotation center y, the destination center X and the 
		//destination min Y so that they can be used to transform the casing shoe, if needed.
		double savedShoeInfo[] = new double[4];
		
		//--- For single intersection with trajectory (i.e. the shape has NO height) ---
		if (indices.size() == 1) {
			// Only a perforation collapsed to one station gets here. The rotation pivots at the
			// shape's min Y, and that point is moved to where the shape start falls on the
			// trajectory.
			Point2D currentPoint = trajectory.getPoints().get(firstIndex);
			double inclinationAngle = 0;
			int previousIndex = firstIndex - 1; //Go one trajectory point backwards for angle
			//First index is a special case where we just use the station's inclination...
			if( previousIndex >= 0 ) {
				//Get angle in radians...get the negative since we measure opposite of how standard angle is measured
				Point2D previousPoint = trajectory.getPoints().get(previousIndex);
				inclinationAngle = -getAngle(previousPoint, currentPoint);
			} else {
				//get the negative since we measure opposite of how standard angle is measured
				inclinationAngle = -currentPoint.getTrajectoryStation().getInclination().getValue();
			}
			
       	 	//Create source rects (corresponding to shape that is being deviated)
       	 	cgRect sourceRect = new cgRect(prototypeBounds.getMinX(), 
       	 							   prototypeBounds.getMinY(), 
       	 							   prototypeBounds.getMaxX(), 
       	 							   currentMeasuredDepth);
       	 	//Create transformation to project it along the trajectory

       	 	java.awt.geom.Point2D.Double startPoint = getPointAlongProjectedTrajectory(prototypeBounds.getMinY(), trajectory);
       	 	
       	 	cgTransformation deviate = 
       	 		createDeviationTransform(prototypeBounds.getCenterX(),
       	 							 //Y minimum of current rect
       	 							 prototypeBounds.getMinY(),
       	 							 inclinationAngle,
       	 							 //center the rotation at the start position of the symbol
       	 							 prototypeBounds.getMinY(),
       	 							 //translate the center x and min Y of the original shape rectangle
       	 							 //to the point interpolated along the trajectory
       	 							 startPoint.getX(), startPoint.getY() );
       	 	
       	 	cgRect translateRotatedBBox = deviate.transformRect(sourceRect);
       	 	
       	 	TransformedShape transformedShape = 
       	 		new TransformedShape(prototypeShape, deviate, translateRotatedBBox, true);
       	 	if (prototypeShape instanceof RepeatSensitiveObject) {
       	 		transformedShapes.add (transformedShape);
       	 	}
       	 	shapeComposite.addShape(transformedShape);
       	 	
       	 	return shapeComposite;
		}

		//--- For multiple intersections with trajectory (i.e. the shape has height) ---
		Point2D currentPoint = null;		
		List<cgPolygon> polygons = new ArrayList<cgPolygon>();
		List<cgPolygon> casingPolygons = new ArrayList<cgPolygon>();
		ShapeComposite casingCompositeShape = new ShapeComposite();
		for( int i = 0; i < indices.size() - 1; i++ ) {
			int currIdx = indices.get(i);
			int nextIdx = indices.get(i+1);
			currentPoint = trajectory.getPoints().get(currIdx);
			Point2D nextPoint = trajectory.getPoints().get(nextIdx);
			//Get angle in radians...get the negative since we measure opposite of how standard angle is measured
			double inclinationAngle = -getAngle(currentPoint, nextPoint); 
			double segmentLength = getDistance(currentPoint, nextPoint);
			nextMeasuredDepth = currentMeasuredDepth + segmentLength;

			cgRect[] sourceRects = null;
			double srcMinY = Double.NaN;
			double rotateCenterY = Double.NaN;
			double targetCenterX = currentPoint.getX();
			double targetMinY = currentPoint.getY();

			// Three cases per segment, checked in order: the shape starts inside this segment, it
			// ends inside it, or it covers the whole segment. A shape that starts and ends in the
			// same segment takes the first case, with its end clamped to maxY. Example: segment
			// 100 to 200 and shape 150 to 180 give a source rect from 150 to 180 that pivots at
			// 150.
			if( prototypeBounds.getMinY() > currentMeasuredDepth  )
			{
				double  endDepth = 0.0D;
	            if( nextMeasuredDepth > prototypeBounds.getMaxY() ) {
	                endDepth = prototypeBounds.getMaxY(); 
	            } else {
	                //Continue even more
	                endDepth = nextMeasuredDepth; 
	            }
	            
				sourceRects = 
	                createSourceRects(isCasing, casingInfo, prototypeBounds, 
		        					  prototypeBounds.getMinY(), endDepth);
				lastInclinationAngle = inclinationAngle;
				//update target center X and target MinY
				java.awt.geom.Point2D.Double interpolatedPoint = 
					getPointAlongProjectedTrajectory(prototypeBounds.getMinY(), trajectory);
				
				// In the clipped cases the target is interpolated on the trajectory at the clipped
				// start, not taken from the station itself.
				targetCenterX = interpolatedPoint.getX();
				targetMinY = interpolatedPoint.getY();
				rotateCenterY = prototypeBounds.getMinY();
				srcMinY = prototypeBounds.getMinY();
			}
			else if (prototypeBounds.getMaxY() < nextMeasuredDepth)
			{
				sourceRects = 
	                createSourceRects(isCasing, casingInfo, prototypeBounds, 
	        					  currentMeasuredDepth, prototypeBounds.getMaxY());
				lastInclinationAngle = inclinationAngle;
				
				//update target center X and target MinY
				java.awt.geom.Point2D.Double interpolatedPoint = 
					getPointAlongProjectedTrajectory(currentMeasuredDepth, trajectory);
				
				targetCenterX = interpolatedPoint.getX();
				targetMinY = interpolatedPoint.getY();
				rotateCenterY = currentMeasuredDepth;
				srcMinY = currentMeasuredDepth;
			}
			else {
				sourceRects = 
			     	createSourceRects(isCasing, casingInfo, prototypeBounds, currentMeasuredDepth, nextMeasuredDepth);
				rotateCenterY = currentMeasuredDepth;
				srcMinY = currentMeasuredDepth;
				lastInclinationAngle = inclinationAngle;
			}
			
			cgRect sourceRect = sourceRects[0];
			cgRect casingSourceRect = sourceRects[1];
			
			//create transform with the correct minimum y and center x
			cgTransformation deviate = 
				createDeviationTransform(prototypeBounds.getCenterX(), srcMinY, inclinationAngle, 
										rotateCenterY, targetCenterX, targetMinY);
			//save the transformation if needed
			savedShoeInfo[0] = srcMinY;
			savedShoeInfo[1] = rotateCenterY;
			savedShoeInfo[2] = targetCenterX;
			savedShoeInfo[3] = targetMinY;
		   	cgRect translateRotatedBBox = deviate.transformRect(sourceRect);
   	 	    cgRect compressedBoundingBox = prototypeShape.getBoundingBox(new cgTransformation());
   	 	
			// Every view mode other than NORMAL draws a plain rectangle per segment in place of
			// the shape.
			if( isViewModeDebug() ) {
				cgRectangle segmentShape = new cgRectangle(compressedBoundingBox);
				segmentShape.setAttribute(createDebugSegmentAttribute(viewMode, false));
				TransformedShape transformedShape = new TransformedShape(segmentShape, deviate, translateRotatedBBox, true);
				shapeComposite.addShape(transformedShape);

		  	} else if (!isCement && !isCasing && !isPlugCement){
		   	 	TransformedShape transformedShape = 
		   	 		new TransformedShape(prototypeShape, deviate, translateRotatedBBox, true);
		   	 	if (prototypeShape instanceof RepeatSensitiveObject) {
		   	 		transformedShapes.add (transformedShape);
		   	 	}
		   	 	shapeComposite.addShape(transformedShape);

			}
			else  {
				cgPolygon transformedShape = getTransformedRectangle(sourceRect, deviate); 
				polygons.add (transformedShape);

				//--- In case of casing, draw clipped hollowArea shapes onto composite ---
		   	 	if (isCasing) {
		   	 		cgPolygon casingTransformedShape = getTransformedRectangle(casingSourceRect, deviate);
		   	 		casingPolygons.add (casingTransformedShape);
		   	 		//add the hollow shape to the casing composite so we can composite several shapes into 1.
		   	    	if (casingInfo.getHollowShapePresent()) {
						TransformedShape casingFillTransformedShape = 
							new TransformedShape(casingInfo.getHollowOnlyFill(), deviate, translateRotatedBBox, true);
		   	    		casingCompositeShape.addShape (casingFillTransformedShape);
		   	    	}
		   	    }
			}
			
			// The next segment starts where this one ended.
			currentMeasuredDepth = nextMeasuredDepth;
			
		}
		boolean debug = false;
	   	
		//--- create invisible shape for each point to enable angle calculation for a single-segment wellbore ---
		//This section should be run only once per wellbore
		if (firstRun) {
			for( int i = 0; i < numberOfPoints; i++ ) {
				Point2D point = trajectory.getPoints().get(i);
				createInvisibleLine (point);
			}
			firstRun = false;
		}

		//now that the shape has been fully positioned, set the repetition position.
		int position = 0;
		int total = transformedShapes.size();
		for( TransformedShape ts : transformedShapes ) {
		    ts.setRepetitionPosition (position++, total);
		}

		// Polygons are only filled in normal view for these shape kinds.
		// getBorderPolygonForAllSubPolygons needs at least one, and the loop provides it because
		// indices held two or more entries on this path.
		if ((isCement || isCasing || isPlugCement) && isViewModeNormal()) {
			//--- add shoe symbol for casing ---
			if (isCasing && isViewModeNormal()) {
				// The shoe is drawn from the lower half of the prototype bounds, using the last
				// segment's saved transform values and angle.
				cgRect sourceRect = new cgRect(prototypeBounds.getMinX(), 
						prototypeBounds.getCenterY(), 
						prototypeBounds.getMaxX(), 
						prototypeBounds.getMaxY());	
				//transformation for casing shoe needs to use the saved values
				//and the last inclination angle
				cgTransformation deviateTransform = 
					createDeviationTransform(prototypeBounds.getCenterX(), savedShoeInfo[0], lastInclinationAngle, 
													savedShoeInfo[1], savedShoeInfo[2], savedShoeInfo[3]);
			   	cgRect translateRotatedBBox = deviateTransform.transformRect(sourceRect);
				// send transformation with shoe symbol and shoe symbol's bounding rectangle
				TransformedShape transformedShoeShape = 
						new TransformedShape(casingInfo.getShoeSymbol(), deviateTransform, translateRotatedBBox, true);
				shapeComposite.addShape (transformedShoeShape);
			}

			//build the outline polygon from all segment polygons
			cgPolygon overallShape = getBorderPolygonForAllSubPolygons (polygons);
			
			//set texture paint
			SubsurfaceSymbolPrototypeShape symbolPrototypeShape = (SubsurfaceSymbolPrototypeShape)prototypeShape;
			//--- Clone cement paint and set transform of pattern ---
			cgShape subSymbolShape = null;
			 // The texture is expected in the fourth child. The other path requires the first
			 // child to be a SchematicSymbol.
			 if (isCement && cement_texture && symbolPrototypeShape.getTotalShapes() > 3) {
				//the fourth shape of the cement holds the texture paint,
				//that texture uses a paint with a transform, so clone the paint
				subSymbolShape = symbolPrototypeShape.getShape(3);
			 }
			 else {
				 //use the paint of the first shape for plug cement and casing,
				 //as there is no texture in a different shape.
				//the prototype shape has one shape with a SchematicSymbol 
				//the path paint we want is in that SchematicSymbol's shape
				//so we have this weird cast
				 cgShape symbolShape = symbolPrototypeShape.getShape(0);
				 SchematicSymbol schematicSymbol = (SchematicSymbol)symbolShape;
				 subSymbolShape = schematicSymbol.getShape(0);
				//paste the texture (paint) from this shape into the polygon
			 }
			 cgGraphicAttribute attr = (cgGraphicAttribute)subSymbolShape.getAttribute();
			 //need to clone the attribute's shape transformation to get correct texture
			 cgGraphicAttribute clonedAttr = attr.duplicate();
			 Paint clonePaint = clonedAttr.getFillColor();
			 String paintClassName = clonePaint.getClass().getSimpleName();
			 // Matches exact simple class names only. getDeclaredMethod looks only at that class
			 // and throws NoSuchMethodException when the method is absent; the catch below logs it
			 // and the paint stays unscaled.
			 if( paintClassName.equals("AbstractCarnacPaint") || paintClassName.equals("AbstractCarnacGradientPaint") ) {
			 	Class<?> clazz = clonePaint.getClass();
			 	try {
					Method setShapeTransform = 
						clazz.getDeclaredMethod("setShapeTransform", new Class<?>[] {AffineTransform.class});
				
					if( setShapeTransform == null ) {
						getLogger().log(Level.INFO, "Unable to get the setShapeTransform method from " 
									+ paintClassName);
					} else {
					
						//scale the pattern of the paint
						AffineTransform newShapeTrans = new AffineTransform();				
						newShapeTrans.scale(100.0, 500.0);
						setShapeTransform.invoke(clonePaint, newShapeTrans);
					}
				} 
			 	catch( Throwable t ) {
					getLogger().log(Level.INFO, "Error while reflectively invoking setShapeTransform method on " 
									+ paintClassName, t);
			 	}//end catch
			}
			
			// With SVG cement, the outline is drawn as a black line of width 1.0.
			if (isCement && !cement_texture) { 
				clonedAttr.setLineStyle(1);
				clonedAttr.setLineColor (Color.BLACK);
				clonedAttr.setLineWidth (1.0f);
			}
			overallShape.setAttribute(clonedAttr);
			cgPolygon casingInnerShape = null;
			if (isCasing) {
				
				// Replaced for every casing shape, so getSavedCasing returns only the last
				// casing's pieces. It is null until a casing has gone through normal view.
				savedCasing = new ShapeComposite();
				casingInnerShape = getBorderPolygonForAllSubPolygons (casingPolygons);
				//if hollow shape is not present, simply draw the casing shape using the casing's hollow shape color
		   		if (!casingInfo.getHollowShapePresent()) {
			    	setCasingAttrHollowAndAdd(casingInfo, shapeComposite, casingInnerShape, hollowAreaFillStyle);
		   		}
		   		else {
		   			setCasingAttrNormalAndAdd (shapeComposite, casingCompositeShape, overallShape, casingInnerShape);
		    		// Both shapes are already in the composite via setCasingAttrNormalAndAdd;
		    		// clearing them keeps the code below from adding them again.
		    		overallShape = null;
		    		casingInnerShape = null;
		   	    }
			}
			if (overallShape != null) {
				shapeComposite.addShape(overallShape);
			}
			if (casingInnerShape != null) {
				shapeComposite.addShape(casingInnerShape);
			}
		}
		
		return shapeComposite;
	} //end createTransformedShape()
	
    private static cgGraphicAttribute createPointAttribute() {
        cgGraphicAttribute attr = new cgGraphicAttribute();
        attr.setLineColor (Color.GREEN);
        attr.setFillColor (Color.GREEN);
		attr.setLineWidth (1.0f);  
        return attr;
    }//end createPointAttribute()
    
    private static cgGraphicAttribute createOutlineSegmentAttribute() {
        cgGraphicAttribute attr = new cgGraphicAttribute();
        attr.setFillStyle(2);
        attr.setLineColor(Color.RED);
        return attr;
    }//end createOutlineSegmentAttribute()

   
    /**
     * Creates the graphic attribute used for the debugging segments of the 
     * compression.  In {@code BOX_LAYOUT} mode the segments are filled orange 
     * with a black outline; otherwise they are outlined in orange, or in green 
     * when the specified boolean indicates an outline shape.
     * 
     * @return the new graphic attribute for the debugging segments
     */
    private static cgGraphicAttribute createDebugSegmentAttribute(ViewMode viewMode,
    															  boolean outlineShape) {
        cgGraphicAttribute attr = new cgGraphicAttribute();
        
        if( viewMode == ViewMode.BOX_LAYOUT ) {
            attr.setFillStyle(1);
            attr.setFillColor(Color.ORANGE);
            attr.setLineColor(Color.BLACK);
        } else {
            attr.setFillStyle(2);
            attr.setLineColor( Color.ORANGE );
	    	if( outlineShape ) {
	    		attr.setLineColor( Color.GREEN ); //green for outline shape
	    	}
        }
        return attr;
    }//end createDebugSegmentAttribute()


    /**
     * Subtracts the inner casing polygon from the overall casing polygon and adds 
     * the inner shape (dark gray), the hollow fill composite and the resulting 
     * casing polygon to the specified shape composite.  The inner shape and the 
     * hollow fill composite are also kept in the saved casing.
     * 
     * @param shapeComposite
     * @param casingCompositeShape
     * @param overallShape
     * @param casingInnerShape
     */
    private void setCasingAttrNormalAndAdd(ShapeComposite shapeComposite,
			ShapeComposite casingCompositeShape, cgPolygon overallShape,
			cgPolygon casingInnerShape) {
		//--- Subtract the inner shape from the main casing body shape ---
		cgPolygon poly = subtractPolygons (overallShape, casingInnerShape);
		// Adds the inner shape, then the hollow fill composite, then the ring, so the ring comes
		// last in the composite. savedCasing must already exist.
		cgGraphicAttribute p_attr = ((cgGraphicAttribute) overallShape.getAttribute()).duplicate();
		
		p_attr.setLineJoin (1);
		
		p_attr.setLineStyle(2);
		 
		poly.setAttribute(p_attr);
		
		cgGraphicAttribute innerAttr = new cgGraphicAttribute();
		innerAttr.setFillColor (Color.DARK_GRAY);
		innerAttr.setLineStyle (2);
		casingInnerShape.setAttribute(innerAttr);
		
		shapeComposite.addShape (casingInnerShape);
		shapeComposite.addShape (casingCompositeShape);
		shapeComposite.addShape (poly);
		
	    //need to hold on to these shapes in case they need to be subtracted from
		//when determining whether a compressed shape is in bounds
		savedCasing.addShape (casingInnerShape);
	    savedCasing.addShape (casingCompositeShape);
	}
	
    /**
     * Changes the casing attributes of a copy of the hollow area fill's attribute: 
     * gray line color and a line width of 1.0.  The fill color is changed 
     * if the hollow style fill is set to {@code Options.HollowFillType.SOLID_YELLOW} 
     * or {@code Options.HollowFillType.SOLID_GRAY}, resp.
     * 
     * <p>Notice that the inner shape of the casing is added to the Shape Composite 
     * as well as to the saved casing.</p>
     * 
	 * @param casingInfo
	 * @param shapeComposite
	 * @param casingInnerShape
	 * @param hollowStyle
	 */
	private void setCasingAttrHollowAndAdd(CasingInfo casingInfo,
			ShapeComposite shapeComposite, cgPolygon casingInnerShape,
			Options.HollowFillType hollowStyle) {
		// Expects the casing to have a HollowAreaFill child, and savedCasing to have been created
		// first.
		cgGraphicAttribute innerAttr = (cgGraphicAttribute) casingInfo.getHollowAreaFill().getAttribute ();
		//need to clone the attribute's shape transformation to get correct texture
		cgGraphicAttribute clonedCasingAttr = innerAttr.duplicate();
		clonedCasingAttr.setLineStyle (1);
		clonedCasingAttr.setLineColor (Color.GRAY);
		clonedCasingAttr.setLineWidth (1.0f);
		
		// Other fill styles keep the duplicated fill color.
		if( hollowStyle == Options.HollowFillType.SOLID_YELLOW ) {
		    clonedCasingAttr.setFillColor(LIGHT_YELLOW);
		} else if( hollowStyle == Options.HollowFillType.SOLID_GRAY ) {
		    clonedCasingAttr.setFillColor (Color.GRAY);
		}
		casingInnerShape.setAttribute(clonedCasingAttr);
		shapeComposite.addShape (casingInnerShape);
		
		//need to hold on to these shapes in case they need to be subtracted from
		//when determining whether a compressed shape is in bounds
	    savedCasing.addShape (casingInnerShape);
	}

	private static void setPolygonsToWireFrameAndAdd( List<cgPolygon> polygons, 
    												  ShapeComposite shapeComposite ) {
    	cgGraphicAttribute attr = new cgGraphicAttribute();
    	attr.setLineColor( Color.BLACK );
    	for( cgPolygon poly : polygons ) {
    		poly.setAttribute(attr);
    		shapeComposite.addShape(poly);
    	}
    } //end setPolygonsToWireFrameAndAdd()
    
    /**
     * Used as a struct for returning casing symbol information.
     */
    private static class CasingInfo {
    	private SchematicSymbol casingSymbol;
    	private CasingShoeSymbol shoeSymbol;
    	private HollowAreaFill hollowAreaFill;
    	private SubsurfaceSymbolPrototypeShape hollowOnlyFill;
    	private boolean hollow_shape_present;
    	private double casingXStart;
    	private double casingWidth;
    	private double hollowXStart;
    	private double hollowWidth;
        
        CasingInfo() {
        	casingSymbol = null;
        	shoeSymbol = null;
        	hollowAreaFill = null;
        	hollowOnlyFill = null;
        	hollow_shape_present = false;
        	casingXStart = 0D;
        	casingWidth = 0D;
        	hollowXStart = 0D;
        	hollowWidth = 0D;
        }
        
        void setCasingSymbol(SchematicSymbol s) {
        	this.casingSymbol = s;
        }
        
        SchematicSymbol getCasingSymbol() {
        	return this.casingSymbol;
        }
        
        void setShoeSymbol( CasingShoeSymbol shoe ) {
        	this.shoeSymbol = shoe;
        }
        
        CasingShoeSymbol getShoeSymbol() {
        	return this.shoeSymbol;
        }
        
        void setHollowAreaFill( HollowAreaFill hafill ) {
        	this.hollowAreaFill = hafill;
        }
        
        HollowAreaFill getHollowAreaFill() {
        	return this.hollowAreaFill;
        }

        void setHollowOnlyFill (SubsurfaceSymbolPrototypeShape hofill) {
        	this.hollowOnlyFill = hofill;
        }
        
        SubsurfaceSymbolPrototypeShape getHollowOnlyFill () {
        	return this.hollowOnlyFill;
        }
        
        void setHollowShapePresent (boolean present) {
        	this.hollow_shape_present = present;
        }
        
        boolean getHollowShapePresent () {
        	return hollow_shape_present;
        }
        
        void setCasingXStart( double start ) {
        	this.casingXStart = start;
        }
        
        double getCasingXStart() {
        	return this.casingXStart;
        }
        
        void setCasingWidth( double width ) {
        	this.casingWidth = width;
        }
        
        double getCasingWidth() {
        	return this.casingWidth;
        }
        
        /**
         * Example: start 10 and width 30 give an end of 40.
         */
        double getCasingXEnd() {
        	return this.casingXStart + this.casingWidth;
        }
        
        void setHollowXStart( double start ) {
        	this.hollowXStart = start;
        }
        
        double getHollowXStart() {
        	return this.hollowXStart;
        }
        
        void setHollowWidth( double width ) {
        	this.hollowWidth = width;
        }
        
        double setHollowWidth() {
        	return this.hollowWidth;
        }
        
        double getHollowXEnd() {
        	return this.hollowXStart + this.hollowWidth;
        }
    } //end CasingInfo

    
    /**
     * Creates the appropriate source rectangle array that has two rectangles.
     * The first is the boundaries of the actual shape. The second is the 
     * actual rectangle used in the case of a 'hollow shape' that is nested 
     * inside the prototype shape.
     * 
     * @param isCasing
     * @param casingInfo
     * @param prototypeBounds
     * @param minY
     * @param maxY
     * 
     * @return the shape rectangle and the hollow shape rectangle
     */
	private static cgRect[] createSourceRects(boolean isCasing, 
    				CasingInfo casingInfo, 
    				cgRect prototypeBounds, 
    				double minY, 
    				double maxY) {
    	cgRect sourceRect = null;
        // Non-casing shapes get an empty second rect; it is only read when isCasing is true.
        cgRect casingSourceRect = new cgRect(); //empty rect instead of null
        if( isCasing ) {
        	sourceRect = new cgRect(casingInfo.getCasingXStart(), 
        							minY,  
        							casingInfo.getCasingXEnd(), 
               	 					maxY);
    	 	casingSourceRect = new cgRect(casingInfo.getHollowXStart(), 
    	 							  minY, 
    	 							  casingInfo.getHollowXEnd(), 
    	 							  maxY);
	    } else {
	        sourceRect = new cgRect(prototypeBounds.getMinX(), 
	        						minY, 
	        						prototypeBounds.getMaxX(), 
	        						maxY);
	    }
        return new cgRect[]{ sourceRect, casingSourceRect };
    } //end createSourceRects()    
    
	/**
	 * Collects the casing's shoe symbol, hollow area fill, casing symbol and 
	 * hollow-only fill, hiding the hollow area fill and the casing symbol.
	 * 
	 * @param absShape
	 * @return the casing information, empty if the shape is no initialized casing
	 */
	private static CasingInfo getCasingInfo( cgAbstractShape absShape ) {
		CasingInfo info = new CasingInfo();
          
        if( !isShapeCasing(absShape) ) {
        	return info;
        }
        
        //Check to see that the casing has been initialized
        CasingSchematicShape casing = (CasingSchematicShape)absShape;
        // Without initialized bounds the record stays empty, with widths and starts of 0.
        if( !casing.boundsHaveBeenInitialized() ) {
	        getLogger().log(Level.SEVERE, "Casing does not have its bounds set");
	        return info;
        }
            
        int shapeCount = casing.getTotalShapes();
        // A child takes only the first branch whose type matches. The hollow flag is set only by a
        // SubsurfaceSymbolPrototypeShape child.
        for( int k = 0; k < shapeCount; k++ ) {
	        cgShape shape = casing.getShape(k);
	        if( shape instanceof CasingShoeSymbol ) {
	        	info.setShoeSymbol((CasingShoeSymbol)shape);
            	
	        } else if( shape instanceof HollowAreaFill ) {
	        	shape.setVisible(false);
                HollowAreaFill hollow = (HollowAreaFill)shape;
                info.setHollowWidth(hollow.getRectangle().width);
                info.setHollowXStart(hollow.getRectangle().getMinX());
                info.setHollowAreaFill(hollow);
                
            } else if( shape instanceof SchematicSymbol ) {
            	shape.setVisible(false);
            	SchematicSymbol casingSymbol = (SchematicSymbol)shape;
   			    info.setCasingSymbol(casingSymbol);
            	cgRect casingBbox = casingSymbol.getBoundingBox();
            	info.setCasingWidth(casingBbox.getWidth());
            	info.setCasingXStart(casingBbox.getMinX());
            	
            } else if ( shape instanceof SubsurfaceSymbolPrototypeShape ) {
            	info.setHollowOnlyFill ((SubsurfaceSymbolPrototypeShape) shape);
            	info.setHollowShapePresent (true);
            }
        }
        return info;
	} //end getCasingInfo()
	
	/**
	 * Determines whether or not the specified shape can be identified
	 * as a plug cement shape.  Returns <code>true</code> if the shape 
	 * can be readily identified as a plug cement shape; <code>false</code>
	 * otherwise.
	 * 
	 * @param prototypeShape the abstract shape, which may be a plug cement
	 * @return <code>true</code> if plug cement, <code>false</code> o/w
	 */
	private static boolean isShapePlugCement( cgAbstractShape prototypeShape ) {
		if( prototypeShape instanceof SubsurfaceSymbolPrototypeShape ) {
        	SubsurfaceSymbolPrototypeShape symbolPrototypeShape = 
        		(SubsurfaceSymbolPrototypeShape)prototypeShape;
	    	if( symbolPrototypeShape.getPrototypeSource().equalsIgnoreCase("plug_cement.svg") ) {
	    		return true;
	    	}
	    }
		return false;
	} //end isShapePlugCement()
	
	/**
	 * Determines whether or not the specified shape can be identified
	 * as a cement shape.  Returns <code>true</code> if the shape 
	 * can be readily identified as a cement shape; <code>false</code>
	 * otherwise.
	 * 
	 * @param prototypeShape the abstract shape, which may be cement
	 * @return <code>true</code> if ordinary cement, <code>false</code> o/w
	 */
	private static boolean isShapeOrdinaryCement( cgAbstractShape prototypeShape ) {
		if( prototypeShape instanceof SubsurfaceSymbolPrototypeShape ) {
        	SubsurfaceSymbolPrototypeShape symbolPrototypeShape = 
        		(SubsurfaceSymbolPrototypeShape)prototypeShape;
	    	// Exact name ignoring case, so the plug cement prototype name does not match here.
	    	if( symbolPrototypeShape.getPrototypeSource().equalsIgnoreCase("cement.svg") ) {
	    		return true;
	    	}
	    }
		return false;
	} //end isShapeOrdinaryCement()
	
	/**
	 * Determines whether or not the specified shape is a
	 * {@link CasingSchematicShape}.  Returns <code>true</code> if the shape 
	 * is a casing shape; <code>false</code> otherwise.
	 * 
	 * @param prototypeShape the abstract shape, which may be a casing shape
	 * @return <code>true</code> if casing, <code>false</code> o/w
	 */
	private static boolean isShapeCasing( cgAbstractShape prototypeShape ) {
		return prototypeShape instanceof CasingSchematicShape; 
	}
	
	private static boolean isShapePerforation ( cgAbstractShape prototypeShape ) {
		return prototypeShape instanceof PerforationSchematicShape;
	}

	/**
	 * Creates the deviation transform used to transform a subsurface shape from its current depth value to a 
	 * projected position along the Wellbore's Trajectory: the shape is rotated by the angle around 
	 * (srcCenterX, rotationCenterY) and translated so that (srcCenterX, srcMinY) moves to 
	 * (targetCenterX, targetMinY).
	 * 
	 * @param srcCenterX
	 * @param srcMinY
	 * @param angle the rotation angle in radians
	 * @param rotationCenterY
	 * @param targetCenterX
	 * @param targetMinY
	 * @return the deviation transform
	 */
	private static cgTransformation createDeviationTransform(double srcCenterX,
															 double srcMinY, 
															 double angle,
															 double rotationCenterY,
															 double targetCenterX,
															 double targetMinY) {

		// Example: source center x 50 and min y 200 with target (120, 340) give offsets 70 and
		// 140.
		double x_offset = targetCenterX - srcCenterX; 
		double y_offset = targetMinY - srcMinY; 
		
		cgTransformation transform = 
			new cgTransformation(1.0, 1.0, x_offset, y_offset);
	        
		AffineTransform rotateTransform = 
			AffineTransform.getRotateInstance (angle, srcCenterX, rotationCenterY);
		transform.concatenate (rotateTransform);
		
		return transform;
	} //end createDeviationTransform()
	
	/**
	 * Creates a list of integer indices that represent the
	 * trajectory intersecting the prototype's min y (inclusive)
	 * and the prototype's max y (inclusive).
	 * @param prototypeBounds
	 * @param numberOfPoints
	 * @param trajectory
	 * @return the indices, or <code>null</code> if no trajectory point was hit
	 */
	private List<Integer> createIndicesList(cgRect prototypeBounds, int numberOfPoints, Trajectory2D trajectory) {
		// Picks the trajectory stations a shape spans, measured as cumulative projected length.
		// Example: stations on a straight line at 0, 100, 200 and 300, and a shape from 150 to
		// 250. The first pass gives [2, 2, 3]. The start is widened back to station 1 because
		// station 2 at 200 lies past the shape start 150. The angle filter then collapses the
		// straight run, so the result is [1, 3].
		List<Integer> shapesTrajectoryIndices = new ArrayList<Integer>();

		double minY = prototypeBounds.getMinY(); //<-- Trajectory doesn't start at minimum depth of well...
		double maxY = prototypeBounds.getMaxY();
		
		double previousMeasuredDepth  = 0;
		double measuredDepth = 0;
		Point2D lastPoint = null;
		for( int i = 0; i < numberOfPoints; i++ ) {
			Point2D currentPoint = trajectory.getPoints().get(i);
			if( lastPoint != null ) {
				//use projected depth
				double segmentLength = getDistance(lastPoint, currentPoint);
				measuredDepth += segmentLength;
			}
			
			// The lengths summed here start at 0 for station 0 and match
			// _projected_trajectory_length entry for entry, so both ways of measuring agree.
			if( measuredDepth < minY ) {
				//Continue on until the measured depth is great enough	
			} else if( measuredDepth >= minY && measuredDepth <= maxY ) {
				shapesTrajectoryIndices.add(i);
			} else {
				//Has reached the max Y but make sure multiple
				//points could have hit the shape that we need...
				if( minY > previousMeasuredDepth && maxY < measuredDepth  ) {
					//Went over the minimum Y and jumped to beyond the measured max depth...
					shapesTrajectoryIndices.add(i-1);
					//Make sure this guy is there always so we can set it	
					shapesTrajectoryIndices.add(i); //<-- Set max index as the next one
					break;
				} else if( measuredDepth > maxY && shapesTrajectoryIndices.size() <= 1 ) {
					//Did not have it set or only contains one item...need max above max Y...
					shapesTrajectoryIndices.add(i-1);
					//Make sure this guy is there always so we can set it	
					shapesTrajectoryIndices.add(i); //<-- Set max index as the next one
					break;
				}
			}
			lastPoint = currentPoint;
			previousMeasuredDepth  = measuredDepth;
		}
		
		int minIndex = -1;
		int maxIndex = -1;
		// Reached only when every station's cumulative length stays below minY, i.e. the shape
		// starts past the end of the trajectory. Callers treat null as "not drawn".
		if( shapesTrajectoryIndices.size() == 0 ) {
			getLogger().severe("No trajectory to create indices list.");
			return null;
		}
		
		minIndex = shapesTrajectoryIndices.get(0);
		maxIndex = shapesTrajectoryIndices.get(shapesTrajectoryIndices.size()-1);
        
		//obtain list of all indices along the trajectory that encompass the shapes trajectory
		List<Integer> indices = new ArrayList<Integer>();
		double prevAngle = Double.POSITIVE_INFINITY;
		Point2D currentPoint = null;
		Point2D nextPoint = null;
		
		//Must find out if the minimum index value needs to move backwards 
		//in order to include an offsetted Y position and if the maximum index must 
		//go higher as well.
		//Use the projected depths to see if there is an issue...
		double currentMeasuredDepth = _projected_trajectory_length[ minIndex ];
		// The first collected station may lie below the shape start; the station before it is then
		// prepended so the first segment covers minY. At station 0 nothing can be prepended.
		if( minY < currentMeasuredDepth ) {
			//Need to go backwards to make sure the first trajectory point
			//is included.
			int previousIndex = minIndex - 1;
			if( previousIndex >= 0 ) {
				shapesTrajectoryIndices.add(0, previousIndex);
				//Reset min index
				minIndex = shapesTrajectoryIndices.get(0);
			}
		}
		
		currentMeasuredDepth = _projected_trajectory_length[maxIndex];
		// Likewise, when the last collected station is above the shape end, the next station is
		// appended if one exists.
		if( maxY > currentMeasuredDepth ) {
			//Need to go further to make sure that the last segment is completely included...
			int nextIndex = maxIndex + 1;
			if( nextIndex < trajectory.getPoints().size() ) {
				shapesTrajectoryIndices.add(nextIndex);
				//reset max index
				maxIndex = shapesTrajectoryIndices.get(shapesTrajectoryIndices.size()-1);
			}
		}
		
		// Keeps a station only where the direction changes by more than Epsilon, so a run of
		// collinear stations becomes one segment. prevAngle starts at infinity, so minIndex is
		// always kept.
		for( int i = minIndex; i < maxIndex; i++ ) {
			currentPoint = trajectory.getPoints().get(i);
			nextPoint = trajectory.getPoints().get(i+1);
			
			double angle = getAngle(currentPoint, nextPoint);
			if( Math.abs(angle - prevAngle) > Epsilon ) {
				indices.add(i);
				prevAngle = angle;
			}
		}
		//Add the max index to the list (which is always the last point)
		indices.add(maxIndex);
		
		return indices;
	}
	
	
	/**
	 * Uses java.awt.geom.Area to create a new polygon composed of having the 
	 * small polygon subtracted from the specified big polygon's area.
	 * 
	 * @param big
	 * @param small
	 * @return the resulting polygon
	 */
	private static cgPolygon subtractPolygons( cgPolygon big, cgPolygon small ) {
		GeneralPath bigPath = createPath(big);
		GeneralPath smallPath = createPath(small); 
						
		Area bigArea = new Area(bigPath);
		Area smallArea = new Area(smallPath);
		bigArea.subtract(smallArea);
		
		//Returns the area as a polygon
		PathIterator itr = bigArea.getPathIterator(null);

		//Create dummy iterator so we can count correct number of points
		PathIterator dummy_itr = bigArea.getPathIterator(null);
		// A counting pass sizes the arrays. Every segment yields one coordinate, SEG_CLOSE
		// included, which repeats the start of its subpath.
		int size=0;
		while( !dummy_itr.isDone() ) {
			size++;
			dummy_itr.next();
		}
		
		double x_coords[] = new double[size];
		double y_coords[] = new double[size];
		int counter = 0;
		float coords[] = new float[6];
		float movx = 0, movy = 0, curx=0, cury = 0;
		while( !itr.isDone() ) {
			switch( itr.currentSegment(coords) ) {
			case PathIterator.SEG_MOVETO:
				curx = movx = coords[0];
				cury = movy = coords[1];
				break;
				
			case PathIterator.SEG_LINETO:
				curx = coords[0];
				cury = coords[1];
				break;
				
			case PathIterator.SEG_CLOSE:
				curx = movx;
				cury = movy;
				break;
			}
			// All subpaths go into one coordinate list, so a result with a hole or several pieces
			// becomes one polygon whose outline jumps between them.
			x_coords[counter] = curx;
			y_coords[counter] = cury;
			itr.next();
			counter++;
		}
		cgPolygon poly = new cgPolygon(x_coords, y_coords, x_coords.length);
		
		return poly;
	}
	
	/**
	 * Creates a closed {@link GeneralPath} from the specified 
	 * {@link cgPolygon}.
	 * 
	 * @param poly the polygon
	 * 
	 * @return the new path
	 */
	private static GeneralPath createPath(cgPolygon poly) {
		GeneralPath path = new GeneralPath();
		for( int i = 0; i < poly.getSize(); i++ ) {
			double x = poly.getXAt(i);
			double y = poly.getYAt(i);
			
			if( i == 0 ) {
				// Coordinates are narrowed to float here.
				path.moveTo((float)x, (float)y);
			} else {
				path.lineTo((float)x, (float)y);
			}
		}
		path.closePath();
		return path;
	} //end createPath()
    
    
	/**
	 * Returns a polygon object which is composed of a set of points taken from 
	 * the specified rectangle bounding box that have the specified transformation
	 * applied.
	 * 
	 * @param bbox
	 * @param trans
	 * @return the transformed polygon
	 */
	private static cgPolygon getTransformedRectangle( cgRect bbox, 
			               cgTransformation trans) {

		//get transformed point of top left
		java.awt.geom.Point2D leftTop = new java.awt.geom.Point2D.Double (bbox.getMinX(), bbox.getMinY());
		java.awt.geom.Point2D transformedLeftTop = new java.awt.geom.Point2D.Double ();
		trans.transform (leftTop, transformedLeftTop);
    		
		//get transformed point of top right
		java.awt.geom.Point2D rightTop = new java.awt.geom.Point2D.Double (bbox.getMaxX(), bbox.getMinY());
		java.awt.geom.Point2D transformedRightTop = new java.awt.geom.Point2D.Double ();
		trans.transform (rightTop, transformedRightTop);
		
		//get transformed point of bottom left
		java.awt.geom.Point2D leftBottom = new java.awt.geom.Point2D.Double (bbox.getMinX(), bbox.getMaxY());
		java.awt.geom.Point2D transformedLeftBottom = new java.awt.geom.Point2D.Double ();
		trans.transform (leftBottom, transformedLeftBottom);
		
		//get transformed point of bottom right
		java.awt.geom.Point2D rightBottom = new java.awt.geom.Point2D.Double (bbox.getMaxX(), bbox.getMaxY());
		java.awt.geom.Point2D transformedRightBottom = new java.awt.geom.Point2D.Double ();
		trans.transform (rightBottom, transformedRightBottom);

		int numberOfPoints = 4;
		double xpts[] = new double[numberOfPoints];
		double ypts[] = new double[numberOfPoints];		 
		// Vertex order is 0 minX/minY, 1 maxX/minY, 2 maxX/maxY, 3 minX/maxY.
		// getBorderPolygonForAllSubPolygons relies on 0 and 3 being one side and 1 and 2 the
		// other.
		xpts[0] = transformedLeftTop.getX();
		ypts[0] = transformedLeftTop.getY();
	        
		xpts[1] = transformedRightTop.getX();
		ypts[1] = transformedRightTop.getY();
	        
		xpts[2] = transformedRightBottom.getX();
		ypts[2] = transformedRightBottom.getY();

		xpts[3] = transformedLeftBottom.getX();
		ypts[3] = transformedLeftBottom.getY();

		cgPolygon polygon = new cgPolygon(xpts, ypts, numberOfPoints );
		cgGraphicAttribute myAttr = new cgGraphicAttribute ();
		myAttr.setFillStyle (2);
		myAttr.setLineColor (Color.BLACK);
		myAttr.setLineWidth (1.0f);
		polygon.setAttribute (myAttr);
		return polygon;
	}
	    
    /**
     * Creates one polygon shape from several polygons that are next to each other 
     * and taper at differing angles in the same direction.
     * @param polygons
     * @return the outline polygon
     */
	private static cgPolygon getBorderPolygonForAllSubPolygons(List<cgPolygon> polygons) {
		
		// Needs a non-empty list whose polygons use the vertex order of getTransformedRectangle.
		// An empty list throws at get(0).
		int numOfShapes = polygons.size();
		//keep track of all points on the left side of all shapes
		List<java.awt.geom.Point2D> leftSidePoints = new ArrayList<java.awt.geom.Point2D>();
		//keep track of all the points on the right side of all shapes.
		List<java.awt.geom.Point2D> rightSidePoints = new ArrayList<java.awt.geom.Point2D>();
		//get the Y values of the first shape
		cgPolygon polygon = polygons.get(0);
		double firstMinY = polygon.getYAt(0);
		double firstMaxY = polygon.getYAt(1);
		
		//get the Y values for the last polygon.
		cgPolygon lastPolygon = polygons.get(polygons.size() - 1);
		double lastMinY = lastPolygon.getYAt(2);
		double lastMaxY = lastPolygon.getYAt(3);
		
	    java.awt.geom.Point2D leftTop = new java.awt.geom.Point2D.Double (polygon.getXAt(0), polygon.getYAt(0));
	    java.awt.geom.Point2D rightTop = new java.awt.geom.Point2D.Double (polygon.getXAt(1), polygon.getYAt(1));	
	    java.awt.geom.Point2D rightBottom = null;
	    java.awt.geom.Point2D leftBottom = null;
	    
	    java.awt.geom.Point2D leftBottomLimitPoint = new java.awt.geom.Point2D.Double(lastPolygon.getXAt(3), lastPolygon.getYAt(3));
	    java.awt.geom.Point2D rightBottomLimitPoint = new java.awt.geom.Point2D.Double(lastPolygon.getXAt(2), lastPolygon.getYAt(2));
	    
	    leftSidePoints.add(leftTop);
	    rightSidePoints.add(rightTop);
		for( int i = 0; i < numOfShapes; i++ ) {
			polygon = polygons.get(i);

		    leftTop = new java.awt.geom.Point2D.Double (polygon.getXAt(0), polygon.getYAt(0));
		    rightTop = new java.awt.geom.Point2D.Double (polygon.getXAt(1), polygon.getYAt(1));
		    rightBottom = new java.awt.geom.Point2D.Double (polygon.getXAt(2), polygon.getYAt(2));
		    leftBottom = new java.awt.geom.Point2D.Double (polygon.getXAt(3), polygon.getYAt(3));
		    boolean lastLeftGood = true;
		    boolean lastRightGood = true;
		    	
		    if (i + 1 < numOfShapes) {
		    	cgPolygon nextPolygon = polygons.get(i + 1);
			    java.awt.geom.Point2D nLeftTop = new java.awt.geom.Point2D.Double (nextPolygon.getXAt(0), nextPolygon.getYAt(0));
			    java.awt.geom.Point2D nRightTop = new java.awt.geom.Point2D.Double (nextPolygon.getXAt(1), nextPolygon.getYAt(1));
			    java.awt.geom.Point2D nRightBottom = new java.awt.geom.Point2D.Double (nextPolygon.getXAt(2), nextPolygon.getYAt(2));
			    java.awt.geom.Point2D nLeftBottom = new java.awt.geom.Point2D.Double (nextPolygon.getXAt(3), nextPolygon.getYAt(3));

			    boolean leftSideInterescts = 
	    	    	doLineSegmentsIntersect(leftTop, leftBottom, nLeftTop, nLeftBottom);
			    boolean rightSideInterescts = 
		    	    doLineSegmentsIntersect(rightTop, rightBottom, nRightTop, nRightBottom);
			    //determine the midpoint of the current polygon, and midpoint of the next polygon
			    //compare midpoints to see if they are increasing or decreasing in X coordinate value
			    //also do this with Y coordinate values
			    java.awt.geom.Point2D midPoint = 
			    	getIntersectionPointOfTwoLineSegments(leftTop, rightBottom, leftBottom, rightTop);
			    java.awt.geom.Point2D nextMidPoint = 
				    	getIntersectionPointOfTwoLineSegments(nLeftTop, nRightBottom, nLeftBottom, nRightTop);
			    java.awt.geom.Point2D leftsideMidPoint = getMidpoint(leftTop, leftBottom);
			    java.awt.geom.Point2D rightsideMidPoint = getMidpoint(rightTop, rightBottom);
			    boolean increaseInX = false;
			    boolean increaseInY = false;
			    if( nextMidPoint.getX() > midPoint.getX() ) {
			    	increaseInX = true;
			    }
			    if ( nextMidPoint.getY() > midPoint.getY() ) {
			    	increaseInY = true;
			    }
			    // When neighbouring side edges cross, their crossing point stands for both the
			    // current bottom and the next top.
			    if (leftSideInterescts) {
			    	java.awt.geom.Point2D intersectionPoint = 
			    		getIntersectionPointOfTwoLineSegments(leftTop, leftBottom, nLeftTop, nLeftBottom);
			    	leftSidePoints.add(intersectionPoint);
			    }
			    else {
			    	//no intersection of left line segment
			    	//determine if adding leftBottom, nLeftTop or both
			    	//make these determinations based on both the direction of the midpoint 
			    	//and whether the points are beyond the previous keypoint.
			    	java.awt.geom.Point2D lastPointAdded = leftSidePoints.get(leftSidePoints.size() - 1);
			    	//this ensures we do not connect points that are even further out then what we 
			    	//already have in a path.
				    double lengthOfBottom = getSegmentLength (leftsideMidPoint, leftBottom);
				    double lengthOfNextTop = getSegmentLength (leftsideMidPoint, nLeftTop);
				    boolean leftBottomGood = false;
				    boolean nLeftTopGood = false;
				    // Otherwise an end point is kept only if it moves further in the direction the
				    // midpoints travel, so the outline never doubles back.
				    if( increaseInY ) {
				    	if( leftBottom.getY() > lastPointAdded.getY() ) {
				     		leftBottomGood = true;
				     	}
				       
				    	if( nLeftTop.getY() > lastPointAdded.getY() && nLeftTop.getY() > leftBottom.getY() ) {
				    		nLeftTopGood = true;
				    	}
				    }	
				    else {
				    	if (leftBottom.getY() < lastPointAdded.getY()) {
				    		leftBottomGood = true;
				    	}
				    	if (nLeftTop.getY() < lastPointAdded.getY() && nLeftTop.getY() < leftBottom.getY()) {
				    		nLeftTopGood = true;
				    	}
				    }
				    if (leftBottomGood) {
				    	leftSidePoints.add(leftBottom);
				    }
				    if (nLeftTopGood) {
				    	leftSidePoints.add(nLeftTop);
				    }
			    }
			    
			    if (rightSideInterescts) {
			    	java.awt.geom.Point2D intersectionPoint = 
			    		getIntersectionPointOfTwoLineSegments(rightTop, rightBottom, nRightTop, nRightBottom);
			    	rightSidePoints.add(intersectionPoint);
			    }
			    else {
			    	//no intersection of right line segment
			    	//determine if adding rightBottom, nRightTop or both
			    	//make these determinations based on both the direction of the midpoint 
			    	//and whether the points are beyond the previous keypoint.
			    	java.awt.geom.Point2D lastPointAdded = rightSidePoints.get(rightSidePoints.size() - 1);
			    	double lengthToNextBottom = getSegmentLength (rightBottom, nextMidPoint);
			    	double lengthToNextTop = getSegmentLength (nRightBottom, nextMidPoint);
			    	
			    	boolean rightBottomGood = false;
				    boolean nRightTopGood = false;
				    if( increaseInY ) {
				    	if( rightBottom.getY() > lastPointAdded.getY() && rightBottom.getY() < nRightBottom.getY() ) {
				    		rightBottomGood = true;
				    	}
				       
				    	if( nRightTop.getY() > lastPointAdded.getY() && nRightTop.getY() > rightBottom.getY() ) {
				    		nRightTopGood = true;
				    	}
				    }	
				    else {
				    	if (rightBottom.getY() < lastPointAdded.getY() ) {
				    		rightBottomGood = true;
				    	}
				    	if (nRightTop.getY() < lastPointAdded.getY() && nRightTop.getY() < rightBottom.getY()) {
				    		nRightTopGood = true;
				    	}
				    }
				    if (rightBottomGood) {
				    	rightSidePoints.add(rightBottom);
				    }
				    if (nRightTopGood) {
				    	rightSidePoints.add( nRightTop );
				    }
			    }
		    }
		    else {
		    	//always add this stuff since this is the last shape
		    	if (lastLeftGood) {
				     	 leftSidePoints.add(leftBottom);
		    	}
				     if (lastRightGood) {
		    	     	rightSidePoints.add (rightBottom);
				     }
		    }
		}//end for loop
		// The last polygon's end points are always appended.
		leftSidePoints.add(leftBottomLimitPoint );
		rightSidePoints.add(rightBottomLimitPoint );
		//New coordinates for the overall shape are contained within the leftSidePoints and the rightSidePoints
	
		int numberOfPoints = leftSidePoints.size() + rightSidePoints.size();
		double xpts[] = new double[numberOfPoints];
		double ypts[] = new double[numberOfPoints];		 
			
		int pointCount = 0;
		//Right side always goes in the correct ordering, top to bottom. Left side has to be flipped
		//in order to have this correct ordering.
		for( int i = 0; i < rightSidePoints.size(); i++ ) {
			xpts[pointCount] = rightSidePoints.get(i).getX();
			ypts[pointCount] = rightSidePoints.get(i).getY();
			pointCount++;
		}
		
		for( int i = leftSidePoints.size() - 1; i >= 0; i-- ) {
			xpts[pointCount] = leftSidePoints.get(i).getX();
			ypts[pointCount] = leftSidePoints.get(i).getY();
			pointCount++;
		}
		cgPolygon outlinePolygon = new cgPolygon (xpts, ypts, numberOfPoints);
		cgGraphicAttribute myAttr = new cgGraphicAttribute ();
		myAttr.setFillColor (Color.CYAN);
		outlinePolygon.setAttribute (myAttr);
		return outlinePolygon;
	}
	
	
    /**
	 * Provides the mapping of measured depth to projected measured depth.  The 
	 * measured depth is matched with the path of segments that most closely 
	 * bounds the specified measured depth.
     * 
     * @param measuredDepth
     * @param trajectory
     * @return the projected measured depth
     */
    @SuppressWarnings("unused")
	private static double measuredDepthToProjectedMeasuredDepth(double measuredDepth, Trajectory2D trajectory) {
        // Example: stations at measured depths 1000 and 1200, projected segment 150, running total
        // 300. Depth 1100 is 50% in, giving 300 + 75 = 375. A depth outside every segment returns
        // 0.0.
        double projectedMeasuredDepth = 0.0;
        int numberOfPoints = trajectory.getPoints().size();
        double runningProjectedMeasuredDepth  = 0;
        Point2D currentPoint = null;
        Point2D lastPoint = null;
        double currentMeasuredDepth = 0.0;
		double lastMeasuredDepth = 0.0;
        for( int i = 0; i < numberOfPoints; i++ ) {
        	currentPoint = trajectory.getPoints().get(i);
        	currentMeasuredDepth = currentPoint.getTrajectoryStation().getDepth().getValue();
        	
        	if( lastPoint != null ) {
        		double projectedSegmentLength = getDistance(lastPoint, currentPoint);
        		
        		if( measuredDepth >= lastMeasuredDepth && measuredDepth <= currentMeasuredDepth ) {
        			//The measured depth is within this segment...
        			double segmentLength = (currentMeasuredDepth - lastMeasuredDepth);
        			double lengthToPoint = (measuredDepth - lastMeasuredDepth);
        			//calc percentage into segment
        			double percentIntoSegment = lengthToPoint / segmentLength;
        			double projectedLengthToPoint = projectedSegmentLength * percentIntoSegment;
        			projectedMeasuredDepth = runningProjectedMeasuredDepth + projectedLengthToPoint;
        			
        			return projectedMeasuredDepth;
        		}
        		runningProjectedMeasuredDepth += projectedSegmentLength;
        	}
        	lastPoint = currentPoint;
        	lastMeasuredDepth = currentMeasuredDepth;
        }
        
        return projectedMeasuredDepth;
    }
    
    /**
     * Returns the point at the specified projected depth along the projected 
     * trajectory, interpolated within the segment that contains that depth.
     * 
     * @param projectedDepth the depth along the projected trajectory
     * @param trajectory
     * @return Point along projected trajectory
     */
    @SuppressWarnings("unused")
	public java.awt.geom.Point2D.Double getPointAlongProjectedTrajectory(double projectedDepth,
    																Trajectory2D trajectory) {
    	// Interpolates within the first segment whose table range contains the depth. Example:
    	// segment (10,20) to (10,120) spanning lengths 50 to 150, depth 100: 50% of 100 gives
    	// (10,70). A depth outside the table returns (0,0). The table must come from this same
    	// trajectory.
    	java.awt.geom.Point2D.Double projectedPoint = new java.awt.geom.Point2D.Double();
    	int numberOfPoints = trajectory.getPoints().size();
        Point2D currentPoint = null;
        Point2D lastPoint = null;
        double  currentMeasuredDepth = 0.0;
		double  lastMeasuredDepth = 0.0;
		for( int i = 0; i < numberOfPoints; i++ ) {
        	currentPoint = trajectory.getPoints().get(i);
        	currentMeasuredDepth = _projected_trajectory_length[i];

        	if( lastPoint != null ) {
        		if( projectedDepth >= lastMeasuredDepth && projectedDepth <= currentMeasuredDepth ) {
        			double projectedSegmentLength = getDistance(lastPoint, currentPoint);
        			//calc percentage into segment
        			double measuredDepthSegmentLength = (currentMeasuredDepth - lastMeasuredDepth);
        			double lengthToPoint = (projectedDepth - lastMeasuredDepth);
        			double percentIntoSegment = lengthToPoint / measuredDepthSegmentLength;
        			//get the equivalent length in the projected coordinate system
        			double projectedLengthToPoint = projectedSegmentLength * percentIntoSegment;
        			
        			double angle = getAngle(lastPoint, currentPoint);
        			// Angle 0 points along +y, so sine gives the x part and cosine the y part.
        			double xDelta = Math.sin(angle) * projectedLengthToPoint;
        			double xOffset = lastPoint.getX() + xDelta;
        			double yDelta = Math.cos(angle) * projectedLengthToPoint;
        			double yOffset = lastPoint.getY() + yDelta;
        			
        			projectedPoint.setLocation(xOffset,yOffset);
        			break;
        		}
        	}
        	lastPoint = currentPoint;
        	lastMeasuredDepth = currentMeasuredDepth;
        }
    	return projectedPoint;
    }
    
    /**
     * Provides a facility for setting the width scale.
     * 
     * @param horizontal_scale_factor
     */
    public void setHorizontalScaleFactor(double horizontal_scale_factor) {
        _horizontal_scale_factor = horizontal_scale_factor;
    } //end setHorizontalScaleFactor()
    
    /**
     * Determines whether or not the specified segment intersects the given line segment.
     * 
     * @param p1
     * @param p2
     * @param p3
     * @param p4
     * @return <code>true</code> if the segments intersect
     */
    protected static boolean doLineSegmentsIntersect(java.awt.geom.Point2D p1,
    								java.awt.geom.Point2D p2,
    								java.awt.geom.Point2D p3,
    								java.awt.geom.Point2D p4) {
    	// Parametric test, with endpoints counting as hits. For parallel segments the denominator
    	// is 0, the division gives infinity or NaN, every comparison fails, and the result is
    	// false.
    	boolean intersects = false;
    	double denominator = ((p4.getY() - p3.getY()) * (p2.getX() - p1.getX()) - 
    			 			 (p4.getX() - p3.getX()) * (p2.getY() - p1.getY()));
    	double numeratorA = ((p4.getX() - p3.getX()) * (p1.getY() - p3.getY()) - 
    				(p4.getY() - p3.getY()) * (p1.getX() - p3.getX()));
    	double numeratorB = ((p2.getX() - p1.getX()) * (p1.getY() - p3.getY()) -
    				(p2.getY() - p1.getY()) * (p1.getX() - p3.getX()));
    	
    	
    	//normalized value corresponding to the point of intersection (0 <= uA <= 1)
    	double unknownA = numeratorA / denominator; 
    	//normalized value corresponding to the point of intersection (0 <= uB <= 1)
    	double unknownB = numeratorB / denominator;
    	
    	if( unknownA >= 0 && unknownA <= 1.0 && unknownB >= 0 && unknownB <= 1.0 ) {
    		intersects = true;
    	}
    	
    	return intersects;
    } //end doLineSegmentsIntersect()
    
    /**
     * Returns the intersection point of two line segments if it exists.  Uses the
     * java.awt.geom.Point2D class for data.
     * 
     * @param p1
     * @param p2
     * @param p3
     * @param p4
     * @return the intersection point, or <code>null</code> if the segments do not intersect
     */
    private static java.awt.geom.Point2D getIntersectionPointOfTwoLineSegments(java.awt.geom.Point2D p1,
     															java.awt.geom.Point2D p2,
     															java.awt.geom.Point2D p3,
    																java.awt.geom.Point2D p4) {
    	// Returns null unless the segments meet. Example: the diagonals of the unit square meet at
    	// (0.5, 0.5).
    	java.awt.geom.Point2D intersectionPoint = null;
    	
    	boolean intersects = doLineSegmentsIntersect(p1,p2,p3,p4);
    	if( !intersects ) {
    		//Lines do not intersect
    		return intersectionPoint;
    	}
    	
    	//Line must intersect
    	double denominator = ((p4.getY() - p3.getY()) * (p2.getX() - p1.getX()) - 
				 			 (p4.getX() - p3.getX()) * (p2.getY() - p1.getY()));
    	double numeratorA = ((p4.getX() - p3.getX()) * (p1.getY() - p3.getY()) - 
    						(p4.getY() - p3.getY()) * (p1.getX() - p3.getX()));
    	double numeratorB = ((p2.getX() - p1.getX()) * (p1.getY() - p3.getY()) -
    						(p2.getY() - p1.getY()) * (p1.getX() - p3.getX()));

    	//normalized value corresponding to the point of intersection (0 <= uA <= 1)
    	double unknownA = numeratorA / denominator; 
    	//normalized value corresponding to the point of intersection (0 <= uB <= 1)
    	double unknownB = numeratorB / denominator;

    	//grab the point along the first line of intersection
    	double x = p1.getX() + (unknownA * (p2.getX() - p1.getX()));
    	double y = p1.getY() + (unknownA * (p2.getY() - p1.getY()));
    	intersectionPoint = new java.awt.geom.Point2D.Double(x, y);
    	return intersectionPoint;
    }
    
    /**
     * Calculates the angle between two points p1 and p2, where p1 occurs 
     * before p2. The angle is 0 when p2 lies in the positive y direction 
     * from p1 and PI/2 when it lies in the positive x direction.
     * 
     * @param point1 the start point
     * @param point2 the end point 
     * @return the angle in radians
     */
    protected static double getAngle( Point2D point1, Point2D point2 ) {
        // Measured clockwise from +y, in [0, 2π). Example from (0,0): to (0,1) gives 0, to (1,0)
        // π/2, to (1,-1) 3π/4, to (0,-1) π, to (-1,0) 3π/2. Coordinates within Epsilon count as
        // equal, so coincident points give 0.
        double angle = 0;
        if( Math.abs(point1.getX() - point2.getX()) > Epsilon ) {
            //Non-congruent x-values
            if( Math.abs(point1.getY() - point2.getY()) > Epsilon ) {
            	//Make sure not to divide by 0. Also set variable to pick the correct angle 
            	//offset depending on whether the angle is over 180 degrees.
                boolean isOverPiRadians = false;
                if( point1.getX() > point2.getX() ) {
                	isOverPiRadians = true;
                }
                
                //Non-congruent y-values
                if( (point2.getY() > point1.getY()) && (!isOverPiRadians) ) {
                        double deltaX = point2.getX() - point1.getX();
                        double deltaY = point2.getY() - point1.getY();
                        angle = Math.atan2(deltaX, deltaY);
                        
                } else if( (point2.getY() < point1.getY()) && (!isOverPiRadians) ) {
                    double deltaX = point2.getX() - point1.getX();
                    double deltaY = point1.getY() - point2.getY();
                    angle = Math.atan2(deltaY, deltaX) + (Math.PI / 2.0);
                } else if( (point2.getY() < point1.getY()) && (isOverPiRadians) ) {
                    double deltaX = point1.getX() - point2.getX();
                    double deltaY = point1.getY() - point2.getY();
                    angle = Math.atan2(deltaX, deltaY) + Math.PI;
                } else if( (point2.getY() > point1.getY()) && (isOverPiRadians) ) {
                	//Make sure to flip the x delta and y delta 
                    double deltaX = point1.getX() - point2.getX();
                    double deltaY = point2.getY() - point1.getY();
                    angle = Math.atan2(deltaX, deltaY);
                    angle = (2 * Math.PI) - angle;
                }
                
            } else {
                if( point1.getX() > point2.getX() ) {
                    angle = (3*Math.PI) / 2.0;
                } else {
                    angle = (Math.PI) / 2.0;
                } 
            }
        } else {
            //Congruent x-values: straight up or straight down
            if( point1.getY() > point2.getY() ) {
                angle = Math.PI;
            }
        }
        
        return angle;
    } //end getAngle()
    
    /**
     * Calculates the midpoint for the specified line segment made up of the two points.
     * 
     * @param p1
     * @param p2
     * @return mid point
     */
    private static java.awt.geom.Point2D.Double getMidpoint(java.awt.geom.Point2D p1,
    														java.awt.geom.Point2D p2) {
    	double xCoordinate = (p1.getX() + p2.getX()) / 2;
    	double yCoordinate = (p1.getY() + p2.getY()) / 2;
    	java.awt.geom.Point2D.Double midpoint = new java.awt.geom.Point2D.Double(xCoordinate, yCoordinate);
    	return midpoint;
    }
    
    /**
     * Calculates the length of the specified line segment.
     * 
     * @param p1
     * @param p2
     * @return length
     */
    private static double getSegmentLength (java.awt.geom.Point2D p1,
			java.awt.geom.Point2D p2) {
    	double dx = p2.getX() - p1.getX();
    	double dy = p2.getY() - p1.getY();
    	double length = Math.sqrt (dx * dx + dy * dy);
    	return length;
    }
    
    /**
     * Calculates the length of a hypotenuse of the right triangle formed by the two points 
     * @param p1
     * @param p2
     * @return length
     */
    private static double getDistance( Point2D p1,
    								   Point2D p2 ) {
    	double dx = p2.getX() - p1.getX();
    	double dy = p2.getY() - p1.getY();
    	double length = Math.sqrt (dx * dx + dy * dy);
    	return length;
    }

    private static void testIntersectionMethods() {
    	java.awt.geom.Point2D leftTop = new java.awt.geom.Point2D.Double (0.0, 0.0);
    	java.awt.geom.Point2D rightTop = new java.awt.geom.Point2D.Double (1.0, 0.0);
    	java.awt.geom.Point2D rightBottom = new java.awt.geom.Point2D.Double (1.0, 1.0);
    	java.awt.geom.Point2D leftBottom = new java.awt.geom.Point2D.Double (0.0, 1.0);
    	boolean intersects = doLineSegmentsIntersect(leftTop, rightBottom, leftBottom, rightTop);
    	getLogger().log(Level.FINEST, "Intersects = " + intersects);
    	java.awt.geom.Point2D intersectPoint = 
    		getIntersectionPointOfTwoLineSegments(leftTop, rightBottom, leftBottom, rightTop);
    	System.out.println("intersectPoint = " + intersectPoint.toString());
    }

    public void setViewMode( ViewMode view_mode ) {
    	viewMode = view_mode;
    }

    private boolean isViewModeNormal() {
    	return viewMode == ViewMode.NORMAL;
    }

    private boolean isViewModeDebug() {
    	// Any mode other than NORMAL counts as debug.
    	return !isViewModeNormal();
    }

    public void setCementTexture( Options.CementType ctype ) {
    	// SVG turns the cement texture off; this changes both the chosen paint child and the
    	// outline style.
    	switch( ctype ) {
    	case SVG:
    		cement_texture = false;
    		break;
    	case IMAGE_TEXTURE:
    		cement_texture = true;
    		break;
    	default:
    		throw new RuntimeException("Unknown option for cement type: " + ctype);
    	}
    }

    public void setHollowAreaFill( Options.HollowFillType fill ) {
    	hollowAreaFillStyle = fill;
    }

    public void createInvisibleLine (Point2D point) {
    	// no-op
    }
    
    public void updateTethersForDeviation (SubsurfaceSchematicShape compress_shape) {
    	// no-op
    } //end updateTethersForDeviation()
    

	/**
	 * Decompresses a value from the compressor to a mechanical depth value in the 
	 * range of <em>depth start</em> and <em>depth end</em> values from a set 
	 * of point-locations representing a subsurface object.
	 * 
	 * @param compressedDepthValue a depth value in the compressed system
	 * 
	 * @return the depth value in the decompressed system
	 */
	public double decompressDepthValue(double compressedDepthValue) {
		return compressor.decompressDepthValue(compressedDepthValue);
	}

	public double getCompressedDepthValueFromVirtualDeviceSpace(
			cgRect wellboreMechanicalBounds, 
			int yPos, 
			cgRect virtualDeviceBounds) {
		return compressor.getCompressedDepthValueFromVirtualDeviceSpace(
				wellboreMechanicalBounds, 
				yPos, 
				virtualDeviceBounds);
	}
	
	protected DepthIntervalCompressor getCompressor() {
		return compressor;
	}
	
	protected void setCompressor( DepthIntervalCompressor comp ) {
		this.compressor = comp;
	}
	
	protected ShapeComposite getSavedCasing () {
		return savedCasing;
	}

	public double getHorizontalScaleFactor () {
		return this._horizontal_scale_factor;
	}
	
	public double setProjectedIntervalHeight (double interval_height) {
		// The next compress call overwrites this value.
		return this.projected_interval_height = interval_height;		
	}
}//end DeviatedNormalizedDepthIntervalCompressionStrategy
