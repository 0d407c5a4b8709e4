/*
 * Routes each label to the left or right side of a deviated well drawing, using
 * LeftRightLabelLayoutStrategy.isRightLabel on its subsurface shape. Right labels go to a private
 * DeviatedRightLabelLayoutStrategy and left labels to the inherited deviated layout, for both
 * label bounds and tether points. The right strategy keeps its own copy of the parent's state, so
 * getTransformedTetherPoints copies the invisible line, max X and tether offset into it before
 * each right-side call. The tether offset is fixed once, from the first shape passed to
 * getTransformedTetherPoints, and both sides then share it.
 */
package com.quavilio.jgeo.jwellschematic.shapes.label.layout.leftright;

import com.quavilio.jcarnac2d.model.shapes.symbol.SymbolShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgView;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.LabelDecorationCompositeShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.layout.DeviatedLabelLayoutStrategy;
import com.quavilio.jgeo.jwellschematic.shapes.label.tether.TetheredShapeConnectorPoints;
import com.quavilio.jgeo.wellbore.model.measurement.Point2D;

import java.util.ArrayList;

/**
 * A label layout strategy that places labels on either the left or right side of a
 * deviated shape, depending on whether the decorated shape is a right label.
 */
public class DeviatedLeftRightLabelLayoutStrategy 
   extends DeviatedLabelLayoutStrategy
   {
      /**
       * Each instance of this class owns its own right strategy. Line, max X, offset
       * and view pushed into it by one instance are seen only by that instance.
       */
      private final DeviatedRightLabelLayoutStrategy _right_strategy = 
         new DeviatedRightLabelLayoutStrategy();
      
      /**
       * Horizontal distance between the label end and the tether elbow; the right strategy reads
       * it through getTetherElbowOffset and subtracts it from the first tether x.
       */
      private static final double _TETHER_ELBOW_OFFSET = 20;
      /**
       * Exposed through getLabelToTetherOffset; nothing in this class reads it directly.
       */
      private static final double _LABEL_TO_TETHER_OFFSET = 10;    
      /**
       * List the parent returned from getInvisibleLine when this instance was built; getLine hands
       * out this same reference.
       */
      private ArrayList<Point2D> tether_line;
      /**
       * True until the first getTransformedTetherPoints call, so the tether offset is computed
       * only once per instance.
       */
      boolean firstObject;
      /**
       * Half the first shape's bounding-box width, scaled to device x units, reused for every
       * later label of this instance whatever that label's shape width.
       */
      double tether_offset;

       public DeviatedLeftRightLabelLayoutStrategy()
          {
             super();
             tether_line = getInvisibleLine();
             firstObject = true;
          }

      /*
       * (non-Javadoc)
       * @see com.quavilio.jgeo.jwellschematic.shapes.label.layout.DeviatedLabelLayoutStrategy#getLabelBounds(com.quavilio.jcarnac2d.model.shapes.symbol.SymbolShape, com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape, com.quavilio.jcarnac2d.util.cgRect, com.quavilio.jgeo.jwellschematic.shapes.label.LabelDecorationCompositeShape, com.quavilio.jcarnac2d.util.cgRect)
       */
      @Override
      public cgRect getLabelBounds(SymbolShape labelDecoratorShape,
                                   SubsurfaceSchematicShape subsurfaceShape,
                                   cgRect subsurfaceShapeDeviceBounds,
                                   LabelDecorationCompositeShape labelContainer,
                                   cgRect labelContainerDeviceBounds)
         {
            cgRect rtn_label_bounds = null;
            
            // The side is decided per subsurface shape, so labels in one container can land on
            // different sides.
            if ( LeftRightLabelLayoutStrategy.isRightLabel(subsurfaceShape) )
               {
                  // The right strategy spaces labels by counting only right labels across the
                  // wellbore's schematic shapes, so right labels share 90 percent of the container
                  // height among themselves.
                  rtn_label_bounds = 
                     _right_strategy.getLabelBounds(labelDecoratorShape, 
                                                    subsurfaceShape, 
                                                    subsurfaceShapeDeviceBounds, 
                                                    labelContainer, 
                                                    labelContainerDeviceBounds);
               }
            else
               {
               //  Left labels are laid out by the parent implementation.
               rtn_label_bounds = super.getLabelBounds( labelDecoratorShape, 
                                                        subsurfaceShape, 
                                                        subsurfaceShapeDeviceBounds, 
                                                        labelContainer, 
                                                        labelContainerDeviceBounds);
               }
            
            return rtn_label_bounds;
         }

       /*
        * (non-Javadoc)
        * @see com.quavilio.jgeo.jwellschematic.shapes.label.layout.DeviatedLabelLayoutStrategy#getTetherPoints(com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape, com.quavilio.jcarnac2d.util.cgRect, com.quavilio.jcarnac2d.util.cgRect)
        */
       @Override
       public TetheredShapeConnectorPoints getTetherPoints(
                  SubsurfaceSchematicShape subsurfaceShape, 
                  cgRect subsurfaceShapeDeviceBounds, 
                  cgRect labelDeviceBounds )
         {
        	 // Writes a notice to standard error and returns null; real tether points for this
        	 // layout come from getTransformedTetherPoints.
        	 System.err.println(" Using deprecated method getTetherPoints in SLeftRightLayout");
           return null;
         }
       
       @Override
       public TetheredShapeConnectorPoints getTransformedTetherPoints(
               SubsurfaceSchematicShape subsurfaceShape, 
               cgRect subsurfaceShapeDeviceBounds, 
               cgRect labelDeviceBounds ,
               cgTransformation transformation)
       {
    	   TetheredShapeConnectorPoints rtn_tether_points= null;
    	   // Example: a first shape 40 units wide with an x scale of 2 gives 40 / 2 * 2 = 80
    	   // device units. The parent gets the same offset and has its first-object flag cleared,
    	   // so both sides start from one value.
    	   if (firstObject)
    	   {    		   
	            tether_offset = subsurfaceShape.getBoundingBox(null).getWidth()/2.0 * transformation.getScaleX();  
	            super.setTetherOffset(tether_offset);	
	            super.setFirstObjectBool(false);
	            firstObject =false;
	       }
    	   if ( LeftRightLabelLayoutStrategy.isRightLabel(subsurfaceShape) )
           {
    		    // The right strategy is a separate parent instance and sees this parent's line,
    		    // max X and offset only through these copies, refreshed on each right-side call.
    		    // Its label bounds also use that max X when no view is set, so they reflect only
    		    // values pushed by an earlier call here.
    		    _right_strategy.setInvisibleLine(super.getInvisibleLine());
    		    _right_strategy.setMaxX(super.getMaxX());
    		    _right_strategy.setTetherOffset(tether_offset);
                rtn_tether_points = 
                   _right_strategy.getTransformedTetherPoints(subsurfaceShape, 
                                                  subsurfaceShapeDeviceBounds, 
                                                  labelDeviceBounds,
                                                  transformation);
           }
           else
           {
                // Left labels use the inherited state directly, with no copying.
                rtn_tether_points = 
                   super.getTransformedTetherPoints(subsurfaceShape, 
                                                  subsurfaceShapeDeviceBounds, 
                                                  labelDeviceBounds,
                                                  transformation);
           }
    	   return rtn_tether_points;
    	   
       }

      /**
       * Package-private so the right strategy offsets its elbow by the same distance.
       */
      static final double getTetherElbowOffset()
         {
            return _TETHER_ELBOW_OFFSET;
         }

      static final double getLabelToTetherOffset()
         {            
            return _LABEL_TO_TETHER_OFFSET;
         }

      public ArrayList<Point2D> getLine()
         {
         return tether_line;
         }

      /**
       * Only the right strategy gets the view; once set, right labels start 200 units left of the
       * view's visible width instead of at max X.
       */
      public void setView(cgView view)
         {
            _right_strategy.setView(view);
         }
   }
