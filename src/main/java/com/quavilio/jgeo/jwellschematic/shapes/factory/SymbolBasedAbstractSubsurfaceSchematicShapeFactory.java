package com.quavilio.jgeo.jwellschematic.shapes.factory;

import com.quavilio.jcarnac2d.util.cgRect;
import com.quavilio.jcarnac2d.util.cgTransformation;
import com.quavilio.jgeo.jwellschematic.shapes.Options;
import com.quavilio.jgeo.jwellschematic.shapes.SchematicShapeBoundsProvider;
import com.quavilio.jgeo.jwellschematic.shapes.ShapeCreationException;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.SubsurfaceSchematicShapeCreationArgs;
import com.quavilio.jgeo.jwellschematic.shapes.casing.CasingSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.cement.CementCompositeShape;
import com.quavilio.jgeo.jwellschematic.shapes.perforation.PerforationSchematicShape;
import com.quavilio.jgeo.jwellschematic.shapes.symbol.SchematicSymbol;
import com.quavilio.jgeo.jwellschematic.shapes.symbol.SubsurfaceSymbolPrototypeShape;
import com.quavilio.jgeo.jwellschematic.shapes.symbol.factory.SchematicSymbolFactory;
import com.quavilio.jgeo.jwellschematic.shapes.valve.SafetyValveCompositeShape;
import com.quavilio.jgeo.jwellschematic.shapes.valve.SimpleSubsurfaceSafetyValveCompositeShape;
import com.quavilio.jgeo.jwellschematic.shapes.valve.SubsurfaceSafetyValveCompositeShape;
import com.quavilio.jgeo.jwellschematic.shapes.valve.ValveCompositeShape;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.SubsurfaceDepthIntervalObject;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.cement.CompletionCement;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.valves.SafetyValve;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.valves.SimpleSubsurfaceSafetyValve;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.valves.SubsurfaceSafetyValve;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.completion.valves.Valve;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.casing.Casing;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.cement.Cement;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.perforation.Perforation;

import java.lang.reflect.Constructor;
import java.util.logging.Logger;

/**
 * This class manages creation of a visual wellbore model that is based on
 * schematic symbols. This factory encapsulates
 * the low level schematic symbol selection logic, as well as the configuration details
 * defining when to substitute a subsurface depth object's schematic symbol implementation
 * with the application defined shape implementation. 
 * <p>
 * <h3>The DynamicSubsurfaceShape API<br></h3>
 * <p>
 *    The DynamicSubsurfaceShape API is a small API that is primarily constrained to
 * dealing with the mapping between a subsurface depth interval object and it's
 * corresponding ( substituting ) shape implementation when
 * constructing a visual model of a wellbore.  If substitution is enabled
 * for a particular depth interval object, it's shape will be returned as the shape
 * implementation when retrieving subsurface shapes from it's factory.
 * <p>
 * This class dispatches methods to create both symbol based subsurface shapes
 * for the most part, as well as shapes that can be mapped onto depth interval
 * objects with 1:1 correspondence.
 * <p>
 * Symbols are looked up by the name of the depth interval object, normalized to the
 * wellbore model space bounds and added to a {@link SubsurfaceSymbolPrototypeShape}.
 */
public abstract class SymbolBasedAbstractSubsurfaceSchematicShapeFactory implements SubsurfaceSchematicShapeFactory
{

   /**
    * This text is used only in the error message. getConstructor finds only public constructors,
    * so the constructor it names must be public.
    */
   private static final String  _DYNAMIC_SUBSURFACE_SHAPE_CTOR = "DynamicSubsurfaceShape( SubsurfaceSchematicShapeCreationArgs )";


   private static final Logger  log = Logger.getLogger( SymbolBasedAbstractSubsurfaceSchematicShapeFactory.class.getName() );

   private SchematicSymbolFactory _my_schematic_symbol_factory;
   private DynamicSubsurfaceShapeFactorySubstitutionMap  _my_dynamic_shape_sub_map;

   private SubsurfaceSymbolPrototypeShapeFactorySubstitutionMap  _my_symbol_prototype_sub_map;

   /**
    * Constructor lookups need these exact parameter types. Dynamic shapes take (creation args);
    * prototype shapes take (String source, creation args).
    */
   private final static Class[]  _dynamic_shape_ctor_method_args = new Class[] { SubsurfaceSchematicShapeCreationArgs.class };
   private final static Class[]  _symbol_prototype_shape_ctor_method_args = new Class[] { String.class, SubsurfaceSchematicShapeCreationArgs.class };

   /**
    * A single holder is reused for every shape built by this factory. It is filled just before
    * construction and cleared in finally, so a shape must read its depth object and bounds
    * provider inside its constructor. Calls on one factory instance must not overlap.
    */
   private _MyShapeArgs  _my_ctor_args = new _MyShapeArgs();

   private Object[]  _dynamic_shape_ctor_args = new Object[] { _my_ctor_args };

/**
 * This is true only when the caller supplied the dynamic map. In that case setCementTexture leaves
 * the prototype map as it is and returns false.
 */
private final boolean userSuppliedMap;

   /**
    * Constructs a <code>SymbolBasedAbstractSubsurfaceSchematicShapeFactory</code> that
    * will create subsurface shapes for depth interval objects based on a symbol
    * that is named after the name of the subsurface depth interval object.
    * <p>
    * Perforations are substituted by <code>PerforationSchematicShape</code>.
    * <p>
    *
    */
   public SymbolBasedAbstractSubsurfaceSchematicShapeFactory()
   {
      userSuppliedMap = false;
      _my_dynamic_shape_sub_map = new DynamicSubsurfaceShapeFactorySubstitutionMap();
      // Only Perforation is substituted by default. Because matching is by exact class, a
      // Perforation subclass goes through the symbol path.
      _my_dynamic_shape_sub_map.put( Perforation.class, PerforationSchematicShape.class );

      // The factory starts with cement entries, the same map that IMAGE_TEXTURE selects.
      _my_symbol_prototype_sub_map = buildPrototypeMapWithCement() ;
   }

   /**
    * Each valve type is listed separately because lookup does not follow superclasses. Any class
    * not listed gets the default prototype shape.
    */
   private SubsurfaceSymbolPrototypeShapeFactorySubstitutionMap buildPrototypeMapWithCement() {
     SubsurfaceSymbolPrototypeShapeFactorySubstitutionMap map = new SubsurfaceSymbolPrototypeShapeFactorySubstitutionMap();
     map.put( Casing.class,   CasingSchematicShape.class   );
     // both cement types use the same shape class
      map.put( Cement.class, CementCompositeShape.class );
      map.put( CompletionCement.class, CementCompositeShape.class );
      map.put( Valve.class,   ValveCompositeShape.class      );
      map.put( SafetyValve.class, SafetyValveCompositeShape.class );
      map.put( SubsurfaceSafetyValve.class,   SubsurfaceSafetyValveCompositeShape.class );
      map.put( SimpleSubsurfaceSafetyValve.class, SimpleSubsurfaceSafetyValveCompositeShape.class );

      return map;
   }

   /**
    * Without cement entries, Cement and CompletionCement fall back to the default
    * SubsurfaceSymbolPrototypeShape.
    */
   private SubsurfaceSymbolPrototypeShapeFactorySubstitutionMap buildPrototypeMapWithOutCement() {
     SubsurfaceSymbolPrototypeShapeFactorySubstitutionMap map = new SubsurfaceSymbolPrototypeShapeFactorySubstitutionMap();
      map.put( Casing.class,   CasingSchematicShape.class   );

      map.put( Valve.class,   ValveCompositeShape.class      );
      map.put( SafetyValve.class, SafetyValveCompositeShape.class );
      map.put( SubsurfaceSafetyValve.class,   SubsurfaceSafetyValveCompositeShape.class );
      map.put( SimpleSubsurfaceSafetyValve.class, SimpleSubsurfaceSafetyValveCompositeShape.class );

      return map;
   }


   /**
    * This replaces the whole prototype map, so entries added through
    * getSymbolPrototypeShapeSubstitutionMap() are lost. A null ctype throws NullPointerException
    * at the switch.
    */
   public boolean setCementTexture( Options.CementType ctype )
   {
      if( userSuppliedMap ) { return false ; }

      switch( ctype )
      {
        case SVG:
          _my_symbol_prototype_sub_map = buildPrototypeMapWithOutCement() ;
          break;
        case IMAGE_TEXTURE:
          _my_symbol_prototype_sub_map = buildPrototypeMapWithCement() ;
          break;
        // This is reachable only for CementType constants other than SVG and IMAGE_TEXTURE.
        default:
          throw new RuntimeException( "Unknown option for cement type: "  + ctype );
      }
      return true ;
   }


   /**
    * Instantiates a <code>SymbolBasedAbstractSubsurfaceSchematicShapeFactory</code> object that will use the given
    * <param>shape_map</param> to determine substitution details for which it will return a subsurface shape
    * implementation when creating a visual wellbore model.
    * <p>
    * The <code>DynamicSubsurfaceShapeFactorySubstitutionMap</code> shall provide a mapping between
    * subsurface DepthIntervalObjects and their corresponding <code>DynamicSubsurfaceShape</code>
    * implementations that are to be used when creating visual representations for those particular
    * type(s) of subsurface DepthIntervalObjects.
    *
    * @param shape_map the dynamic shape substitution map to use
    *
    */
   public SymbolBasedAbstractSubsurfaceSchematicShapeFactory( DynamicSubsurfaceShapeFactorySubstitutionMap shape_map )
   {
      userSuppliedMap = true;
      // The caller's map is kept by reference, so later puts on it change this factory's
      // behaviour. Perforation is substituted only if that map registers it.
      _my_dynamic_shape_sub_map = shape_map;
      _my_symbol_prototype_sub_map = buildPrototypeMapWithCement() ;
   }

   /*
    * Public Subsurface Shape Factory Method
    */
   public final SubsurfaceSchematicShape getSubsurfaceShape( SubsurfaceDepthIntervalObject depth_interval_object,
                                                             SchematicShapeBoundsProvider model_bb_provider ) throws ShapeCreationException
   {

      SubsurfaceSchematicShape rtn_shape = null;

      // The factory is fetched on first use rather than in the constructor, so the subclass
      // override runs on a fully constructed object. A null result is fetched again on the next
      // call.
      if( _my_schematic_symbol_factory == null )
      { _my_schematic_symbol_factory = getSchematicSymbolFactory(); }

      // Check to see if there is a substitution shape implementation registered

      if( _my_dynamic_shape_sub_map.containsKey( depth_interval_object.getClass() ) )
      {
         // A registered dynamic shape, matched by the object's exact runtime class, takes
         // precedence over the symbol path.
         rtn_shape = _build_substituted_dynamic_shape( depth_interval_object, model_bb_provider );
      }
      else
      {
         // Every other object is drawn from a symbol looked up by the object's name.
         rtn_shape = _build_symbol_shape( depth_interval_object, model_bb_provider );
      }
      return rtn_shape;
   }

   /**
    * Returns a SchematicSymbolFactory implementation that will be
    * used to provide SchematicSymbol definition objects used to create
    * this factory's subsurface shapes.
    * 
    * @return the schematic symbol factory
    */
   protected abstract SchematicSymbolFactory getSchematicSymbolFactory();

   /*
    * Returns the shape class substitution map for dynamic subsurface shapes
    */
   protected final DynamicSubsurfaceShapeFactorySubstitutionMap getDynamicShapeSubstitutionMap()
   { return _my_dynamic_shape_sub_map; }

   /*
    * Returns the shape class substitution map for symbol based subsurface shapes
    */
   protected final SubsurfaceSymbolPrototypeShapeFactorySubstitutionMap getSymbolPrototypeShapeSubstitutionMap()
   { return _my_symbol_prototype_sub_map; }

   /*
    *
    * Method that provides a convenient point for finding the location where all SubsurfaceShape instances
    * for actual object are created, so that different ctor implementations can easily be called.
    *
    */
   protected SubsurfaceSchematicShape createShape( Class subsurface_shape_class,
                                                   SubsurfaceDepthIntervalObject sub_obj,
                                                   SchematicShapeBoundsProvider model_bb_provider
                                                 )
                                                 throws ShapeCreationException
   {

      SubsurfaceSchematicShape rtn_shape = null;
      // Every failure becomes a ShapeCreationException named after the depth object: a missing
      // public constructor, an abstract class, a constructor that throws, or a result of the wrong
      // type. Constructor exceptions arrive wrapped by reflection, so the cause carries the detail
      // that ex.getMessage() may lack.
      try
      {
         Constructor   subsurface_shape_ctor;

         subsurface_shape_ctor = subsurface_shape_class.getConstructor( _dynamic_shape_ctor_method_args );
         
         // The holder is filled only after the constructor lookup succeeds. finally clears it on
         // every path.
         _my_ctor_args.setArgs( sub_obj, model_bb_provider );
         // The array always holds this same holder object.
         _dynamic_shape_ctor_args[ 0 ] = _my_ctor_args;

         // A class that does not extend SubsurfaceSchematicShape fails with ClassCastException,
         // which is wrapped like the other failures.
         rtn_shape = (SubsurfaceSchematicShape) subsurface_shape_ctor.newInstance( _dynamic_shape_ctor_args );
      }
      catch( Exception ex )
      { throw new ShapeCreationException( sub_obj.getName(), ex.getMessage(), ex ); }
      finally
      { _my_ctor_args.clearArgs(); }

      return rtn_shape;
   }

   protected SubsurfaceSymbolPrototypeShape createSymbolPrototypeShape( String prototype_shape_source,
                                                                        SubsurfaceDepthIntervalObject sub_obj,
                                                                        SchematicShapeBoundsProvider model_bb_provider
                                                                      )
                                                                      throws ShapeCreationException
   {

      SubsurfaceSymbolPrototypeShape rtn_shape = null;

      // The map falls back to the default prototype class, so this is never null for a non-null
      // sub_obj.
      Class subsurface_shape_class = _my_symbol_prototype_sub_map.get( sub_obj.getClass() );

      try
      {
         Constructor   subsurface_shape_ctor;

         subsurface_shape_ctor = subsurface_shape_class.getConstructor( _symbol_prototype_shape_ctor_method_args );
         
         _my_ctor_args.setArgs( sub_obj, model_bb_provider );

         // A fresh array is built per call, unlike the dynamic path, which reuses its array.
         Object[] symbol_prototype_shape_ctor_args = new Object[2];
         symbol_prototype_shape_ctor_args[0] = prototype_shape_source;
         symbol_prototype_shape_ctor_args[1] = _my_ctor_args;

         rtn_shape = (SubsurfaceSymbolPrototypeShape) subsurface_shape_ctor.newInstance( symbol_prototype_shape_ctor_args );
      }
      catch( Exception ex )
      { throw new ShapeCreationException( sub_obj.getName(), ex.getMessage(), ex ); }
      finally
      { _my_ctor_args.clearArgs(); }

      return rtn_shape;
   }

   private SubsurfaceSchematicShape _build_symbol_shape( SubsurfaceDepthIntervalObject sub_obj,
                                                         SchematicShapeBoundsProvider model_bb_provider )
                                                         throws ShapeCreationException
   {
      //
      // Get a copy of the symbol described by this object
      //

      SchematicSymbol    symbol = _my_schematic_symbol_factory.getSchematicSymbol( sub_obj.getName() );
      // Normalization is applied to the clone rather than to the object the symbol factory
      // returned. A null symbol fails here with NullPointerException, not ShapeCreationException.
      SchematicSymbol    symbol_clone = (SchematicSymbol)symbol.clone();

      //
      // Normalize it to our drawing space
      //

      _normalize_shape_to_model_space( symbol_clone, model_bb_provider );

      //
      // Create the prototype shape object that will hold it
      //

      SubsurfaceSymbolPrototypeShape rtn_symbol_shape;

      // The prototype source is read from the original symbol. The normalized clone is added only
      // after the prototype shape is constructed.
      rtn_symbol_shape = createSymbolPrototypeShape( symbol.getPrototypeSource(), sub_obj, model_bb_provider );

      //
      // Add to the outer shape
      //

      rtn_symbol_shape.addShape( symbol_clone );

      return rtn_symbol_shape;
   }

   private SubsurfaceSchematicShape  _build_substituted_dynamic_shape( SubsurfaceDepthIntervalObject depthIntervalObject,
                                                                       SchematicShapeBoundsProvider modelBBprovider )
                                                                       throws ShapeCreationException
   {
      SubsurfaceSchematicShape rtn_shape = null;

         // This cannot throw, because the caller checked containsKey for the same class first.
         Class   subsurface_shape_class = _my_dynamic_shape_sub_map.get(depthIntervalObject.getClass() );

         // This is checked only when assertions are enabled.
         assert  subsurface_shape_class != null;

         try
         {

            // check that the expected constructor exists before creating the shape
            subsurface_shape_class.getConstructor( _dynamic_shape_ctor_method_args );
            // createShape repeats the constructor lookup. The check above exists so a missing
            // constructor gets this specific logged message, while every other failure comes
            // through createShape's own wrapping.
            rtn_shape  = createShape( subsurface_shape_class, depthIntervalObject, modelBBprovider );
            return rtn_shape;
         }
         catch( NoSuchMethodException no_method_ex )
         {
            String subsurface_obj_name = depthIntervalObject.getName();
            String err_string = "The dynamic shape implementation given for \""+
                                subsurface_obj_name + "\" will not be used, since it does not implement the expected constructor, "+
                                _DYNAMIC_SUBSURFACE_SHAPE_CTOR;
            log.severe( err_string );
            throw new ShapeCreationException( subsurface_obj_name, err_string, no_method_ex );
         }
   }


   /**
    * This transforms the given symbol in place, mapping its current bounding box onto the wellbore
    * model space bounds. The bounds are read fresh from the provider on each call.
    */
   private static void  _normalize_shape_to_model_space( SchematicSymbol shape, SchematicShapeBoundsProvider model_bb_provider )
   {
      cgRect model_bounds = model_bb_provider.getWellboreModelSpaceBounds();
      cgRect shape_bounds = shape.getBoundingBox();

      cgTransformation normalize_shape_trans = new cgTransformation( shape_bounds, model_bounds, false , false );

      shape.applyTransformation( normalize_shape_trans );
   }

   /**
    * This is the creation-args view handed to shape constructors. Its getters return null outside
    * the constructor call, because the factory clears it afterwards.
    */
   private static class _MyShapeArgs implements SubsurfaceSchematicShapeCreationArgs
   {

      private SubsurfaceDepthIntervalObject  _depth_intv_obj;
      private SchematicShapeBoundsProvider   _bounds_provider;


      private void  clearArgs()
      {
         _depth_intv_obj = null;
         _bounds_provider = null;
      }

      private void  setArgs( SubsurfaceDepthIntervalObject depth_intv_obj, SchematicShapeBoundsProvider bounds_provider )
      {
         _depth_intv_obj = depth_intv_obj;
         _bounds_provider = bounds_provider;
      }
      
      public SubsurfaceDepthIntervalObject getSubsurfaceDepthIntervalObjectArg()
      { return _depth_intv_obj; }

      public SchematicShapeBoundsProvider getSchematicShapeBoundsProviderArg()
      { return _bounds_provider; }
   }
}
