/*
 * Chooses, per subsurface shape, between a left and a right dynamic label layout and forwards
 * label bounds and tether point requests to the chosen one. The choice comes from isRightLabel,
 * which puts completion objects on the right and everything else on the left. Both delegate
 * strategies are static, so every instance of this class shares them, along with any view or
 * transformation pushed into them. A transformation stored with setTransformation reaches only the
 * left strategy, and only just before each left-side tether request.
 */
package com.quavilio.jgeo.jwellschematic.shapes.label.layout.leftright;

import com.quavilio.jcarnac2d.model.shapes.symbol.SymbolShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgView;
import com.quavilio.jgeo.jwellschematic.shapes.SchematicShapeBoundsProvider;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.LabelDecorationCompositeShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.layout.LabelLayoutStrategy;
import com.quavilio.jgeo.jwellschematic.shapes.label.tether.TetheredShapeConnectorPoints;

/**
 * Right and Left Label Layout Strategy
 *
 */
public class DymanicLabelLayoutStrategy
   implements LabelLayoutStrategy
   {
      /**
       * Static and shared: a view or transformation set through any instance is seen by all
       * instances.
       */
      private static final DynamicLeftLabelLayoutStrategy _left_strategy = 
         new DynamicLeftLabelLayoutStrategy();
      
      /**
       * Shared across instances in the same way as the left strategy.
       */
      private static final DynamicRightLabelLayoutStrategy _right_strategy = 
         new DynamicRightLabelLayoutStrategy();
      
      /**
       * Elbow distance exposed to the package through getTetherElbowOffset; this class does not
       * read it itself.
       */
      private static final double _TETHER_ELBOW_OFFSET = 20;
      /**
       * Label-to-tether gap exposed through getLabelToTetherOffset; also not read within this
       * class.
       */
      private static final double _LABEL_TO_TETHER_OFFSET = 10;    
      
      /**
       * Package-private and per instance; null until setTransformation is called, and then passed
       * as is to the left strategy.
       */
      cgTransformation transformation; 

       /*
        * (non-Javadoc)
        * @see com.quavilio.jgeo.jwellschematic.shapes.label.layout.LabelLayoutStrategy#getLabelBounds(com.quavilio.jcarnac2d.model.shapes.symbol.SymbolShape, com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape, com.quavilio.jcarnac2d.util.cgRect, com.quavilio.jgeo.jwellschematic.shapes.label.LabelDecorationCompositeShape, com.quavilio.jcarnac2d.util.cgRect)
        */
       public cgRect getLabelBounds(SymbolShape labelDecoratorShape,
                                    SubsurfaceSchematicShape subsurfaceShape,
                                    cgRect subsurfaceShapeDeviceBounds,
                                    LabelDecorationCompositeShape labelContainer,
                                    cgRect labelContainerDeviceBounds)
         {
            cgRect rtn_label_bounds = null;
            // Same test as in getTetherPoints, so a shape's bounds and its tether come from the
            // same side.
            if ( isRightLabel(subsurfaceShape) )
               {
                 rtn_label_bounds = 
                    _right_strategy.getLabelBounds(labelDecoratorShape, 
                                                   subsurfaceShape, 
                                                   subsurfaceShapeDeviceBounds, 
                                                   labelContainer, 
                                                   labelContainerDeviceBounds);
               }
            else
               {
                  rtn_label_bounds = 
                     _left_strategy.getLabelBounds(labelDecoratorShape, 
                                                   subsurfaceShape, 
                                                   subsurfaceShapeDeviceBounds, 
                                                   labelContainer, 
                                                   labelContainerDeviceBounds);
               }
            
            return rtn_label_bounds;
         }
       
       /*
        * (non-Javadoc)
        * @see com.quavilio.jgeo.jwellschematic.shapes.label.layout.LabelLayoutStrategy#getTetherPoints(com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape, com.quavilio.jcarnac2d.util.cgRect, com.quavilio.jcarnac2d.util.cgRect)
        */
       public TetheredShapeConnectorPoints getTetherPoints(
                  SubsurfaceSchematicShape subsurfaceShape,
                  cgRect subsurfaceShapeDeviceBounds, 
                  cgRect labelDeviceBounds )
         {
            TetheredShapeConnectorPoints rtn_tether_points = null;
            
            if ( isRightLabel(subsurfaceShape) )
               {
                  rtn_tether_points = 
                     _right_strategy.getTetherPoints(subsurfaceShape, 
                                                     subsurfaceShapeDeviceBounds, 
                                                     labelDeviceBounds);
               }
            else
               {
            	  // Pushed immediately before the call because the left strategy is shared; the
            	  // transformation of whichever instance calls last is the one in effect. The
            	  // right strategy is never given a transformation here.
            	  _left_strategy.setTransformation(transformation);
                  rtn_tether_points = 
                     _left_strategy.getTetherPoints(subsurfaceShape, 
                                                    subsurfaceShapeDeviceBounds, 
                                                    labelDeviceBounds);                  
               }
            
            return rtn_tether_points;
         }

      static final double getTetherElbowOffset()
         {
            return _TETHER_ELBOW_OFFSET;
         }

      static final double getLabelToTetherOffset()
         {            
            return _LABEL_TO_TETHER_OFFSET;
         }
      
      /**
       * Query the shape to determine if this shape should have a label 
       * placed on the left or right of the shape when stacking labels vertically.
       * 
       * @return true to place on the right, false to place on the left.
       */
      public static boolean isRightLabel( SubsurfaceSchematicShape subsurfaceShape )
         {
            // Starts false but is always overwritten by the provider's answer below.
            boolean is_right_label = false;
            SchematicShapeBoundsProvider bounds_provider = 
               subsurfaceShape.getWellboreModelBoundsProvider();
            
            // Right exactly when the shape's wellbore model bounds provider reports a completion
            // object; any other shape goes to the left.
            is_right_label = bounds_provider.isCompletionObject();
            return is_right_label;
         }

      public void setView(cgView view)
         {
            // Both sides receive the same view, and since the strategies are static this affects
            // every instance.
            _left_strategy.setView(view);
            _right_strategy.setView(view);
         }
      
      public void setTransformation(cgTransformation trans)
         {
            // Only stored; it takes effect at the next left-side getTetherPoints call and does not
            // change label bounds.
            transformation = trans;            
         }      
   }
