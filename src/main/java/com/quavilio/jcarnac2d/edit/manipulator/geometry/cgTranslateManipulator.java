package com.quavilio.jcarnac2d.edit.manipulator.geometry;

import com.quavilio.jcarnac2d.edit.manipulator.cgMovableManipulator;
import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;

import java.awt.geom.Point2D;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base class for manipulators that translate the shape around (using a cgTransformationAdapter instance)
 */
public class cgTranslateManipulator implements cgMovableManipulator,cgTransformationProducer {
    private cgTransformationAdapter _adapter ;
    /**
     * Rebased after every update, so each move yields the offset since the previous update, not
     * since start.
     */
    private Point2D _pt = null ;  //the base point, used for managing change of direction of the drag operation
    private boolean _group = false ;
    private double _dx = 0 ;
    private double _dy = 0 ;

    //  lazily created logger
    private Logger logger = null;

    /**
     * if true translates all the shapes (or the group if the shape is a <code>cgVisualHandleShape</code>)<br>
     * otherwise only the associated shape is translated
     * @param group group flag
     */
    public void setGroup(boolean group) {
        _group = group ;
    }

    /**
     * checks if we are moving a group
     * @return boolean value
     */
    public boolean isGroup() {
        return _group ;
    }

    /**
     * center of the operation rectangle
     */
    protected double _centerX ;
    protected double _centerY ;

    /**
     * Constructs a new manipulator
     * @param adapter transformation adapter to apply transformations
     */
    public cgTranslateManipulator(cgTransformationAdapter adapter) {
        _adapter = adapter ;
    }

    /**
     * asks the adapter to update the data and sets the base point if it is not set
     * @param x current x point
     * @param y current y point
     */
    protected void update(double x,double y) {
        _adapter.update();

        // adapter.update resets this producer, which clears the base point; it is rebased here.
        // Starting at (10,10), a move to (15,12) applies (5,2) and rebases to (15,12); a following
        // move to (18,12) applies (3,0).
        if(_pt==null) {
            _pt = new Point2D.Double(x,y);
        }
    }

    /**
     * gets the reference point
     * @return the point
     */
    protected Point2D getBasePoint() { return _pt ;}

    /** 
     * computes the translation from the base point to the current point
     * @param x the current x of the mouse
     * @param y the current y of the mouse
     */
    public void move(double x,double y) {
        // Without a base point the offset is zero, and createTransformation leaves the
        // transformation unchanged.
        if(_pt!=null) {
            _dx = x - _pt.getX();
            _dy = y - _pt.getY();
        }  //origin
        else {
            _dx = _dy =0 ;
        }
                
        update(x,y);
    }

    /**
     * call whne the manipulator is about start acting on the model, the openTransaction()
     * method is called
     */
    public boolean start(double x,double y) {
       // The producer must be set before the rectangle is read and before any update.
       _adapter.setProducer(this) ; //the producer
       _adapter.openTransaction() ;

       cgRect rect = _adapter.getOperationRectangle() ;
       if(rect!=null) {
           _centerX = rect.getCenterX() ;
           _centerY = rect.getCenterY() ;
       }
       else _centerX = _centerY = 0.0 ;

       // Clears the offset and base point; the base point is then set to the start position.
       resetTransformation() ;

       _pt =new Point2D.Double(x,y);

       return true ;
    }
    
    /**
     * called when the manipulator ends (the good operation)
     * the transaction is closed and the transformation is reset
     */
    public void end() {
        // Closed before resetting, so the adapter can still apply the current offset.
        _adapter.closeTransaction() ;
        resetTransformation();
    }

    /**
     * called when the operation is canceled, resets the transformation and
     * calls the abort() method on the adapter
     */
    public void abort() {
        resetTransformation();
        _adapter.abort();
    }

    /**
     * creates the translation transformation
     * @param tr transformation to build
     * @param shape shape to check allowed transformations
     * @param allowedTypeTransformation allowed transformation types
     * @return returns the transformation object
     */
    public cgTransformation createTransformation(cgTransformation tr,int allowedTypeTransformation,cgShape shape) {
        // Zero offset returns the transformation untouched and logs nothing.
        if(_dx==0 && _dy==0) return tr ;

        // Bit value 1 of the allowed types permits translation; other shapes are left
        // untransformed and logged.
        if((allowedTypeTransformation & 1)!=0) {  //translation allowed
            tr.translate(_dx,_dy);
        }
        else {
            getLogger().log(Level.INFO, "Shape {0} does not allow translation", shape.getClass().getSimpleName());
        }
        return tr ;
    }

    /**
     * @return logger
     */
    private Logger getLogger() {
        if (logger == null) {
            logger = Logger.getLogger(cgTranslateManipulator.class.getName());
        }
        return logger;
    }

    /**
     * resets the values
     */
    public void resetTransformation() {
        _pt = null ;
        _dx = _dy = 0.0 ;
    }


    /**
     * gets adapter
     * @return adapter 
     */
    protected cgTransformationAdapter getAdapter() {
        return _adapter ;
    }

    /**
     * gets the center of the operation
     * @return center
     */
    protected Point2D getCenter() {
       return new Point2D.Double(_centerX, _centerY);  //gets a copy of the values
    }

    /**
     * sets the new center
     * @param center center to set
     */
    protected void setCenter(Point2D center) {
       // A null center resets the center to the origin.
       if(center!=null) {
            _centerX = center.getX() ;
            _centerY = center.getY() ;
       }
       else _centerX = _centerY = 0.0 ;
    }
}
