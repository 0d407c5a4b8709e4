/*
 * Describes the attribute labels an object may carry and what each one expects: how many values,
 * which representation codes the first value may use, and which units. Each constant registers
 * itself in a static registry keyed by label when the class loads. getAttributeType then returns
 * every description that shares a label, in declaration order, and the caller tests an Attribute
 * against each one with match. A null count, an empty code list or a null unit means that check is
 * skipped. Equality, hashing and ordering look only at the label, ignoring case, so descriptions
 * that share a label compare equal even when their other rules differ.
 */
package com.quavilio.jgeo.welllog.util.dlis.scanner.data.type;

import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.Attribute;
import com.quavilio.jgeo.welllog.util.dlis.scanner.data.internal.DataItem;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class AttributeType implements Comparable<AttributeType> {
	/**
	 * Registry filled by the constructor as the constants below are built. Static fields are
	 * initialized in textual order, so this declaration must stay above the first constant. If it
	 * were moved below them, the map would still be null when the first constructor runs, and
	 * class loading would fail with a NullPointerException. Keys keep the exact case given, so
	 * lookups here are case-sensitive even though match is not.
	 */
	private static Map<String, List<AttributeType>> map = new HashMap<>();
	/**
	 * Attribute label this description applies to; it is also the only basis of compareTo, equals
	 * and hashCode.
	 */
	private String type;
	/**
	 * Required number of values, or null to accept any count, including zero.
	 */
	private Integer count;
	/**
	 * Representation codes allowed for the first value; null, never an empty array, when any code
	 * is accepted.
	 */
	private RepCode[] repcodes;
	/**
	 * Required units, compared ignoring case, or null to skip the unit check; every constant in
	 * this class passes null.
	 */
	private String unit;
	
	/**
	 * Private, so the constants below are the only instances and the registry holds exactly those.
	 * The instance is registered before its fields are assigned, which is harmless because the
	 * list only stores the reference.
	 */
	private AttributeType(String type, Integer count, String unit, RepCode... repcodes) {
		// several types may share one label, so each label keeps a list
		List<AttributeType> list = map.get(type);
		if (list == null) {
			list = new LinkedList<AttributeType>();
			map.put(type, list);
		}
		
		list.add(this);
		this.type = type;
		this.count = count;
		// Calling with no trailing codes yields an empty varargs array; folding it to null lets
		// match test a single null instead of both null and length zero.
		this.repcodes = repcodes == null || repcodes.length == 0 ? null : repcodes;
		this.unit = unit;
	}
	
	/**
	 * Orders by label alone, ignoring case, so "status" against "STATUS" gives 0. Throws
	 * NullPointerException when other is null, unlike equals.
	 */
	public int compareTo(AttributeType other) {
		return this.type.compareToIgnoreCase(other.type);
	}
	
	/**
	 * Upper-casing first keeps the hash consistent with the case-insensitive equals, so labels
	 * that differ only in case land in the same bucket. For the ASCII labels used here this agrees
	 * with compareToIgnoreCase.
	 */
	public int hashCode() {
		return type.toUpperCase().hashCode();
	}
	
	/**
	 * Two descriptions with the same label are equal whatever their count, codes or unit. So
	 * STATUS and OBJSTATUS are equal, and a HashSet given both keeps only one. A null obj fails
	 * the instanceof test and yields false.
	 */
	public boolean equals(Object obj) {
		return (obj instanceof AttributeType) && compareTo((AttributeType)obj) == 0;
	}

	/**
	 * Returns every description registered under exactly this label, in declaration order, or null
	 * when there is none. For "STATUS" the list holds STATUS then OBJSTATUS; for "status" it is
	 * null because the map key is case-sensitive. The list is the registry's own, not a copy, so
	 * adding to or removing from it changes later lookups.
	 */
	public static List<AttributeType> getAttributeType(String type) {
		return map.get(type);
	}
	
	public String getType() {
		return type;
	}
	
	/**
	 * Null means any number of values is accepted.
	 */
	public Integer getCount() {
		return count;
	}
	
	/**
	 * Returns the stored array itself, so writing into it changes which codes match accepts; null
	 * when no codes were given.
	 */
	public RepCode[] getRepCodes() {
		return repcodes;
	}
	
	public String getUnit() {
		return unit;
	}
	
	/**
	 * Full check, including representation codes.
	 */
	public boolean match(Attribute attribute) {
		return match(attribute, true);
	}
	
	/**
	 * Checks in order: label, value count, the first value's representation code, then units. The
	 * first rule that fails returns false, and reaching the end means every rule that is set has
	 * passed. Passing false for matchRepcodes skips only the code check.
	 */
	public boolean match(Attribute attribute, boolean matchRepcodes) {
		String label = attribute.getLabel();
		// A null or empty label never matches, and this is tested before the count. The comparison
		// ignores case, so "Sequence-Number" matches SEQUENCE_NUMBER.
		if (label == null || label.length() == 0 || 0 != type.compareToIgnoreCase(label))
			return false;
		
		DataItem[] values = attribute.getValues();
		// When the attribute has no value array at all, the count is not checked, so a count-1
		// description still accepts it. With a values array, COMMENT (count 1) rejects two values,
		// while PROGRAMS (count null) accepts any number.
		if (count != null && values != null && values.length != count.intValue())
			return false;
		
		boolean found = false;
		// The code check needs at least one value and a non-null code list. With no values or an
		// open code list it is skipped entirely and the code counts as matched.
		if (matchRepcodes && values != null && values.length > 0 && repcodes != null) {
			for(RepCode r : repcodes) {
				// Only the first value is examined; later values are not checked against the
				// codes. For LONG_NAME the loop tries OBNAME, then ASCII, and succeeds on
				// whichever one is the same reference.
				RepCode rc = values[0].getRepCode();
				// Reference comparison; a null code on the first value matches none of the allowed
				// codes, so found stays false and the attribute is rejected.
				if (rc != null && r == rc) {
					found = true;
					break;
				}
			}
			
			if (!found)
				return false;
		}
		
		// Skipped whenever unit is null, which is the case for every constant defined below.
		if (unit != null) {
			String units = attribute.getUnits();
			// An attribute with no units fails a description that requires units; otherwise the
			// comparison ignores case.
			if (units == null || units.compareToIgnoreCase(unit) != 0)
				return false;
		}
		
		// Reached only when every rule that is set has passed, or when none is set.
		return true;
	}
	
	/**
	 * Each constant below registers itself as it is created, so the order of these declarations is
	 * also the order of entries in each label's list.
	 */
	public final static AttributeType SEQUENCE_NUMBER = new AttributeType("SEQUENCE-NUMBER", 1, null, RepCode.ASCII);
	public final static AttributeType ID = new AttributeType("ID", 1, null, RepCode.ASCII);
	public final static AttributeType FILE_ID = new AttributeType("FILE-ID", 1, null, RepCode.ASCII);
	public final static AttributeType FILE_SET_NAME = new AttributeType("FILE-SET-NAME", 1, null, RepCode.IDENT);
	public final static AttributeType FILE_SET_NUMBER = new AttributeType("FILE-SET-NUMBER", 1, null, RepCode.UVARI);
	public final static AttributeType FILE_NUMBER = new AttributeType("FILE-NUMBER", 1, null, RepCode.UVARI);
	public final static AttributeType FILE_TYPE = new AttributeType("FILE-TYPE", 1, null, RepCode.IDENT);
	public final static AttributeType PRODUCT = new AttributeType("PRODUCT", 1, null, RepCode.ASCII);
	public final static AttributeType VERSION = new AttributeType("VERSION", 1, null, RepCode.ASCII);
	/**
	 * Count null with ASCII: any number of values, as long as the first is ASCII.
	 */
	public final static AttributeType PROGRAMS = new AttributeType("PROGRAMS", null, null, RepCode.ASCII);
	public final static AttributeType CREATION_TIME = new AttributeType("CREATION-TIME", 1, null, RepCode.DTIME);
	public final static AttributeType ORDER_NUMBER = new AttributeType("ORDER-NUMBER", 1, null, RepCode.ASCII);
	/**
	 * No count and no codes: only the label and the unit rule, which is null here, are checked.
	 */
	public final static AttributeType DESCENT_NUMBER = new AttributeType("DESCENT-NUMBER", null, null);
	public final static AttributeType RUN_NUMBER = new AttributeType("RUN-NUMBER", null, null);
	public final static AttributeType WELL_ID = new AttributeType("WELL-ID", 1, null);
	public final static AttributeType WELL_NAME = new AttributeType("WELL-NAME", 1, null, RepCode.ASCII);
	public final static AttributeType FIELD_NAME = new AttributeType("FIELD-NAME", 1, null, RepCode.ASCII);
	public final static AttributeType PRODUCER_CODE = new AttributeType("PRODUCER-CODE", 1, null, RepCode.UNORM);
	public final static AttributeType PRODUCER_NAME = new AttributeType("PRODUCER-NAME", 1, null, RepCode.ASCII);
	public final static AttributeType COMPANY = new AttributeType("COMPANY", 1, null, RepCode.ASCII);
	public final static AttributeType NAME_SPACE_NAME = new AttributeType("NAME-SPACE-NAME", 1, null, RepCode.IDENT);
	public final static AttributeType NAME_SPACE_VERSION = new AttributeType("NAME-SPACE-VERSION", 1, null, RepCode.UVARI);
	public final static AttributeType PERMANENT_DATUM = new AttributeType("PERMANENT-DATUM", 1, null, RepCode.ASCII);
	public final static AttributeType VERTICAL_ZERO = new AttributeType("VERTICAL-ZERO", 1, null, RepCode.ASCII);
	public final static AttributeType PERMANENT_DATUM_ELEVATION = new AttributeType("PERMANENT-DATUM-ELEVATION", 1, null);
	public final static AttributeType ABOVE_PERMANENT_DATUM = new AttributeType("ABOVE-PERMANENT-DATUM", 1, null);
	public final static AttributeType MAGNETIC_DECLINATION = new AttributeType("MAGNETIC-DECLINATION", 1, null);
	public final static AttributeType COORDINATE_1_NAME = new AttributeType("COORDINATE-1-NAME", 1, null, RepCode.ASCII);
	public final static AttributeType COORDINATE_1_VALUE = new AttributeType("COORDINATE-1-VALUE", 1, null);
	public final static AttributeType COORDINATE_2_NAME = new AttributeType("COORDINATE-2-NAME", 1, null, RepCode.ASCII);
	public final static AttributeType COORDINATE_2_VALUE = new AttributeType("COORDINATE-2-VALUE", 1, null);
	public final static AttributeType COORDINATE_3_NAME = new AttributeType("COORDINATE-3-NAME", 1, null, RepCode.ASCII);
	public final static AttributeType COORDINATE_3_VALUE = new AttributeType("COORDINATE-3-VALUE", 1, null);
	public final static AttributeType AXIS_ID = new AttributeType("AXIS-ID", 1, null, RepCode.IDENT);
	public final static AttributeType COORDINATES = new AttributeType("COORDINATES", null, null);
	public final static AttributeType SPACING = new AttributeType("SPACING", 1, null);
	public final static AttributeType GENERAL_MODIFIER = new AttributeType("GENERAL-MODIFIER", null, null, RepCode.ASCII);
	public final static AttributeType QUANTITY = new AttributeType("QUANTITY", 1, null, RepCode.ASCII);
	public final static AttributeType QUANTITY_MODIFIER = new AttributeType("QUANTITY-MODIFIER", null, null, RepCode.ASCII);
	public final static AttributeType ALTERED_FORM = new AttributeType("ALTERED-FORM", 1, null, RepCode.ASCII);
	public final static AttributeType ENTITY = new AttributeType("ENTITY", 1, null, RepCode.ASCII);
	public final static AttributeType ENTITY_MODIFIER = new AttributeType("ENTITY-MODIFIER", null, null, RepCode.ASCII);
	public final static AttributeType ENTITY_NUMBER = new AttributeType("ENTITY-NUMBER", 1, null, RepCode.ASCII);
	public final static AttributeType ENTITY_PART = new AttributeType("ENTITY-PART", 1, null, RepCode.ASCII);
	public final static AttributeType ENTITY_PART_NUMBER = new AttributeType("ENTITY-PART-NUMBER", 1, null, RepCode.ASCII);
	public final static AttributeType GENERIC_SOURCE = new AttributeType("GENERIC-SOURCE", 1, null, RepCode.ASCII);
	public final static AttributeType SOURCE_PART = new AttributeType("SOURCE-PART", null, null, RepCode.ASCII);
	public final static AttributeType SOURCE_PART_NUMBER = new AttributeType("SOURCE-PART-NUMBER", null, null, RepCode.ASCII);
	public final static AttributeType CONDITIONS = new AttributeType("CONDITIONS", null, null, RepCode.ASCII);
	public final static AttributeType STANDARD_SYMBOL = new AttributeType("STANDARD-SYMBOL", 1, null, RepCode.ASCII);
	public final static AttributeType PRIVATE_SYMBOL = new AttributeType("PRIVATE-SYMBOL", 1, null, RepCode.ASCII);
	public final static AttributeType LONG_NAME = new AttributeType("LONG-NAME", 1, null, RepCode.OBNAME, RepCode.ASCII);
	public final static AttributeType PROPERTIES = new AttributeType("PROPERTIES", null, null, RepCode.IDENT);
	public final static AttributeType REPRESENTATION_CODE = new AttributeType("REPRESENTATION-CODE", 1, null, RepCode.USHORT);
	/**
	 * Shares the "UNITS" label with UNITS below; this one requires exactly one value, while UNITS
	 * accepts any count, and both expect the UNITS code.
	 */
	public final static AttributeType UNIT = new AttributeType("UNITS", 1, null, RepCode.UNITS);
	public final static AttributeType DIMENSION = new AttributeType("DIMENSION", null, null, RepCode.UVARI);
	public final static AttributeType AXIS = new AttributeType("AXIS", null, null, RepCode.OBNAME);
	public final static AttributeType ELEMENT_LIMIT = new AttributeType("ELEMENT-LIMIT", null, null, RepCode.UVARI);
	public final static AttributeType SOURCE = new AttributeType("SOURCE", 1, null, RepCode.OBJREF);
	public final static AttributeType DESCRIPTION = new AttributeType("DESCRIPTION", 1, null, RepCode.ASCII);
	public final static AttributeType CHANNELS = new AttributeType("CHANNELS", null, null, RepCode.OBNAME);
	public final static AttributeType INDEX_TYPE = new AttributeType("INDEX-TYPE", 1, null, RepCode.IDENT);
	public final static AttributeType DIRECTION = new AttributeType("DIRECTION", 1, null, RepCode.IDENT);
	public final static AttributeType ENCRYPTED = new AttributeType("ENCRYPTED", 1, null, RepCode.USHORT);
	public final static AttributeType INDEX_MIN = new AttributeType("INDEX-MIN", 1, null);
	public final static AttributeType INDEX_MAX = new AttributeType("INDEX-MAX", 1, null);
	public final static AttributeType FRAME_TYPE = new AttributeType("FRAME-TYPE", 1, null, RepCode.OBNAME);
	public final static AttributeType WELL_REFERENCE_POINT = new AttributeType("WELL-REFERENCE-POINT", 1, null, RepCode.OBNAME);
	public final static AttributeType VALUE = new AttributeType("VALUE", null, null, RepCode.OBNAME);
	public final static AttributeType BOREHOLE_DEPTH = new AttributeType("BOREHOLE-DEPTH", 1, null);
	public final static AttributeType VERTICAL_DEPTH = new AttributeType("VERTICAL-DEPTH", 1, null);
	public final static AttributeType RADIAL_DRIFT = new AttributeType("RADIAL-DRIFT", 1, null);
	public final static AttributeType ANGULAR_DRIFT = new AttributeType("ANGULAR-DRIFT", 1, null);
	public final static AttributeType TIME = new AttributeType("TIME", 1, null);
	public final static AttributeType DEPTH_OFFSET = new AttributeType("DEPTH-OFFSET", 1, null);
	public final static AttributeType MEASURE_POINT_OFFSET = new AttributeType("MEASURE-POINT-OFFSET", 1, null);
	public final static AttributeType TOOL_ZERO_OFFSET = new AttributeType("TOOL-ZERO-OFFSET", 1, null);
	public final static AttributeType DOMAIN = new AttributeType("DOMAIN", 1, null, RepCode.IDENT);
	public final static AttributeType MAXIMUM = new AttributeType("MAXIMUM", 1, null);
	public final static AttributeType MINIMUM = new AttributeType("MINIMUM", 1, null);
	public final static AttributeType ZONES = new AttributeType("ZONES", null, null, RepCode.OBNAME);
	public final static AttributeType VALUES = new AttributeType("VALUES", null, null);
	public final static AttributeType TRADEMARK_NAME = new AttributeType("TRADEMARK-NAME", 1, null, RepCode.ASCII);
	public final static AttributeType STATUS = new AttributeType("STATUS", 1, null, RepCode.STATUS);
	public final static AttributeType TYPE = new AttributeType("TYPE", 1, null, RepCode.IDENT);
	public final static AttributeType SERIAL_NUMBER = new AttributeType("SERIAL-NUMBER", 1, null, RepCode.IDENT);
	public final static AttributeType LOCATION = new AttributeType("LOCATION", 1, null, RepCode.IDENT);
	public final static AttributeType HEIGHT = new AttributeType("HEIGHT", 1, null);
	public final static AttributeType LENGTH = new AttributeType("LENGTH", 1, null);
	public final static AttributeType MINIMUM_DIAMETER = new AttributeType("MINIMUM-DIAMETER", 1, null);
	public final static AttributeType MAXIMUM_DIAMETER = new AttributeType("MAXIMUM-DIAMETER", 1, null);
	public final static AttributeType VOLUME = new AttributeType("VOLUME", 1, null);
	public final static AttributeType WEIGHT = new AttributeType("WEIGHT", 1, null);
	public final static AttributeType HOLE_SIZE = new AttributeType("HOLE-SIZE", 1, null);
	public final static AttributeType PRESSURE = new AttributeType("PRESSURE", 1, null);
	public final static AttributeType TEMPERATURE = new AttributeType("TEMPERATURE", 1, null);
	public final static AttributeType GENERIC_NAME = new AttributeType("GENERIC-NAME", 1, null, RepCode.ASCII);
	public final static AttributeType PARTS = new AttributeType("PARTS", null, null, RepCode.OBNAME);
	public final static AttributeType PARAMETERS = new AttributeType("PARAMETERS", null, null, RepCode.OBNAME);
	/**
	 * Registered under "DESCRIPTION" after DESCRIPTION, so the list for that label runs
	 * DESCRIPTION, OBJDESCRIPTION, DESCRIPTIONS. Unlike DESCRIPTION, it also accepts OBNAME for
	 * the first value.
	 */
	public final static AttributeType OBJDESCRIPTION = new AttributeType("DESCRIPTION", 1, null, RepCode.OBNAME, RepCode.ASCII);
	/**
	 * Second entry under "STATUS"; it is equal to STATUS by equals but expects IDENT instead of
	 * the STATUS code.
	 */
	public final static AttributeType OBJSTATUS = new AttributeType("STATUS", 1, null, RepCode.IDENT);
	public final static AttributeType INPUT_CHANNELS = new AttributeType("INPUT-CHANNELS", null, null, RepCode.OBNAME);
	public final static AttributeType OUTPUT_CHANNELS = new AttributeType("OUTPUT-CHANNELS", null, null, RepCode.OBNAME);
	public final static AttributeType INPUT_COMPUTATIONS = new AttributeType("INPUT-COMPUTATIONS", null, null, RepCode.OBNAME);
	public final static AttributeType OUTPUT_COMPUTATIONS = new AttributeType("OUTPUT-COMPUTATIONS", null, null, RepCode.OBNAME);
	public final static AttributeType COMMENTS = new AttributeType("COMMENTS", null, null, RepCode.ASCII);
	/**
	 * Second entry under "SOURCE"; with no count or codes it accepts values that SOURCE's
	 * single-OBJREF rule would reject, such as two values.
	 */
	public final static AttributeType CSOURCE = new AttributeType("SOURCE", null, null);
	public final static AttributeType PHASE = new AttributeType("PHASE", 1, null, RepCode.IDENT);
	public final static AttributeType MEASUREMENT_SOURCE = new AttributeType("MEASUREMENT-SOURCE", 1, null, RepCode.OBJREF);
	public final static AttributeType MEASUREMENT = new AttributeType("MEASUREMENT", null, null);
	public final static AttributeType SAMPLE_COUNT = new AttributeType("SAMPLE-COUNT", 1, null);
	public final static AttributeType MAXIMUM_DEVIATION = new AttributeType("MAXIMUM-DEVIATION", 1, null);
	public final static AttributeType STANDARD_DEVIATION = new AttributeType("STANDARD-DEVIATION", 1, null);
	public final static AttributeType BEGIN_TIME = new AttributeType("BEGIN-TIME", 1, null);
	public final static AttributeType DURATION = new AttributeType("DURATION", 1, null);
	public final static AttributeType REFERENCE = new AttributeType("REFERENCE", null, null);
	public final static AttributeType STANDARD = new AttributeType("STANDARD", null, null);
	public final static AttributeType PLUS_TOLERANCE = new AttributeType("PLUS-TOLERANCE", null, null);
	public final static AttributeType MINUS_TOLERANCE = new AttributeType("MINUS-TOLERANCE", null, null);
	public final static AttributeType LABEL = new AttributeType("LABEL", 1, null, RepCode.IDENT);
	/**
	 * Its label is "COEFFICIENTS", so it shares a list with COEFFICIENTS below; this entry has no
	 * code rule, while the later one requires OBNAME.
	 */
	public final static AttributeType CALIBRATION_COEFFICIENTS = new AttributeType("COEFFICIENTS", null, null);
	public final static AttributeType REFERENCES = new AttributeType("REFERENCES", null, null);
	public final static AttributeType PLUS_TOLERANCES = new AttributeType("PLUS-TOLERANCES", null, null);
	public final static AttributeType MINUS_TOLERANCES = new AttributeType("MINUS-TOLERANCES", null, null);
	public final static AttributeType CALIBRATED_CHANNELS = new AttributeType("CALIBRATED-CHANNELS", null, null, RepCode.OBNAME);
	public final static AttributeType UNCALIBRATED_CHANNELS = new AttributeType("UNCALIBRATED-CHANNELS", null, null, RepCode.OBNAME);
	public final static AttributeType COEFFICIENTS = new AttributeType("COEFFICIENTS", null, null, RepCode.OBNAME);
	public final static AttributeType MEASUREMENTS = new AttributeType("MEASUREMENTS", null, null, RepCode.OBNAME);
	public final static AttributeType METHOD = new AttributeType("METHOD", 1, null, RepCode.IDENT);
	public final static AttributeType OBJECT_TYPE = new AttributeType("OBJECT-TYPE", 1, null, RepCode.IDENT);
	public final static AttributeType OBJECT_LIST = new AttributeType("OBJECT_LIST", 1, null, RepCode.OBNAME, RepCode.OBJREF);
	public final static AttributeType GROUP_LIST = new AttributeType("GROUP_LIST", 1, null, RepCode.OBNAME);
	public final static AttributeType OUTPUT_CHANNEL = new AttributeType("OUTPUT-CHANNEL", 1, null, RepCode.OBNAME);
	public final static AttributeType CONSUMER_NAME = new AttributeType("CONSUMER-NAME", 1, null, RepCode.IDENT);
	public final static AttributeType BOREHOLE_DRIFT = new AttributeType("BOREHOLE-DRIFT", 1, null);
	public final static AttributeType TEXT = new AttributeType("TEXT", null, null, RepCode.ASCII);
	public final static AttributeType TAG_CHANNEL = new AttributeType("TAG-CHANNEL", 1, null, RepCode.OBNAME);
	public final static AttributeType TAG_VALUE = new AttributeType("TAG-VALUE", null, null);
	public final static AttributeType FRAME_TYPES = new AttributeType("FRAME-TYPES", null, null, RepCode.OBNAME);
	public final static AttributeType FRAME_NUMBERS = new AttributeType("FRAME-NUMBERS", null, null, RepCode.UVARI);
	public final static AttributeType COMMENT = new AttributeType("COMMENT", 1, null, RepCode.ASCII);
	public final static AttributeType OBJECT = new AttributeType("OBJECT", 1, null, RepCode.OBJREF);
	public final static AttributeType ATTRIBUTE = new AttributeType("ATTRIBUTE", 1, null, RepCode.IDENT);
	public final static AttributeType NEW = new AttributeType("NEW", 1, null, RepCode.IDENT);
	public final static AttributeType OLD = new AttributeType("OLD", 1, null, RepCode.IDENT);
	/**
	 * Label "CODE", first in that label's list ahead of CODE, which adds a USHORT rule for the
	 * first value.
	 */
	public final static AttributeType UCODES = new AttributeType("CODE", 1, null);
	public final static AttributeType IDENTIFIER = new AttributeType("IDENTIFIER", 1, null, RepCode.IDENT);
	/**
	 * Third "DESCRIPTION" entry, with no count and no code rule, so any attribute carrying that
	 * label matches it.
	 */
	public final static AttributeType DESCRIPTIONS = new AttributeType("DESCRIPTION", null, null);
	public final static AttributeType COUNT = new AttributeType("COUNT", null, null, RepCode.UVARI);
	public final static AttributeType UNITS = new AttributeType("UNITS", null, null, RepCode.UNITS);
	public final static AttributeType UPDATABLE = new AttributeType("UPDATABLE", 1, null);
	public final static AttributeType REFERENCED_TYPES = new AttributeType("REFERENCED-TYPES", null, null, RepCode.IDENT);
	public final static AttributeType CODES = new AttributeType("CODES", null, null, RepCode.OBNAME);
	public final static AttributeType ATTRIBUTES = new AttributeType("ATTRIBUTES", null, null, RepCode.OBNAME);
	public final static AttributeType UNIT_SYMBOL = new AttributeType("UNIT-SYMBOL", 1, null, RepCode.UNITS);
	public final static AttributeType UNIT_EXPRESSION = new AttributeType("UNIT-EXPRESSION", 1, null, RepCode.UNITS);
	public final static AttributeType UNIT_OFFSET = new AttributeType("UNIT-OFFSET", 1, null);
	public final static AttributeType CODE = new AttributeType("CODE", 1, null, RepCode.USHORT);
	public final static AttributeType SYMBOL = new AttributeType("SYMBOL", 1, null, RepCode.IDENT);
	public final static AttributeType OBJECT_TYPES = new AttributeType("OBJECT-TYPES", null, null, RepCode.OBNAME);
	public final static AttributeType DESCRIPTOR_TYPE = new AttributeType("DESCRIPTOR-TYPE", 1, null, RepCode.OBNAME);
	public final static AttributeType PUBLIC_VERSION = new AttributeType("PUBLIC-VERSION", 1, null, RepCode.IDENT);
	public final static AttributeType EFLRS = new AttributeType("ELFRS", null, null, RepCode.OBNAME);
	public final static AttributeType IFLRS = new AttributeType("ILFRS", null, null, RepCode.OBNAME);
	public final static AttributeType REPRESENTATIONS = new AttributeType("REPRESENTATIONS", null, null, RepCode.OBNAME);
	public final static AttributeType NAME_PART_TYPE = new AttributeType("NAME-PART-TYPE", 1, null, RepCode.IDENT);
	public final static AttributeType NAME_PART_VALUE = new AttributeType("NAME-PART-VALUE", 1, null, RepCode.ASCII);
	/**
	 * Second entry under "VERSION", after VERSION. VERSION expects ASCII and this one expects
	 * UVARI, so only matching with codes tells them apart.
	 */
	public final static AttributeType LEXICON_VERSION = new AttributeType("VERSION", 1, null, RepCode.UVARI);
	public final static AttributeType IDENTIFIER_VERSION = new AttributeType("IDENTIFIER-VERSION", 1, null, RepCode.UVARI);
	public final static AttributeType INITIAL_DESCRIPTION = new AttributeType("INITIAL-DESCRIPTION", 1, null, RepCode.ASCII);
	public final static AttributeType LONG_NAMES = new AttributeType("LONG-NAMES", null, null, RepCode.OBNAME);
	public final static AttributeType GENERIC_NAMES = new AttributeType("GENERIC-NAMES", null, null, RepCode.ASCII);
	public final static AttributeType OPTIONS = new AttributeType("OPTIONS", null, null, RepCode.OBNAME);
	public final static AttributeType VERSIONS = new AttributeType("VERSIONS", null, null, RepCode.UVARI);
	public final static AttributeType ALIASES = new AttributeType("ALIASES", null, null, RepCode.IDENT);
	public final static AttributeType ALIAS_NAME_SPACES = new AttributeType("ALIAS-NAME-SPACES", null, null, RepCode.IDENT);
	public final static AttributeType ALIAS_VERSIONS = new AttributeType("ALIAS-VERSIONS", null, null, RepCode.UVARI);
	public final static AttributeType BASE_NAME = new AttributeType("BASE-NAME", 1, null, RepCode.IDENT);
	public final static AttributeType BASE_VERSION = new AttributeType("BASE-VERSION", 1, null, RepCode.UVARI);
	/**
	 * Last constant; any new constant must also be declared below the map so that the registry
	 * exists when it registers.
	 */
	public final static AttributeType CURRENT_VERSION = new AttributeType("CURRENT-VERSION", 1, null, RepCode.UVARI);
}
