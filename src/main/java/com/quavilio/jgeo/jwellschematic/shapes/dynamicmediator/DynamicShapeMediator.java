/*
 * Toggles the visibility of groups of inner shapes in a wellbore schematic: cement textures, every
 * valve kind at once, or one valve kind. Each toggle reads its flag from the status array shared
 * through getStatus(), inverts it, and scans the mechanical shape's schematic shapes. For each
 * shape whose subsurface object matches, it shows or hides one fixed child. The new flag is then
 * written back, so the next call with the same group flips it again.
 */
package com.quavilio.jgeo.jwellschematic.shapes.dynamicmediator;

import com.quavilio.jgeo.jwellschematic.shapes.AbstractWellboreMechanicalShape;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.cement.CementCompositeShape;
import com.quavilio.jgeo.jwellschematic.shapes.valve.SafetyValveCompositeShape;
import com.quavilio.jgeo.jwellschematic.shapes.valve.SimpleSubsurfaceSafetyValveCompositeShape;
import com.quavilio.jgeo.jwellschematic.shapes.valve.SubsurfaceSafetyValveCompositeShape;
import com.quavilio.jgeo.jwellschematic.shapes.valve.ValveCompositeShape;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.cement.CompletionCement;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.valves.SafetyValve;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.valves.SimpleSubsurfaceSafetyValve;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.valves.SubsurfaceSafetyValve;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.valves.Valve;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.cement.Cement;

public class DynamicShapeMediator extends DynamicShapeMediatorInterface{

    /**
     * Child position of the outer cement texture in geometry-cement composites.
     */
    private final int _CEMENT_TEXTURE_INDEX = 3;
    /**
     * Child position changed in every valve composite; changeCement also uses it for
     * completion-cement composites.
     */
    private final int _VALVE_INDEX = 1;


    public DynamicShapeMediator(AbstractWellboreMechanicalShape wb_shape){
        super(wb_shape);
    }


     public void changeCement(){
         // The shapes are fetched on every call, so shapes added to the mechanical shape after
         // construction are still reached.
         SubsurfaceSchematicShape[] shapes = getMechanicalShape().getSchematicShapes();
         //checks the status index to track wether the cement should be visible or not
         boolean visible = ! getStatus()[CEMENT_INDEX];
         // loop through all the shapes
         for(int c = 0; c < shapes.length; c++){
             //if it is an instance of Cement both Completion and Cement
             if((shapes[c].getSubsurfaceObject() instanceof Cement) || (shapes[c].getSubsurfaceObject() instanceof CompletionCement)){
                     // CompletionCement , get the shape from the shape array
                     if((shapes[c].getSubsurfaceObject() instanceof CompletionCement)){
                        CementCompositeShape component = (CementCompositeShape) shapes[c];
                        // Each cast assumes the schematic shape's class matches its subsurface
                        // object's type; otherwise a ClassCastException is thrown.
                        component.getShape(_VALVE_INDEX).setVisible(visible);
                     }else{ // geometry Cement
                       CementCompositeShape component = (CementCompositeShape) shapes[c];
                       // only want the texture to be changed on the out side to say there is cement
                       component.getShape(_CEMENT_TEXTURE_INDEX).setVisible(visible);
                     }
             }
         }
         // store the new status
         getStatus()[CEMENT_INDEX] = visible;
     }

     public void changeAllValves(){
          SubsurfaceSchematicShape[] shapes = getMechanicalShape().getSchematicShapes();
          // The status starts with every valve flag false, so the first call computes true and
          // shows all valve kinds.
          boolean visible = ! getStatus()[ALL_VALVE_INDEX];
          // All per-kind flags from index 2 to the end are set to the same value. A later per-kind
          // toggle then flips from that value; for example, changeValves after this shows-all call
          // hides plain valves.
          for(int x = VALVE_INDEX; x< getStatus().length; x++)
            getStatus()[x] = visible;

         for(int c = 0; c < shapes.length; c++){
             // The checks form an else-if chain, so each shape has at most one child changed, by
             // the first type that matches.
             if(shapes[c].getSubsurfaceObject() instanceof Valve){
                 ValveCompositeShape component = (ValveCompositeShape) shapes[c];
                 //getting the inner shape to be changed
                 component.getShape(_VALVE_INDEX).setVisible(visible);

              }else if(shapes[c].getSubsurfaceObject() instanceof SafetyValve){
                  SafetyValveCompositeShape component = (SafetyValveCompositeShape) shapes[c];
                  //getting the inner shape to be changed
                  component.getShape(_VALVE_INDEX).setVisible(visible);

              }else if(shapes[c].getSubsurfaceObject() instanceof SubsurfaceSafetyValve){
                  SubsurfaceSafetyValveCompositeShape component = (SubsurfaceSafetyValveCompositeShape) shapes[c];
                  //getting the inner shape to be changed
                  component.getShape(_VALVE_INDEX).setVisible(visible);

              }else if(shapes[c].getSubsurfaceObject() instanceof SimpleSubsurfaceSafetyValve){
                  SimpleSubsurfaceSafetyValveCompositeShape component = (SimpleSubsurfaceSafetyValveCompositeShape) shapes[c];
                  //getting the inner shape to be changed
                  component.getShape(_VALVE_INDEX).setVisible(visible);
              }
          }
          // Written after the loop, and after the per-kind flags, so all six flags agree once the
          // call ends.
          getStatus()[ALL_VALVE_INDEX] = visible;
      }

    public void changeValves(){
          SubsurfaceSchematicShape[] shapes = getMechanicalShape().getSchematicShapes();
          // Only the plain-valve flag at index 2 is read and written. The all-valves flag at index
          // 1 is left as it was.
          boolean visible = ! getStatus()[VALVE_INDEX];
         for(int c = 0; c < shapes.length; c++){
             if(shapes[c].getSubsurfaceObject() instanceof Valve){
                 ValveCompositeShape component = (ValveCompositeShape) shapes[c];
                 //getting the inner shape to be changed
                 component.getShape(_VALVE_INDEX).setVisible(visible);
             }
          }
          getStatus()[VALVE_INDEX] = visible;
        }

    public void changeSafetyValves() {
          SubsurfaceSchematicShape[] shapes = getMechanicalShape().getSchematicShapes();
          // Shapes whose subsurface object is a SafetyValve must be SafetyValveCompositeShape
          // instances for this cast.
          boolean visible = ! getStatus()[SAFETY_VALVE_INDEX];
         for(int c = 0; c < shapes.length; c++){
             if(shapes[c].getSubsurfaceObject() instanceof SafetyValve){
                 SafetyValveCompositeShape component = (SafetyValveCompositeShape) shapes[c];
                 //getting the inner shape to be changed
                 component.getShape(_VALVE_INDEX).setVisible(visible);
             }
          }
          getStatus()[SAFETY_VALVE_INDEX] = visible;
        }

    public void changeSubsurfaceSafetyValves(){
          SubsurfaceSchematicShape[] shapes = getMechanicalShape().getSchematicShapes();
          // Toggles index 4 alone. The other per-kind flags and the all-valves flag are not
          // changed.
          boolean visible = ! getStatus()[SUBSURFACE_VALVE_INDEX];
         for(int c = 0; c < shapes.length; c++){
             if(shapes[c].getSubsurfaceObject() instanceof SubsurfaceSafetyValve){
                 SubsurfaceSafetyValveCompositeShape component = (SubsurfaceSafetyValveCompositeShape) shapes[c];
                 //getting the inner shape to be changed
                 component.getShape(_VALVE_INDEX).setVisible(visible);
             }
          }
          getStatus()[SUBSURFACE_VALVE_INDEX] =  visible;
        }

    public void changeSimpleSubsurfaceSafteyValves(){
          SubsurfaceSchematicShape[] shapes = getMechanicalShape().getSchematicShapes();
          // Same pattern for the simple subsurface kind at index 5: invert, apply to matching
          // shapes, then store.
          boolean visible = ! getStatus()[SIMPLE_SUBSURFACE_VALVE_INDEX];
         for(int c = 0; c < shapes.length; c++){
             if(shapes[c].getSubsurfaceObject() instanceof SimpleSubsurfaceSafetyValve){
                 SimpleSubsurfaceSafetyValveCompositeShape component = (SimpleSubsurfaceSafetyValveCompositeShape) shapes[c];
                 //getting the inner shape to be changed
                 component.getShape(_VALVE_INDEX).setVisible(visible);
             }
          }
          getStatus()[SIMPLE_SUBSURFACE_VALVE_INDEX] =  visible;

        }
}
