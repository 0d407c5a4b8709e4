package com.quavilio.jgeo.jwellschematic.shapes.label.layout;

import com.quavilio.jcarnac2d.model.shapes.cgPolyline;
import com.quavilio.jcarnac2d.model.shapes.symbol.SymbolShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.casing.CasingSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.LabelDecorationCompositeShape;
import com.quavilio.jgeo.jwellschematic.shapes.label.tether.TetheredShapeConnectorPoints;
import com.quavilio.jgeo.wellbore.model.measurement.Point2D;

import java.util.ArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The DeviatedLabelLayoutStrategy class determines where shape labels are placed in the visual
 * part of the display, as well as the tether point locations.
 * The DeviatedLabelLayoutStrategy positions the labels in an evenly spaced
 * column.  Tether lines are anchored directly to the label and anchored directly to the invisible tether
 * line in the deviated wellbore view.
 *
 * 
 */
public class DeviatedLabelLayoutStrategy implements LabelLayoutStrategy
{
    /**
     * Horizontal distance, in device units, from the label's right edge to the tether elbow.
     */
    private static final double _TETHER_ELBOW_OFFSET = 50;
    
    /**
     * Right end of the horizontal probe line in getTetherComponentX. Until setMaxX is called the
     * probe runs only from x = -5 to x = -1.
     */
    private double maxX = -1.0;
    
    /**
     * Stays null until setInvisibleLine is called. A null or empty line makes closestPts throw.
     */
    private ArrayList<Point2D> tether_line = null;
    
    private ArrayList<Point2D> updated_tether_line = new ArrayList<Point2D>();
    
    /**
     * Computed once, from the first shape handled while X is scaled. setFirstObjectBool(true)
     * makes the next such call recompute it.
     */
    private double tether_offset;
    
    private boolean firstObject = true;
    
    private Logger _logger = null;
    
    public DeviatedLabelLayoutStrategy()
    {
    }
    
    public double getMaxX()
    {
        return this.maxX;
    }
    
    public void setMaxX(double x)
    {
        this.maxX = x;
    }
        
    /**
     * The position of the label is calculated by taking the total number of labels,
     * taking the height of the label container and then do the math to calculate the y start
     * position of the label.  The x start position is always 5.0.
     * 
     * @param labelDecoratorShape label decorator shape that contains the label to position
     * @param subsurfaceShape the label is associated to (not used in the positioning logic)
     * @param subsurfaceShapeDeviceBounds the device bounds of the shape the label is associated to (not used)
     * @param labelContainer the composite shape that contains all the different labels.
     * @param labelContainerDeviceBounds device bounds of the parent container that contains all the labels
     * @return bounds of the new label position
     */
    public cgRect getLabelBounds(SymbolShape labelDecoratorShape, SubsurfaceSchematicShape subsurfaceShape, cgRect subsurfaceShapeDeviceBounds, LabelDecorationCompositeShape labelContainer, cgRect labelContainerDeviceBounds)
    {
        cgRect rtn_label_bounds = null;
        
        double total_labels = (double)labelContainer.getTotalShapes();
                
        // Asserts only run with -ea. With zero labels the division below gives an infinite or NaN
        // spacing.
        assert (total_labels > 0);
        
        double y_space_per_label = labelContainerDeviceBounds.getHeight()/total_labels;
        
        int label_num = labelContainer.getShapeIndex(labelDecoratorShape);
                
        assert (label_num > -1);
                
        double label_x_start = 5.0;
        // Labels start 150 down, each taking an equal share of the container height. For example,
        // height 600 with 4 labels gives 150 each, so label index 2 starts at 150 + 2*150 = 450.
        double label_y_start = 150 + ( (label_num)*y_space_per_label);
        
        rtn_label_bounds = new cgRect(label_x_start, label_y_start, label_x_start, label_y_start);
        rtn_label_bounds.add(label_x_start, label_y_start);
        
        return rtn_label_bounds;
    }
    
    /**
     * The tether point positions are determine by getting the center y point of the
     * shape device bounds (the invisible tether line shares the same y values as the
     * actual shapes in the non-visible wellbore drawing).  The label point is the right
     * edge of the label at its vertical center.
     * The elbow point is just adding a 50 point offset to the x value of the label x position.
     */
    public TetheredShapeConnectorPoints getTransformedTetherPoints(SubsurfaceSchematicShape subsurfaceShape, cgRect subsurfaceShapeDeviceBounds, cgRect labelDeviceBounds, cgTransformation transformation)
    {
        TetheredShapeConnectorPoints rtn_tether_pts = new TetheredShapeConnectorPoints();
        double device_shape_y = subsurfaceShapeDeviceBounds.getY() +
            (subsurfaceShapeDeviceBounds.getHeight() / 2.0);
        
        // Device Y is turned back to model Y by dividing by the Y scale alone.
        double model_shape_y = device_shape_y / transformation.getScaleY();
        
        
        //Get center of tether line.
        double model_shape_x = this.getTetherComponentX(model_shape_y);
        
        double device_shape_x;
        
        // With a scale of exactly 1 no offset is applied. Otherwise, for example, model x 10 at
        // scale 2 with a first shape 20 wide gives offset 20 and device x 10*2 + 20 = 40.
        if(transformation.getScaleX() != 1.0){
            if(this.firstObject){
                //move points to center of tether line
                this.tether_offset = subsurfaceShape.getBoundingBox(null).getWidth()/2.0*transformation.getScaleX();
                this.firstObject = false;
            }
            //shift by the tether offset, then correct for the width of holes and casings
            device_shape_x = model_shape_x*transformation.getScaleX()+this.tether_offset;
            // This name test is case-sensitive, unlike the label filters.
            if(subsurfaceShape.getSubsurfaceObject().getName().equals("Hole")){
                device_shape_x -= subsurfaceShape.getBoundingBox(null).getWidth()/2.0*transformation.getScaleX();
            }
            
            if(subsurfaceShape instanceof CasingSchematicShape){
                double[] casingInfo = ((CasingSchematicShape)subsurfaceShape).getCasingBoundsBeforeShoe();
                // The first bound minus the second is treated as the casing width, and half of it,
                // scaled, is subtracted.
                double casingWidth = casingInfo[0]-casingInfo[1];
                device_shape_x -= (casingWidth/2.0)*transformation.getScaleX();
            }
            
        }else{
            device_shape_x = model_shape_x*transformation.getScaleX();
        }
        
        rtn_tether_pts.setComponentShapePoint(device_shape_x, device_shape_y);
        
        // The label point is the label's right edge at its vertical centre. For a label at x 5 and
        // 100 wide, the label point is x 105 and the elbow is x 155 at the same Y.
        double label_x = labelDeviceBounds.getX() + labelDeviceBounds.getWidth();
        double label_y = labelDeviceBounds.getY() + (labelDeviceBounds.getHeight()/2.0);
        
        rtn_tether_pts.setLabelPoint(label_x, label_y);
        
        double elbow_x = label_x + DeviatedLabelLayoutStrategy._TETHER_ELBOW_OFFSET;
        double elbow_y = label_y;
        
        rtn_tether_pts.setElbowJointPoint(elbow_x, elbow_y);
        
        return rtn_tether_pts;
    }
    
    /**
     * Always throws; tether points come from getTransformedTetherPoints instead.
     */
    public TetheredShapeConnectorPoints getTetherPoints(SubsurfaceSchematicShape subsurfaceShape, cgRect subsurfaceShapeDeviceBounds, cgRect labelDeviceBounds)
    {
        getLogger().log(Level.SEVERE, "Using deprecated getTetherPoints method");
        throw new RuntimeException("Using deprecated getTetherPoints method");
    }
    
    public void setInvisibleLine(ArrayList<Point2D> line)
    {
        this.tether_line = line;
    }
    
    public ArrayList<Point2D> getInvisibleLine(){
        return this.tether_line;
    }
    
    /**
     * Returns the tether point with the largest Y at or below component_y and the one with the
     * smallest Y above it. Candidates replace the first and last points only when strictly closer,
     * so the result relies on the first point having the smallest Y and the last the largest.
     * Outside that range a seed is returned unchanged.
     */
    private Point2D[] closestPts(double component_y)
    {
        Point2D[] closest_pts = new Point2D[2];
        
        try
        {
            closest_pts[0] = this.tether_line.get(0);
            closest_pts[1] = this.tether_line.get(this.tether_line.size()-1);
        
            double tetherline_y = -1;
            
            //find two closes points on invisible line using its y value
            for (int i=0; i< this.tether_line.size(); i++)
            {
                tetherline_y = this.tether_line.get(i).getY();
                
                //below
                if (tetherline_y <= component_y)
                {
                    if (tetherline_y > closest_pts[0].getY())
                    {
                        closest_pts[0] = this.tether_line.get(i);
                    }
                }
                //above
                else
                {
                    if (tetherline_y < closest_pts[1].getY())
                    {
                        closest_pts[1] = this.tether_line.get(i);
                    }

                }

            }
        
        }
        catch (RuntimeException ex)
        {
            // A null or empty tether line surfaces here and is logged, then rethrown wrapped.
            String message = "Error occured: "+ex.getMessage()
                + "\nNo trajectory points, make sure to use a deviated compression strategy.\nDetails: ";
            getLogger().log(Level.SEVERE, message, ex);
            
            throw new RuntimeException("Error with trajectory points", ex);
        }
        
        return closest_pts;
    }
    
    private Logger getLogger()
    {
        // Created lazily on first use.
        if (this._logger == null)
        {
            this._logger = Logger.getLogger(DeviatedLabelLayoutStrategy.class.getName());
        }
        return this._logger;
    }
    
    //Finds the intersection between the invisible tether line and a horizontal line from the shape's center.

    private double getTetherComponentX(double component_y)
    {
        // Y is floored before searching and probing, so 123.7 is handled as 123.
        double floor_component_y = Math.floor(component_y);
        //find 2 closest values to y on the tether line
        Point2D[] closest_pts = this.closestPts(floor_component_y);
        //build line from schematic shape's y value
        Point2D start = new Point2D(-5,floor_component_y,null);
        // Horizontal probe at the shape's Y, from x = -5 to maxX.
        Point2D end = new Point2D(this.maxX,floor_component_y,null);


        // Null when the probe misses the chosen tether segment.
        Point2D intersection = this.getIntersectionPointOfTwoLineSegments(closest_pts[0], closest_pts[1], start, end);

        double intersectionX = -1;

        // A null intersection fails here and is reported as a RuntimeException.
        try
        {
            intersectionX = intersection.getX();
        }
        catch (Exception ex)
        {
            getLogger().log(Level.SEVERE, "Unable to calculate intersection point", ex);
            throw new RuntimeException("Unable to calculate intersection point", ex);
        }

        return intersectionX;

    }
    
    /**
     * Parametric test on both segments. Parallel or collinear segments give a zero denominator,
     * whose infinite or NaN results fail the range test, so they count as not intersecting.
     */
    private boolean doLineSegmentsIntersect(Point2D p1, Point2D p2, Point2D p3, Point2D p4) {

            double denominator = (p4.getY() - p3.getY()) * (p2.getX() - p1.getX()) - (p4.getX() - p3.getX()) * (p2.getY() - p1.getY());
            double numeratorA = (p4.getX() - p3.getX()) * (p1.getY() - p3.getY()) - (p4.getY() - p3.getY()) * (p1.getX() - p3.getX());
            double numeratorB = (p2.getX() - p1.getX()) * (p1.getY() - p3.getY()) - (p2.getY() - p1.getY()) * (p1.getX() - p3.getX());

            double unknownA = numeratorA / denominator;
            double unknownB = numeratorB / denominator;
            
            // The bounds are inclusive, so segments that meet at an endpoint count as
            // intersecting.
            return (unknownA >= 0 && unknownA <= 1 && unknownB >= 0 && unknownB <= 1);
        }
    
    //Get the intersection point between two line segments, or null if they do not intersect.
    private Point2D getIntersectionPointOfTwoLineSegments(Point2D p1, Point2D p2, Point2D p3, Point2D p4)
      {
        Point2D intersectionPoint = null;
        
        boolean intersects = this.doLineSegmentsIntersect(p1, p2, p3, p4);
        
        if (!intersects) return intersectionPoint;

        double denominator = (p4.getY() - p3.getY()) * (p2.getX() - p1.getX()) - (p4.getX() - p3.getX()) * (p2.getY() - p1.getY());
        double numeratorA = (p4.getX() - p3.getX()) * (p1.getY() - p3.getY()) - (p4.getY() - p3.getY()) * (p1.getX() - p3.getX());
        double unknownA = numeratorA / denominator;

        // For example, p1 (0,0) and p2 (10,10) with a probe at y 4 give unknownA 0.4 and the point
        // (4,4).
        double x = p1.getX() + unknownA * (p2.getX() - p1.getX());
        double y = p1.getY() + unknownA * (p2.getY() - p1.getY());
        
        intersectionPoint = new Point2D(x,y, null);

        return intersectionPoint;
    }
    
    //Returns the trajectory points as a polyline for visual inspection.
    public cgPolyline getTetherLine(){
        double[] xpts = new double[this.tether_line.size()];
        double[] ypts = new double[this.tether_line.size()];
        int counter = 0;
        for(int c = 0; c < this.tether_line.size(); c++){
            xpts[c] = this.tether_line.get(c).getX();
            ypts[c] = this.tether_line.get(c).getY();
            counter = c + 1;
        }
        cgPolyline tether_polyline = new cgPolyline(counter,xpts,ypts);
        return tether_polyline;
    }
    
    /**
     * Maps each point with the same scale and tether_offset that getTransformedTetherPoints
     * applies to component X.
     */
    public cgPolyline getUpdatedTetherLine(cgTransformation tr){
        double[] xpts = new double[this.tether_line.size()];
        double[] ypts = new double[this.tether_line.size()];
        int counter = 0;
        for(int c = 0; c < this.tether_line.size(); c++){
            xpts[c] = this.tether_line.get(c).getX()*tr.getScaleX()+this.tether_offset;
            ypts[c] = this.tether_line.get(c).getY()*tr.getScaleY();
            counter = c + 1;
        }
        cgPolyline tether_polyline = new cgPolyline(counter,xpts,ypts);
        return tether_polyline;
    }
    
    /**
     * Does nothing. The transformation reaches getTransformedTetherPoints as an argument instead.
     */
    public void setTransformation(cgTransformation trans){
    }
    
    public void setTetherOffset(double offset){
        this.tether_offset = offset;
    }
    
    public void setFirstObjectBool(boolean bool){
        this.firstObject = bool;
    }
    
}
