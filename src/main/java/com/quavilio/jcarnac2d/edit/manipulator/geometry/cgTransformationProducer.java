package com.quavilio.jcarnac2d.edit.manipulator.geometry;

import com.quavilio.jcarnac2d.model.interfaces.cgShape;
import com.quavilio.jcarnac2d.util.cgTransformation;

/**
 * Interface that defines the behaviour of a <b>transformation producer</b> that
 * create a new transformation object 
 */
public interface cgTransformationProducer {
    /**
     * resets any attributes values used for transformation building, producer must
     * rest after creation of a transformation
     */
    public void resetTransformation() ;
    /**
     * called to make a transformation object that is applied to the shape
     * @param tr transformation
     * @param allowedTypes allowed types of transformations
     * @param shape shape on which could build the transformation (containg informations)
     * @return returns the transformation object
     */
    public cgTransformation createTransformation(cgTransformation tr,int allowedTypes,cgShape shape) ;
}
