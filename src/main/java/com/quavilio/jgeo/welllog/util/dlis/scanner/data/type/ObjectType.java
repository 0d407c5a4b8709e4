/*
 * Defines the known kinds of log object: each has a type string, the set of attribute types it may
 * carry, and the class used to build its objects. Each kind registers itself in a static map when
 * the class initializes. getObjectType finds a kind by its type string, and createObject hands an
 * ObjectComponent to that kind's class constructor. The two match methods test whether an existing
 * object or a template uses only attributes drawn from a kind's set.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.type;

import com.quavilio.jgeo.welllog.util.cgLogDataException;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Attribute;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Template;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.AttributeComponentBase;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.component.ObjectComponent;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.ATTRIBUTE;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.AXIS;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.BASE_DICTIONARY;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.CALIBRATION;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.CALIBRATION_COEFFICIENT;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.CALIBRATION_MEASUREMENT;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.CHANNEL;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.CODE;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.COMMENT;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.COMPUTATION;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.EFLR;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.EQUIPMENT;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.FILE_HEADER;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.FRAME;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.GROUP;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.IDENTIFIER;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.IFLR;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.LEXICON;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.LNAME;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.MESSAGE;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.NO_FORMAT;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.OBJECT_TYPE;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.OPTION;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.ORIGIN;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.PARAMETER;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.PATH;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.PROCESS;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.REPRESENTATION_CODE;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.SPECIFICATION;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.SPLICE;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.TOOL;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.UNIT_SYMBOL;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.UPDATE;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.WELL_REFERENCE_POINT;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.object.ZONE;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ObjectType implements Comparable<ObjectType> {
  private static final String E_OBJECT = "Error object instantiation";

  /**
   * Keys are the exact type strings, so lookup is case-sensitive and expects hyphens, even though
   * equals ignores case. The map must be created above the constants, because their constructors
   * put into it during class initialization.
   */
  private static final Map<String, ObjectType> map = new HashMap<String, ObjectType>();

  private String type = null;
  /**
   * A HashSet, so an attribute type passed twice to the constructor is kept once, and the order
   * given is not kept.
   */
  private Set<AttributeType> attributeTypes = new HashSet<AttributeType>();
  private Class<? extends com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object> theClass = null;

  private ObjectType(String type, Class<? extends com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object> theClass, AttributeType... attributeTypes) {
    // Registers this instance before its fields are filled; the map holds only the reference. A
    // second constant with the same type string would replace the first in the map.
    this.map.put(type, this);

    this.type = type;
    this.theClass = theClass;

    // With no attribute types the set stays empty. matchObject then accepts only objects with no
    // attributes, and matchTemplate only templates with none.
    for(AttributeType attributeType : attributeTypes)
      this.attributeTypes.add(attributeType);
  }

  public String getType() {
    return this.type;
  }

  /**
   * Returns the hyphenated type string, the same form getObjectType expects as a key.
   */
  @Override
  public String toString() {
    return this.type;
  }

  /**
   * Returns the set held by this type itself, not a copy, so changes made by a caller alter what
   * matchObject and matchTemplate accept.
   */
  public Set<AttributeType> getAttributeTypes() {
    return this.attributeTypes;
  }

  /**
   * Uses the object class's public constructor that takes one ObjectComponent and passes c to it.
   * A missing constructor, or an exception thrown inside it, comes back wrapped in
   * cgLogDataException with the E_OBJECT message.
   */
  public com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object createObject(ObjectComponent c) throws cgLogDataException {
    try {
      return theClass.getConstructor(ObjectComponent.class).newInstance(c);
    }
    catch (Exception e)
    {
      throw new cgLogDataException(E_OBJECT, e);
    }
  }

  /**
   * Exact-string lookup: "FILE-HEADER" returns FILE_HEADER, while "file-header" and "FILE_HEADER"
   * both return null, because the map keys are the constructor strings unchanged.
   */
  public static ObjectType getObjectType(String type) {
    return map.get(type);
  }

  /**
   * Same as matchObject(o, true), so representation codes are checked as well.
   */
  public boolean matchObject(com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object o) {
    return matchObject(o, true);
  }

  /**
   * Succeeds only if every attribute of o is explained by this type. For each attribute, at least
   * one attribute type that AttributeType.getAttributeType gives for its label must be in this
   * type's set and accept the attribute through match. Attributes the type allows but o lacks are
   * not required, so an object with no attributes matches every type.
   */
  public boolean matchObject(com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Object o, boolean matchRepcodes) {
    for(Attribute attribute : o) {
      boolean found = false;

      // The label lookup yields a group of candidates. The first candidate that is both allowed
      // here and matches ends the search for this attribute.
      for(AttributeType attributeType : AttributeType.getAttributeType(attribute.getLabel()))
      {
        if (attributeTypes.contains(attributeType) && attributeType.match(attribute, matchRepcodes))
        {
          found = true;
          break;
        }
      }

      // One unexplained attribute rejects the whole object at once. For example, an object whose
      // attributes resolve only to TEXT can match COMMENT. One more attribute that resolves only
      // to TIME makes it fail, since COMMENT's set holds TEXT alone.
      if (!found)
        return false;
    }

    return true;
  }

  /**
   * Looser than matchObject: it compares each template attribute label with the type names in this
   * set, ignoring case, and never checks representation codes or values. Like matchObject, it
   * requires only that the template's labels form a subset, so an empty template matches every
   * type.
   */
  public boolean matchTemplate(Template tpl) {
    for(AttributeComponentBase attribute : tpl.getAttributes()) {
      boolean found = false;

      // Scans the whole set for each label, because the set holds AttributeType instances rather
      // than their name strings.
      for(AttributeType t : attributeTypes)
        if (t.getType().equalsIgnoreCase(attribute.getLabel())) {
          found = true;
          break;
        }

      if (!found)
        return false;
    }
    return true;
  }

  /**
   * Compares by type string ignoring case, and hashCode upper-cases that same string so that types
   * equal here also hash alike. The static map used by getObjectType stays case-sensitive.
   */
  public int compareTo(ObjectType o) {
    return this.type.compareToIgnoreCase(o.type);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof ObjectType && compareTo((ObjectType)o) == 0;
  }

  @Override
  public int hashCode() {
    return this.type.toUpperCase().hashCode();
  }

  /**
   * These constants run their constructors in declaration order during class initialization, and
   * each registers under its hyphenated type string; the underscored field names are not map keys.
   * In each .class argument the name refers to the imported object class of that name, not to the
   * field.
   */
  public final static ObjectType FILE_HEADER =                    new ObjectType("FILE-HEADER",                    FILE_HEADER.class,    AttributeType.SEQUENCE_NUMBER, AttributeType.ID);
  public final static ObjectType ORIGIN =                         new ObjectType("ORIGIN",                         ORIGIN.class,         AttributeType.FILE_ID, AttributeType.FILE_SET_NAME, AttributeType.FILE_SET_NUMBER, AttributeType.FILE_NUMBER, AttributeType.FILE_TYPE, AttributeType.PRODUCT, AttributeType.VERSION, AttributeType.PROGRAMS, AttributeType.CREATION_TIME, AttributeType.ORDER_NUMBER, AttributeType.DESCENT_NUMBER, AttributeType.RUN_NUMBER, AttributeType.WELL_ID, AttributeType.WELL_NAME, AttributeType.FIELD_NAME, AttributeType.PRODUCER_CODE, AttributeType.PRODUCER_NAME, AttributeType.COMPANY, AttributeType.NAME_SPACE_NAME, AttributeType.NAME_SPACE_VERSION);
  public final static ObjectType WELL_REFERENCE_POINT =           new ObjectType("WELL-REFERENCE-POINT",           WELL_REFERENCE_POINT.class, AttributeType.PERMANENT_DATUM, AttributeType.VERTICAL_ZERO, AttributeType.PERMANENT_DATUM_ELEVATION, AttributeType.ABOVE_PERMANENT_DATUM, AttributeType.MAGNETIC_DECLINATION, AttributeType.COORDINATE_1_NAME, AttributeType.COORDINATE_1_VALUE, AttributeType.COORDINATE_2_NAME, AttributeType.COORDINATE_2_VALUE, AttributeType.COORDINATE_3_NAME, AttributeType.COORDINATE_3_VALUE);
  public final static ObjectType AXIS =                           new ObjectType("AXIS",                           AXIS.class, AttributeType.AXIS_ID, AttributeType.COORDINATES, AttributeType.SPACING);
  public final static ObjectType LNAME =                          new ObjectType("LNAME",                          LNAME.class, AttributeType.GENERAL_MODIFIER, AttributeType.QUANTITY, AttributeType.QUANTITY_MODIFIER, AttributeType.ALTERED_FORM, AttributeType.ENTITY, AttributeType.ENTITY_MODIFIER, AttributeType.ENTITY_NUMBER, AttributeType.ENTITY_PART, AttributeType.ENTITY_PART_NUMBER, AttributeType.GENERIC_SOURCE, AttributeType.SOURCE_PART, AttributeType.SOURCE_PART_NUMBER, AttributeType.CONDITIONS, AttributeType.STANDARD_SYMBOL, AttributeType.PRIVATE_SYMBOL);
  public final static ObjectType CHANNEL =                        new ObjectType("CHANNEL",                        CHANNEL.class, AttributeType.LONG_NAME, AttributeType.PROPERTIES, AttributeType.REPRESENTATION_CODE, AttributeType.UNIT, AttributeType.DIMENSION, AttributeType.AXIS, AttributeType.ELEMENT_LIMIT, AttributeType.SOURCE);
  public final static ObjectType FRAME =                          new ObjectType("FRAME",                          FRAME.class, AttributeType.DESCRIPTION, AttributeType.CHANNELS, AttributeType.INDEX_TYPE, AttributeType.DIRECTION, AttributeType.SPACING, AttributeType.ENCRYPTED, AttributeType.INDEX_MIN, AttributeType.INDEX_MAX);
  public final static ObjectType PATH =                           new ObjectType("PATH",                           PATH.class, AttributeType.FRAME_TYPE, AttributeType.WELL_REFERENCE_POINT, AttributeType.VALUE, AttributeType.BOREHOLE_DEPTH, AttributeType.VERTICAL_DEPTH, AttributeType.RADIAL_DRIFT, AttributeType.ANGULAR_DRIFT, AttributeType.TIME, AttributeType.DEPTH_OFFSET, AttributeType.MEASURE_POINT_OFFSET, AttributeType.TOOL_ZERO_OFFSET);
  /**
   * DESCRIPTION appears in the sets of FRAME, ZONE, TOOL, GROUP, NO-FORMAT and LEXICON. An object
   * whose only attribute resolves to DESCRIPTION can therefore pass matchObject for all six,
   * provided match accepts it.
   */
  public final static ObjectType ZONE =                           new ObjectType("ZONE",                           ZONE.class, AttributeType.DESCRIPTION, AttributeType.DOMAIN, AttributeType.MAXIMUM, AttributeType.MINIMUM);
  public final static ObjectType PARAMETER =                      new ObjectType("PARAMETER",                      PARAMETER.class, AttributeType.LONG_NAME, AttributeType.DIMENSION, AttributeType.AXIS, AttributeType.ZONES, AttributeType.VALUES);
  public final static ObjectType EQUIPMENT =                      new ObjectType("EQUIPMENT",                      EQUIPMENT.class, AttributeType.TRADEMARK_NAME, AttributeType.STATUS, AttributeType.TYPE, AttributeType.SERIAL_NUMBER, AttributeType.LOCATION, AttributeType.HEIGHT, AttributeType.LENGTH, AttributeType.MINIMUM_DIAMETER, AttributeType.MAXIMUM_DIAMETER, AttributeType.VOLUME, AttributeType.WEIGHT, AttributeType.HOLE_SIZE, AttributeType.PRESSURE, AttributeType.TEMPERATURE, AttributeType.VERTICAL_DEPTH, AttributeType.RADIAL_DRIFT, AttributeType.ANGULAR_DRIFT);
  public final static ObjectType TOOL =                           new ObjectType("TOOL",                           TOOL.class, AttributeType.DESCRIPTION, AttributeType.TRADEMARK_NAME, AttributeType.GENERIC_NAME, AttributeType.PARTS, AttributeType.STATUS, AttributeType.CHANNELS, AttributeType.PARAMETERS);
  /**
   * Lists OBJDESCRIPTION and OBJSTATUS instead of DESCRIPTION and STATUS, so attributes resolving
   * only to the latter two do not match PROCESS.
   */
  public final static ObjectType PROCESS =                        new ObjectType("PROCESS",                        PROCESS.class, AttributeType.OBJDESCRIPTION, AttributeType.TRADEMARK_NAME, AttributeType.VERSION, AttributeType.PROPERTIES, AttributeType.OBJSTATUS, AttributeType.INPUT_CHANNELS, AttributeType.OUTPUT_CHANNELS, AttributeType.INPUT_COMPUTATIONS, AttributeType.OUTPUT_COMPUTATIONS, AttributeType.PARAMETERS, AttributeType.COMMENTS);
  public final static ObjectType COMPUTATION =                    new ObjectType("COMPUTATION",                    COMPUTATION.class, AttributeType.LONG_NAME, AttributeType.PROPERTIES, AttributeType.DIMENSION, AttributeType.AXIS, AttributeType.ZONES, AttributeType.VALUES, AttributeType.CSOURCE);
  public final static ObjectType CALIBRATION =                    new ObjectType("CALIBRATION",                    CALIBRATION.class, AttributeType.CALIBRATED_CHANNELS, AttributeType.UNCALIBRATED_CHANNELS, AttributeType.COEFFICIENTS, AttributeType.MEASUREMENTS, AttributeType.PARAMETERS, AttributeType.METHOD);
  public final static ObjectType CALIBRATION_MEASUREMENT =        new ObjectType("CALIBRATION-MEASUREMENT",        CALIBRATION_MEASUREMENT.class, AttributeType.PHASE, AttributeType.MEASUREMENT_SOURCE, AttributeType.TYPE, AttributeType.DIMENSION, AttributeType.AXIS, AttributeType.MEASUREMENT, AttributeType.SAMPLE_COUNT, AttributeType.MAXIMUM_DEVIATION, AttributeType.STANDARD_DEVIATION, AttributeType.BEGIN_TIME, AttributeType.DURATION, AttributeType.REFERENCE, AttributeType.STANDARD, AttributeType.PLUS_TOLERANCE, AttributeType.MINUS_TOLERANCE);
  public final static ObjectType CALIBRATION_COEFFICIENT =        new ObjectType("CALIBRATION-COEFFICIENT",        CALIBRATION_COEFFICIENT.class, AttributeType.LABEL, AttributeType.CALIBRATION_COEFFICIENTS, AttributeType.REFERENCES, AttributeType.PLUS_TOLERANCES, AttributeType.MINUS_TOLERANCES);
  public final static ObjectType GROUP =                          new ObjectType("GROUP",                          GROUP.class, AttributeType.DESCRIPTION, AttributeType.OBJECT_TYPE, AttributeType.OBJECT_LIST, AttributeType.GROUP_LIST);
  public final static ObjectType SPLICE =                         new ObjectType("SPLICE",                         SPLICE.class, AttributeType.OUTPUT_CHANNEL, AttributeType.INPUT_CHANNELS, AttributeType.ZONES);
  public final static ObjectType NO_FORMAT =                      new ObjectType("NO-FORMAT",                      NO_FORMAT.class, AttributeType.CONSUMER_NAME, AttributeType.DESCRIPTION);
  public final static ObjectType MESSAGE =                        new ObjectType("MESSAGE",                        MESSAGE.class, AttributeType.TYPE, AttributeType.TIME, AttributeType.BOREHOLE_DRIFT, AttributeType.VERTICAL_DEPTH, AttributeType.RADIAL_DRIFT, AttributeType.ANGULAR_DRIFT, AttributeType.TEXT);
  /**
   * Holds only TEXT. MESSAGE also holds TEXT, so an object whose attributes resolve only to TEXT
   * can match both types.
   */
  public final static ObjectType COMMENT =                        new ObjectType("COMMENT",                        COMMENT.class, AttributeType.TEXT);
  public final static ObjectType UPDATE =                         new ObjectType("UPDATE",                         UPDATE.class, AttributeType.TIME, AttributeType.BOREHOLE_DRIFT, AttributeType.VERTICAL_DEPTH, AttributeType.RADIAL_DRIFT, AttributeType.ANGULAR_DRIFT, AttributeType.TAG_CHANNEL, AttributeType.TAG_VALUE, AttributeType.FRAME_TYPES, AttributeType.FRAME_NUMBERS, AttributeType.COMMENT, AttributeType.OBJECT, AttributeType.ATTRIBUTE, AttributeType.NEW, AttributeType.OLD);
  public final static ObjectType CODE =                           new ObjectType("CODE",                           CODE.class, AttributeType.UCODES, AttributeType.IDENTIFIER, AttributeType.DESCRIPTIONS);
  public final static ObjectType ATTRIBUTE =                      new ObjectType("ATTRIBUTE",                      ATTRIBUTE.class, AttributeType.LABEL, AttributeType.COUNT, AttributeType.REPRESENTATION_CODE, AttributeType.UNITS, AttributeType.UPDATABLE, AttributeType.REFERENCED_TYPES, AttributeType.CODES, AttributeType.DESCRIPTIONS);
  public final static ObjectType OBJECT_TYPE =                    new ObjectType("OBJECT-TYPE",                    OBJECT_TYPE.class, AttributeType.TYPE, AttributeType.ATTRIBUTES, AttributeType.DESCRIPTIONS);
  public final static ObjectType UNIT_SYMBOL =                    new ObjectType("UNIT-SYMBOL",                    UNIT_SYMBOL.class, AttributeType.UNIT_SYMBOL, AttributeType.UNIT_EXPRESSION, AttributeType.UNIT_OFFSET, AttributeType.DESCRIPTIONS);
  public final static ObjectType REPRESENTATION_CODE =            new ObjectType("REPRESENTATION-CODE",            REPRESENTATION_CODE.class, AttributeType.CODE, AttributeType.SYMBOL, AttributeType.DESCRIPTIONS);
  public final static ObjectType EFLR =                           new ObjectType("EFLR",                           EFLR.class, AttributeType.CODE, AttributeType.TYPE, AttributeType.OBJECT_TYPES, AttributeType.DESCRIPTIONS);
  /**
   * Shares CODE, TYPE and DESCRIPTIONS with EFLR and differs only in DESCRIPTOR_TYPE versus
   * OBJECT_TYPES. An object that uses just the three shared attributes can match both types.
   */
  public final static ObjectType IFLR =                           new ObjectType("IFLR",                           IFLR.class, AttributeType.CODE, AttributeType.TYPE, AttributeType.DESCRIPTOR_TYPE, AttributeType.DESCRIPTIONS);
  public final static ObjectType SPECIFICATION =                  new ObjectType("SPECIFICATION",                  SPECIFICATION.class, AttributeType.PUBLIC_VERSION, AttributeType.EFLRS, AttributeType.IFLRS, AttributeType.REPRESENTATIONS, AttributeType.UNITS, AttributeType.DESCRIPTIONS);
  public final static ObjectType LEXICON =                        new ObjectType("LEXICON",                        LEXICON.class, AttributeType.NAME_PART_TYPE, AttributeType.NAME_PART_VALUE, AttributeType.DESCRIPTION, AttributeType.LEXICON_VERSION);
  public final static ObjectType IDENTIFIER =                     new ObjectType("IDENTIFIER",                     IDENTIFIER.class, AttributeType.TYPE, AttributeType.IDENTIFIER, AttributeType.IDENTIFIER_VERSION, AttributeType.INITIAL_DESCRIPTION, AttributeType.LONG_NAMES, AttributeType.TRADEMARK_NAME, AttributeType.GENERIC_NAMES, AttributeType.OPTIONS, AttributeType.VERSIONS, AttributeType.ALIASES, AttributeType.ALIAS_NAME_SPACES, AttributeType.ALIAS_VERSIONS);
  public final static ObjectType OPTION =                         new ObjectType("OPTION",                         OPTION.class, AttributeType.ATTRIBUTE, AttributeType.CODES, AttributeType.VERSIONS);
  /**
   * The last of 35 constants, all with distinct type strings, so once the class is initialized the
   * map holds 35 entries.
   */
  public final static ObjectType BASE_DICTIONARY =                new ObjectType("BASE-DICTIONARY",                BASE_DICTIONARY.class, AttributeType.BASE_NAME, AttributeType.BASE_VERSION, AttributeType.CURRENT_VERSION);
}
