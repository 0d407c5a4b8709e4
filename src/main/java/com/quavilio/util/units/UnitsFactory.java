package com.quavilio.util.units;

import java.util.HashMap;

/*
 * The factory class for creating instances of Units
 */
public class UnitsFactory {

	/**
	 * Built on the first lookup. Both maps hold lowercased keys and share one instance per unit.
	 */
	private static HashMap<String, Units> _abbrev_units;
	private static HashMap<String, Units> _full_units;
	
    /**
	 * Gets an instance of a Units implementation for the provided
	 * name of the units.
	 *
	 * @param units_name  - A String containing either the full Name of
	 * the units for which an instance is desired or an abbreviation 
	 * of the name of the units
	 * @return - Instance of the appropriate units based either on the 
	 * full name the units or an abbreviation of the names.  If the name
	 * of the units is not recognized, a null is returned
	 */
	public static Units getUnitsInstance(String units_name) {
		Units rtn_units = null;
		if(_abbrev_units == null) {
			_init_units_hashmap();
		}
		// A null name throws NullPointerException. Lowercasing matches the stored keys, so "CM"
		// and "Centimeters" both find Centimeters.
		String lc_units_name = units_name.toLowerCase();
		// Abbreviations are checked first, so an abbreviation wins over another unit's identical
		// long name.
		if(_abbrev_units.containsKey(lc_units_name)) {
			rtn_units = _abbrev_units.get(lc_units_name);
		} else if(_full_units.containsKey(lc_units_name)) {
			rtn_units = _full_units.get(lc_units_name);
		}
		return rtn_units;
	}
	
	/*
	 * Initialize and populate the hashmaps
	 */
	private static void _init_units_hashmap() {
		_abbrev_units = new HashMap<String, Units> ();
		_full_units = new HashMap<String, Units> ();
		_add_to_hashmaps(new Centimeters());
		_add_to_hashmaps(new Feet());
		_add_to_hashmaps(new Inches());
		_add_to_hashmaps(new Meters());
		_add_to_hashmaps(new Seconds());
		_add_to_hashmaps(new Millimeters());
		_add_to_hashmaps(new Degrees());
		_add_to_hashmaps(new Radians());
	}
	
	/*
	 * Add a units instance to the hash maps based on the abbreviation and 
	 * the full name. All entries are stored as lower case in order to be 
	 * case insensitive.
	 */
	private static void _add_to_hashmaps(Units units) {
		// A later unit with the same lowercased key replaces the earlier entry.
		_abbrev_units.put(units.getAbbreviation().toLowerCase(), units);
		_full_units.put(units.getLongName().toLowerCase(), units);
	}
	
}
