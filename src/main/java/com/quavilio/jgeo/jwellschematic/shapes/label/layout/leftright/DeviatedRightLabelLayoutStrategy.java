package com.quavilio.jgeo.jwellschematic.shapes.label.layout.leftright;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.shapes.symbol.SymbolShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jcarnac2d.view.cgView;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.WellboreMechanicalShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.LabelDecorationCompositeShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.SubsurfaceShapeLabelDecorator;
import com.quavilio.jgeo.jwellschematic.shapes.label.layout.DeviatedLabelLayoutStrategy;
import com.quavilio.jgeo.jwellschematic.shapes.label.tether.TetheredShapeConnectorPoints;

/**
 * A label layout strategy that places labels stacked vertially to the right
 * of the draw rect.
 */
public class DeviatedRightLabelLayoutStrategy
         extends DeviatedLabelLayoutStrategy
   {
      /**
       * This is static, so setVerticalPadding changes the offset for every instance. It defaults
       * to 0.
       */
      private static double _vert_padding = 0;

      private cgView _view;

      static final void setVerticalPadding(double vertPadding)
         {
            // Zero or negative padding is rejected only when assertions are enabled.
            assert vertPadding > 0;

            _vert_padding = vertPadding;
         }

      /*
       * (non-Javadoc)
       * @see com.quavilio.jgeo.jwellschematic.shapes.label.layout.DeviatedLabelLayoutStrategy#getLabelBounds(com.quavilio.jcarnac2d.model.shapes.symbol.SymbolShape, com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape, com.quavilio.jcarnac2d.util.cgRect, com.quavilio.jgeo.jwellschematic.shapes.label.LabelDecorationCompositeShape, com.quavilio.jcarnac2d.util.cgRect)
       */
      @Override
      public cgRect getLabelBounds( SymbolShape labelDecoratorShape,
                                    SubsurfaceSchematicShape subsurfaceShape,
                                    cgRect subsurfaceShapeDeviceBounds,
                                    LabelDecorationCompositeShape labelContainer,
                                    cgRect labelContainerDeviceBounds )
         {
            cgRect rtn_label_bounds = null;

            // There must be at least one decorated shape when you call this
            // method
            double total_labels = labelContainer.getTotalShapes();
            assert total_labels > 0;

            // -- All Labels are stacked to the right of the visible boundary
            // rect. --
            cgRect label_container_bounds = labelContainerDeviceBounds;

            //   Get the index of the label so we can compute the y position
            // to have it's labels tether point at.
            // Need to walk the main label decorator again to
            // get a local stacked unique vertical index for all objects
            // that are of the right label variety.
            int rightLabelCount = 0;
            int myLabelCount = 0; // only 1 based for computing, 0 means not found.
            
            // The first shape in the container must be a WellboreMechanicalShape. Each of its
            // schematic shapes must be a SubsurfaceShapeLabelDecorator wrapping the schematic
            // shape at index 0; otherwise a ClassCastException is thrown.
            cgShape shape = labelContainer.getShape(0);
            WellboreMechanicalShape labeledShape =(WellboreMechanicalShape)shape;
            SubsurfaceSchematicShape [] shapes = labeledShape.getSchematicShapes();            
            for (int i=0; i<shapes.length; i++)
            {
            	 SubsurfaceShapeLabelDecorator labelDecorator= (SubsurfaceShapeLabelDecorator)shapes[i];
                 SubsurfaceSchematicShape schematicShape=(SubsurfaceSchematicShape)labelDecorator.getShape(0);          
                if ( LeftRightLabelLayoutStrategy.isRightLabel(schematicShape ) )
                   {
                      rightLabelCount++;
                 	  // The match is by identity. The 1-based position among right labels means
                 	  // the first right label starts one slot down, not at 0. A shape that is
                 	  // never found stays at 0 and sits at the padding alone.
                 	  if (subsurfaceShape==schematicShape)
                 		  myLabelCount=rightLabelCount;
                   }
           
            }

            // -- Vertical space per label, shared among the right labels only. --
            double y_space_per_label = label_container_bounds.getHeight()*0.9/rightLabelCount;
            double label_x_start = getLabelXStart();
            
            double label_y_start = (myLabelCount*y_space_per_label)+_vert_padding;

            // -- This is the actual label bounding box x,y location, width and
            // height essentially --
            // -- in "model" units. The label will be rendered curing paint at
            // this logical location --
            // -- and then window tranformed to a device space. See
            // LabelDecorationShape.paint. --
            rtn_label_bounds = new cgRect(label_x_start, label_y_start, label_x_start, label_y_start);
            rtn_label_bounds.add(label_x_start, label_y_start);

            return rtn_label_bounds;
         }

      /**
       * @param subsurfaceShape
       * @param subsurfaceShapeDeviceBounds
       * @param labelDeviceBounds
       * @param transformation
       * @return TetheredShapeConnectorPoints
       */
      @Override
      public TetheredShapeConnectorPoints getTransformedTetherPoints(
               SubsurfaceSchematicShape subsurfaceShape,
               cgRect subsurfaceShapeDeviceBounds,
               cgRect labelDeviceBounds,
               cgTransformation transformation )
         {
            // The parent's points are reused. The label point moves to the label's left edge
            // because right labels sit right of the shape.
            TetheredShapeConnectorPoints rtn_tether_pts = super.getTransformedTetherPoints( subsurfaceShape,
                                                                                            subsurfaceShapeDeviceBounds,
                                                                                            labelDeviceBounds,
                                                                                            transformation );

            double label_x = labelDeviceBounds.getX();
            // The label y is taken from index 0 of the parent's y points, and the elbow y from
            // index 1.
            rtn_tether_pts.setLabelPoint( label_x, rtn_tether_pts.getYPoints()[0] );

            double elbow_y = rtn_tether_pts.getYPoints()[1];
            
            // The elbow sits 20 device units left of the x at index 0, using the shared elbow
            // offset.
            double elbow_x = rtn_tether_pts.getXPoints()[0]- DeviatedLeftRightLabelLayoutStrategy.getTetherElbowOffset();
            rtn_tether_pts.setElbowJointPoint( elbow_x, elbow_y );

            return rtn_tether_pts;
         }

      /**
       * With a view, labels start 200 units left of the visible width, so a width of 800 gives
       * 600. Without a view, they start at the parent's max X.
       */
      private double getLabelXStart()
         {
            double label_x_start = 0;

            if (_view != null)
               {
                  label_x_start =_view.getVisibleAmount().getWidth() -200;
               }
            else
               {
                  label_x_start = getMaxX();
               }
            return label_x_start;
         }

      public void setView(cgView view)
         {
            _view = view;
         }
   }
