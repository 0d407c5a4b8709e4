package com.quavilio.jgeo.jwellschematic.shapes.factory;

import com.quavilio.jgeo.jwellschematic.shapes.DynamicSubsurfaceShape;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.SubsurfaceDepthIntervalObject;

import java.util.HashMap;
import java.util.logging.Logger;

/**
 * This class is used to provide map between subsurface depth interval object
 * classes and the corresponding subsurface shape implementation classes
 * that will be used to create shapes for that depth interval object.
 */
public class DynamicSubsurfaceShapeFactorySubstitutionMap
{

   private static final Logger _my_logger = Logger.getLogger(DynamicSubsurfaceShapeFactorySubstitutionMap.class.getName());

   private final static Class<?>    _SubsurfaceDepthIntervalObjectClass =  SubsurfaceDepthIntervalObject.class;
   private final static Class<?>    _DynamicSubsurfaceShapeClass         =  DynamicSubsurfaceShape.class;

   /**
    * Keys match by exact class only. A subclass of a registered depth object class is not found
    * here, and a second put for the same key replaces the earlier entry.
    */
   private HashMap<Class<?>, Class<?>>  _shape_factory_map = new HashMap<Class<?>, Class<?>>();

   /**
    * Adds a mapping from between the class of subsurface depth interval object and the
    * DynamicSubsurfaceShape class to be used to create shapes for that type of depth interval object.
    * 
    * @param depth_intv_obj_class A class object for a class that extends SubsurfaceDepthIntervalObject
    * @param dynamic_shape_class A class object for a class that extends DynamicSubsurfaceShape
    *
    */
   public final void put( Class<?> depth_intv_obj_class, Class<?> dynamic_shape_class )
   {


      // isAssignableFrom accepts the base class itself as well as subclasses. A null argument
      // throws NullPointerException here, before anything is logged or stored.
      if( !SubsurfaceDepthIntervalObject.class.isAssignableFrom( depth_intv_obj_class ) )
      {
         String err_string =   "\""+ depth_intv_obj_class.getName() +
                               "\" is not a subclass of \""+ _SubsurfaceDepthIntervalObjectClass.getName() + "\"";
         _my_logger.severe( err_string );
         throw new IllegalArgumentException( err_string );
      }

      // This check runs only after the key class passes, so a bad key is reported even if the
      // shape class is also bad.
      if( !DynamicSubsurfaceShape.class.isAssignableFrom( dynamic_shape_class) )
      {
         String err_string = "\""+ dynamic_shape_class.getName() +" is not a subclass of \""+ _DynamicSubsurfaceShapeClass.getName() + "\"";
         _my_logger.severe( err_string );
         throw new IllegalArgumentException(  err_string );
      }

      // Reached only when both checks pass, so every stored value is a non-null
      // DynamicSubsurfaceShape class.
      _shape_factory_map.put( depth_intv_obj_class, dynamic_shape_class );
   }

   /**
    * Returns true if there is a DynamicShape implementation registered for the given depth interval object
    * @param depth_intv_obj_class class object for depth interval object to check
    * @return true if there is a DynamicShape implementation registered to be used when creating a shape for a
    * a given subsurface depth interval object of "depth_intv_obj_class", false otherwise.
    */
   public final boolean containsKey( Class<?> depth_intv_obj_class )
   {
      boolean has_depth_obj_class = _shape_factory_map.containsKey( depth_intv_obj_class );
      return has_depth_obj_class;
   }

   /**
    * Retrieves the DynamicSubsurfaceShape class object that has been registered to be used when creating a subsurface
    * shape of instances of the SubsurfaceDepthInterfaceObject type represented by "depth_intv_obj_class".  The class 
    * signature of the <code>DynamicSubsurfaceShape</code> implementaion is expected to match the following:
    * <p>
    *
    * <code>
    *   public class some_dynamic_shape_impl[T extends SubsurfaceDepthIntervalObject]
    *      extends DynamicSubsurfaceShape< T >
    *
    * </code>
    *
    * @param depth_intv_obj_class class object for depth interval object type
    * @return a DynamicSubsurfaceShape class registered for use when creating a subsurface shape of
    * of instances of the Class given by the depth_intv_obj_class.
    * @throws java.lang.IllegalArgumentException when no DynamicSubsurfaceShape class is registered
    * for the given SubsurfaceDepthIntervalObject.
    */
   public final Class<?> get( Class<?> depth_intv_obj_class )
   {

      // An unregistered class is an error here, not a null result. Callers that may pass
      // unregistered classes should call containsKey first.
      if( !_shape_factory_map.containsKey( depth_intv_obj_class ) )
      {
         String  err_string = "No DynamicSubsurfaceShape implementation has been registered for \""+ depth_intv_obj_class.getName() +"\"";

         _my_logger.severe( err_string );
         throw new IllegalArgumentException( err_string );
      }

      Class<?> rtn_shape_class = _shape_factory_map.get( depth_intv_obj_class );

      // The message is built on every call, even when the finest level is not enabled.
      _my_logger.finest( "Using "+ rtn_shape_class.getName() + " to create a shape for "+ depth_intv_obj_class.getName() );
      return rtn_shape_class;
   }
}
