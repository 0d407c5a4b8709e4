package com.quavilio.jgeo.jwellschematic.shapes.factory;

import com.quavilio.jgeo.jwellschematic.shapes.symbol.SubsurfaceSymbolPrototypeShape;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.SubsurfaceDepthIntervalObject;

import java.util.HashMap;
import java.util.logging.Logger;

/**
 * Provides a map between a subsurface depth object and a class to be used
 * as a prototype for that object.  Use the "put" method to register map between 
 * the class of a depth interval object and class for representing a prototype symbol
 * definition that will be used as part of the creation of the visual representation
 * of instances of that depth interval object.
 *
 * <p> See {@link SubsurfaceSymbolPrototypeShape}
 */
public class SubsurfaceSymbolPrototypeShapeFactorySubstitutionMap
{

   /**
    * This is returned by get for any class without an entry, so get never fails for an
    * unregistered class.
    */
   private final static Class    _default_symbol_shape_class = SubsurfaceSymbolPrototypeShape.class;

   /**
    * Keys match by exact class, with no superclass walk. An unregistered subclass of Valve gets
    * the default prototype shape, not ValveCompositeShape.
    */
   private HashMap<Class, Class>  _shape_factory_map = new HashMap<Class, Class>();

   /**
    * Adds a mapping from between the class of subsurface depth interval object and the
    * SubsurfaceSymbolPrototypeShape class to be used to create shapes for that type of depth interval object.
    *
    * @param depth_intv_obj_class A class object for a class that extends SubsurfaceDepthIntervalObject
    * @param schematic_symbol_shape_class A class object for a class that extends SubsurfaceSymbolPrototypeShape
    *
    */
   public final void put( Class depth_intv_obj_class, Class schematic_symbol_shape_class )
   {


      // This is the same validation as the dynamic map, but without logging. Nothing is stored if
      // either check fails.
      if( !SubsurfaceDepthIntervalObject.class.isAssignableFrom( depth_intv_obj_class ) )
      {
         throw new IllegalArgumentException( depth_intv_obj_class.getName() +" is not a subclass of "+ SubsurfaceDepthIntervalObject.class.getName() );
      }

      if( !SubsurfaceSymbolPrototypeShape.class.isAssignableFrom( schematic_symbol_shape_class) )
      {
         throw new IllegalArgumentException(  schematic_symbol_shape_class.getName() +" is not a subclass of "+
                                                SubsurfaceSymbolPrototypeShape.class.getName()
                                          );
      }
      _shape_factory_map.put( depth_intv_obj_class, schematic_symbol_shape_class );
   }

   /**
    * Retrieves the SubsurfaceSymbolPrototypeShape class object that has been registered to be used when creating a subsurface
    * shape of instances of the SubsurfaceDepthInterfaceObject type represented by "depth_intv_obj_class".
    * <p>If no SubsurfaceSymbolPrototypeShape class has been registered for the given depth_intv_obj_class
    * the a default prototype symbol shape class will be returned.
    *
    * @param depth_intv_obj_class class object for depth interval object type, should extend or implement SubsurfaceDepthIntervalObject
    * @return a SubsurfaceSymbolPrototypeShape class registered for use when creating a subsurface shape of
    * of instances of the Class given by the depth_intv_obj_class or the default symbol prototype shape.
    *
    */
   public final Class get( Class depth_intv_obj_class )
   {
      Class rtn_shape_class = _default_symbol_shape_class;

      // containsKey alone decides the result. The size test only skips the lookup while the map is
      // empty.
      if( _shape_factory_map.size() > 0 && _shape_factory_map.containsKey( depth_intv_obj_class ) )
      {
         rtn_shape_class = _shape_factory_map.get( depth_intv_obj_class );
      }

      // The logger is looked up per call under the runtime class name. A null argument throws
      // NullPointerException here, even though the default was already chosen.
      Logger.getLogger( getClass().getName() ).finest( "Using "+ rtn_shape_class.getName() +
                                                         " to create a schematic shape for "+ depth_intv_obj_class.getName() );
      return rtn_shape_class;
   }
}
