package com.quavilio.jgeo.jwellschematic.shapes.dynamicmediator;

import com.quavilio.jgeo.jwellschematic.shapes.AbstractWellboreMechanicalShape;

/**
 * This class is the inertface for mediating the creation of the status index
 * along with the template for changing the visibility of the inner
 * composite shapes
 */
public abstract class DynamicShapeMediatorInterface {
    AbstractWellboreMechanicalShape my_shape;
    /**
     *  visibility status of each group of dynamic shapes, indexed by the
     *  *_INDEX fields below
     */
      // status index
      private boolean [] dynamicShapeStatus = {true, false,false,false,false,false};
      // status index names, not needed as they can be accessed with the
      // array but it doesnt hurt to view the contents
      protected int CEMENT_INDEX = 0;
      /**
       * These slots index a six-entry array, so any value set here must stay within 0 to 5.
       */
      protected int ALL_VALVE_INDEX = 1;
      protected int VALVE_INDEX = 2;
      protected int SAFETY_VALVE_INDEX = 3;
      protected int SUBSURFACE_VALVE_INDEX = 4;
      protected int SIMPLE_SUBSURFACE_VALVE_INDEX = 5;


    /**
     * The shape is stored without a check; every change method in subclasses dereferences it.
     */
    public DynamicShapeMediatorInterface(AbstractWellboreMechanicalShape wb_shape){
        my_shape = wb_shape;
    }
    /**
     * Returns the wellbore mechanical shape whose schematic shapes are changed.
     */
    public AbstractWellboreMechanicalShape getMechanicalShape(){
        return my_shape;
    }

    /**
     * Returns the live array, not a copy; subclasses toggle flags by writing into it. Cement
     * starts visible and every valve flag starts false.
     */
    public boolean[] getStatus() {
        return dynamicShapeStatus;
    }
    public abstract void changeAllValves();
    public abstract void changeValves();
    public abstract void changeSafetyValves();
    public abstract void changeSubsurfaceSafetyValves();
    public abstract void changeSimpleSubsurfaceSafteyValves();
    public abstract void changeCement();

}
