/*
 * Creates Casing, Cement or Hole sections by name, case-insensitively, through reflection. A
 * lazily built map keys each listed class's lower-cased simple name to its public (DepthInterval,
 * DiameterMeasurement) constructor. The lookup method builds the map on first use. The factory
 * method checks the name through that lookup before reading the map, so the map exists whenever it
 * is read. An unknown name is logged as a warning and raised as a plain Exception telling the
 * caller to use GenericGeometrySection instead.
 */
package com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry;

import com.quavilio.jgeo.wellbore.model.measurement.depth.DepthInterval;
import com.quavilio.jgeo.wellbore.model.measurement.diameter.DiameterMeasurement;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.casing.Casing;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.cement.Cement;
import com.quavilio.jgeo.wellbore.model.subsurface.depthinterval.geometry.hole.Hole;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.logging.Logger;

/**
 *  KnownWellboreGeometrySectionCreationHelper
 *
 */
public final class KnownWellboreGeometrySectionCreationHelper
{
  /* member data */

  /**
   * my_logger.
   */
  private static final Logger    _my_logger = Logger.getLogger(KnownWellboreGeometrySectionCreationHelper.class.getName());

  /**  constructor arg order is ctor(DepthInterval, DiameterMeasurement)
   */
  private static final Class[]  _section_ctor_args = { DepthInterval.class, DiameterMeasurement.class };

  /**  known section types
    */
  private static final Class[]  _SECTION_TYPE_CLASSES =
  {
    Casing.class,
    Cement.class,
    Hole.class,
  };

  /**  lower-case simple class name to section constructor, built lazily
   */
  private static HashMap<String, Constructor>      _section_types_map = null;

  public static boolean
  isKnownWellboreGeometrySection(String section_kind)
  {
    boolean  known_section = false;
    // The first call builds the map and later calls reuse it.
    if (_section_types_map == null)
    {
      _init_section_types_map();
    }
    // Lower-casing makes the match case-insensitive: "CASING", "Casing" and "casing" all hit the
    // key "casing". A null kind throws NullPointerException here.
    known_section = _section_types_map.containsKey(section_kind.toLowerCase());
    return known_section;
  } // end of isKnownWellboreGeometrySection()

  public static WellboreGeometrySection
  makeKnownWellboreGeometrySection(String section_kind, DepthInterval depth_interval, DiameterMeasurement dia_measurement)
        throws Exception
  {
    // This check also ensures the map has been built before the get below.
    if (!isKnownWellboreGeometrySection(section_kind))
    {
      String  err_msg = "Please treat the \"" + section_kind + "\" wellbore geometry section as a GenericGeometrySection";
      _my_logger.warning(err_msg);
      throw new Exception(err_msg);
    }

    WellboreGeometrySection  rtn_section = null;

    String         lc_kind = section_kind.toLowerCase();
    Constructor  section_ctor = _section_types_map.get(lc_kind);

    // The argument order must match _section_ctor_args, the order the constructors were looked up
    // with.
    Object[]      ctor_args = { depth_interval, dia_measurement };
    // Reflection failures, such as InvocationTargetException wrapping an exception thrown inside
    // the constructor, pass to the caller through the throws Exception clause.
    rtn_section = (WellboreGeometrySection)section_ctor.newInstance(ctor_args);

    return rtn_section;
  } // end of makeKnownWellboreGeometrySection()

  private static void _init_section_types_map()
  {
    _section_types_map = new HashMap<>();
    Constructor  ctor = null;
    String       simple_class_name = null;

    for (Class section_clazz : _SECTION_TYPE_CLASSES)
    {
      // Keys come from getSimpleName, so Casing becomes "casing"; two listed classes sharing a
      // simple name would overwrite one another.
      simple_class_name = section_clazz.getSimpleName().toLowerCase();
      try
      {
        // getConstructor finds only public constructors with exactly these parameter types.
        ctor = section_clazz.getConstructor(_section_ctor_args);
      }
      catch (NoSuchMethodException ex)
      {
        _my_logger.severe("Could not find an acceptable constructor for " + section_clazz.getName());
        // A missing constructor is raised unchecked because callers cannot recover from it.
        throw new RuntimeException(ex.getMessage()); // it just should not be!
      }
      _section_types_map.put(simple_class_name, ctor);
    } // end of for (section_clazz : _SECTION_TYPE_CLASSES)
  } // end of _init_section_types_map()
} // end of class KnownWellboreGeometrySectionCreationHelper
