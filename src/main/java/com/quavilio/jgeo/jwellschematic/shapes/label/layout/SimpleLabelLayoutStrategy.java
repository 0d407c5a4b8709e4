package com.quavilio.jgeo.jwellschematic.shapes.label.layout;

import com.quavilio.jcarnac2d.model.shapes.symbol.SymbolShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.casing.CasingSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.LabelDecorationCompositeShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.tether.TetheredShapeConnectorPoints;

/**
 * Lays labels out in one vertical stack, giving each label an equal share of the container height.
 * Each tether runs from the label's right edge to the shape.
 */
public class SimpleLabelLayoutStrategy 
   implements LabelLayoutStrategy
   {
      private static final double _TETHER_ELBOW_OFFSET = 20;
      
      private cgTransformation transformation;
      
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
            
            //  There must be at least one decorated shape when you call this method
            double total_labels = labelContainer.getTotalShapes();
            // This is checked only when assertions are enabled. With zero labels, the division
            // below yields Infinity or NaN instead of failing.
            assert total_labels > 0;
            
            //  Get the vertical space per label so we can compute the bounds of the label for the specified shape.  
            //  We want the container bounds to be the max space allotted for the labels but we don't want
            //  the label point to be in the actual bounds of the label.  That is the beginning of the label,
            //  the vertical center to be exact.
            double y_space_per_label = labelContainerDeviceBounds.getHeight() / total_labels;
            
            //  Get the index of the label so we can compute the y position to have it's labels tether point at.
            //  given that all labels are given a space allocation of m_shapes.size * label_height.  This is excessive
            //  but accounts for any label length variances between labels vertically and prevents some labels from being
            //  toppled over one another if a few of their text lengths are greater than most other labels text lengths.
            int label_num = labelContainer.getShapeIndex(labelDecoratorShape);
            // The shape must be in the container. An index of -1 would put the label above the
            // container.
            assert label_num > -1;
            
            //  This is the actual label bounding box x,y location, width and height essentially in "model" units.
            //  The label will be rendered curing paint at this logical location and then window tranformed to a 
            //  device space.  See LabelDecorationShape.paint.
            double label_x_start = 0;
            // Labels start at multiples of the slot height, so with 100 per label the label at
            // index 2 starts at y = 200.
            double label_y_start = label_num * y_space_per_label;
            // Only a start position is produced here. The label's text size plays no part in this
            // strategy.
            rtn_label_bounds = new cgRect(label_x_start, label_y_start, label_x_start, label_y_start);
            rtn_label_bounds.add(label_x_start, label_y_start);
            
            return rtn_label_bounds;
         }
       
       /*
        * (non-Javadoc)
        * @see com.quavilio.jgeo.jwellschematic.shapes.label.layout.LabelLayoutStrategy#getTetherPoints(com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape, com.quavilio.jcarnac2d.util.cgRect, com.quavilio.jcarnac2d.util.cgRect)
        */
       public TetheredShapeConnectorPoints getTetherPoints(
                  SubsurfaceSchematicShape subsurfaceShape,
                  cgRect subsurfaceShapeDeviceBounds, 
                  cgRect labelDeviceBounds)
         {
            TetheredShapeConnectorPoints rtn_tether_pts = new TetheredShapeConnectorPoints();
            
            // Set the component shape x,y coords
            double shape_x;
            // Casing tethers attach at the casing wall before the shoe, not at the shape center.
            // The model-unit casing width is scaled to device units, so setTransformation must be
            // called first.
            if ( subsurfaceShape instanceof CasingSchematicShape )
            {
               double[] casingInfo = ((CasingSchematicShape)subsurfaceShape).getCasingBoundsBeforeShoe();
               double casingWidth = casingInfo[0] - casingInfo[1];
               // For example, bounds x = 100 and width 40 give a center of 120. A casing width of
               // 10 at scaleX 2 moves the point to 110.
               shape_x = subsurfaceShapeDeviceBounds.getX() + subsurfaceShapeDeviceBounds.getWidth() / 2.0 - casingWidth /2.0 * transformation.getScaleX();  
            }
            else
            {
               shape_x = subsurfaceShapeDeviceBounds.getX() + subsurfaceShapeDeviceBounds.getWidth() / 2.0;            
            }
            double shape_y  = subsurfaceShapeDeviceBounds.getY() +
                              subsurfaceShapeDeviceBounds.getHeight() / 2.0;
            rtn_tether_pts.setComponentShapePoint(shape_x, shape_y);
            
            //  Set the label x,y coords at the furthermost x extent of the label, centered along the y label axis.
            double label_x =
                  labelDeviceBounds.getX() + labelDeviceBounds.getWidth();
            double label_y =
                  labelDeviceBounds.getY() + labelDeviceBounds.getHeight() / 2.0;
            rtn_tether_pts.setLabelPoint(label_x, label_y);
            
            //  Set the elbow joint x,y.  Offset from the label x and at the label y.
            double elbow_x = label_x + _TETHER_ELBOW_OFFSET;
            double elbow_y = label_y;
            rtn_tether_pts.setElbowJointPoint(elbow_x, elbow_y);
            
            return rtn_tether_pts;
         }

       public void setTransformation(cgTransformation trans)
          {
             transformation = trans;            
          }
   }
