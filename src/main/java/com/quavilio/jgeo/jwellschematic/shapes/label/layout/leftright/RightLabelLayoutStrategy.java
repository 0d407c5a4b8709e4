package com.quavilio.jgeo.jwellschematic.shapes.label.layout.leftright;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.model.shapes.symbol.SymbolShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.LabelDecorationCompositeShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.LabeledWellboreMechanicalShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.SubsurfaceShapeLabelDecorator;
import com.quavilio.jgeo.jwellschematic.shapes.label.layout.LabelLayoutStrategy;
import com.quavilio.jgeo.jwellschematic.shapes.label.tether.TetheredShapeConnectorPoints;

class RightLabelLayoutStrategy implements LabelLayoutStrategy
{
    /**
     * Shared by every instance and stays 0 until setVerticalPadding is called. It only shifts
     * labels down and never changes the slot size.
     */
    private static double _vert_padding = 0;

    final static void setVerticalPadding(double vertPadding)
    {
        // The check runs only with assertions enabled. Without them a zero or negative padding is
        // stored as given.
        assert vertPadding > 0;
        _vert_padding = vertPadding;
        return;
    }//setVerticalPadding()

    public cgRect getLabelBounds(SymbolShape labelDecoratorShape, SubsurfaceSchematicShape subsurfaceShape,
                                 cgRect subsurfaceShapeDeviceBounds, LabelDecorationCompositeShape labelContainer,
                                 cgRect labelContainerDeviceBounds)
    {
        cgRect rtn_label_bounds = null;

        // Read only for the assertion. The slot count below uses the number of right labels
        // instead.
        double total_labels = labelContainer.getTotalShapes();
        assert total_labels > 0;

        cgRect label_container_bounds = labelContainerDeviceBounds;

        //count how many RIGHT  labels are there
        int rightLabelCount = 0;
        int myLabelCount = 0; //1 based; 0 means invalid

        //the first child holds all the labeled schematic shapes
        cgShape shape = labelContainer.getShape(0);
        //It must be a LabeledWellboreMechanicalShape
        LabeledWellboreMechanicalShape labeledShape = (LabeledWellboreMechanicalShape) shape;
        // Each entry is a label decorator whose first child is the schematic shape it labels.
        SubsurfaceSchematicShape[] shapes = labeledShape.getSchematicShapes();
        //count the right labels and find the position of this shape among them
        for (int i = 0; i < shapes.length; i++)
        {
            SubsurfaceShapeLabelDecorator labelDecorator = (SubsurfaceShapeLabelDecorator) shapes[i];
            SubsurfaceSchematicShape schematicShape = (SubsurfaceSchematicShape) labelDecorator.getShape(0);
            if (LeftRightLabelLayoutStrategy.isRightLabel(schematicShape))
            {
                rightLabelCount++;
                // This is an identity match. If the shape is not a right label, myLabelCount stays
                // 0 and the label starts at the padding alone.
                if (subsurfaceShape == schematicShape)
                {
                    //we are looking which label number are we.
                    myLabelCount = rightLabelCount;
                }
            }
        }

        //For simplicity of design we divide the label space evenly, independing of the label height.
        double y_space_per_label = (label_container_bounds.getHeight() * 0.90) / rightLabelCount;
        //we put labels Y space as 90% of container height so we can center labels vertically
        //lets get the label start X
        double containerWidth = labelContainerDeviceBounds.getWidth();
        //the shape space is 2/3 of the parent container
        double shapeDeviceSpaceWidth = containerWidth / 1.50; //the label container is 1/3
        // Example: with a container width of 300, the shape area is 300 / 1.5 = 200 and the labels
        // start at 260.
        double label_x_start = (shapeDeviceSpaceWidth * 1.3); //we will allow 30% over the drawing
        // Because the count is 1-based, label 2 of the example above starts at 2 * 45 = 90 plus
        // the padding. Even the first label therefore starts one slot down.
        double label_y_start = (myLabelCount * y_space_per_label) + _vert_padding; //add the small pading
        rtn_label_bounds = new cgRect(label_x_start, label_y_start, label_x_start, label_y_start);
        rtn_label_bounds.add(label_x_start, label_y_start); //extend the rect to include the label start point

        return rtn_label_bounds;
    }


    public TetheredShapeConnectorPoints getTetherPoints(SubsurfaceSchematicShape subsurfaceShape,
                                                        cgRect subsurfaceShapeDeviceBounds,
                                                        cgRect labelDeviceBounds)
    {
        TetheredShapeConnectorPoints rtn_tether_pts = new TetheredShapeConnectorPoints();

        //the CONNECTOR POINT will be the center of the shape
        double shape_x = subsurfaceShapeDeviceBounds.getX() + (subsurfaceShapeDeviceBounds.getWidth() / 2.0);
        double shape_y = subsurfaceShapeDeviceBounds.getY() + (subsurfaceShapeDeviceBounds.getHeight() / 2.0);
        rtn_tether_pts.setComponentShapePoint(shape_x, shape_y);
        //get the LABEL point ans the ELBOW JOINT point
        double label_x = labelDeviceBounds.getX() - LeftRightLabelLayoutStrategy.getLabelToTetherOffset();
        double label_y = labelDeviceBounds.getY() + (labelDeviceBounds.getHeight() / 2.0); //centered
        rtn_tether_pts.setLabelPoint(label_x, label_y);
        //ADJUST for tether elbow joint
        double elbow_x = label_x - LeftRightLabelLayoutStrategy.getTetherElbowOffset();
        // The elbow keeps the label's y, so the last run into the label is horizontal.
        double elbow_y = label_y;
        rtn_tether_pts.setElbowJointPoint(elbow_x, elbow_y);

        return rtn_tether_pts;
    }//getTetherPoints()

    /**
     * Layout works only from the device bounds passed in, so the transformation is ignored.
     */
    public void setTransformation(cgTransformation trans)
    {
        //noop
        return;
    }//setTransformation()
}//class RightLabelLayoutStrategy
