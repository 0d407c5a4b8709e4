package com.quavilio.util.units;

/**
 * This class implements the core functionality required by all
 * implementations of Units. 
 */
public abstract class AbstractUnits implements Units {

	/**
	 * Compares the Long form of the units when two instances.
	 * <b>IT DOES NOT COMPARE ABBREVIATED FORMS</b> 
	 */
	@Override
	public boolean equals(Object comp_obj) {
		if (comp_obj == null) {
			return false;
		}
		if (this == comp_obj) {
			return true;
		}
		if (!(comp_obj instanceof Units)) {
			return false;
		}
		Units compare_units = (Units) comp_obj;
		// Only long names are compared, so any two Units with equal long names are equal, whatever
		// their class or abbreviation.
		boolean units_equal = this.getLongName().equals(
				compare_units.getLongName());
		return units_equal;
	}

	/**
	 * Hashes the Long form of the units, consistent with equals.
	 */
	@Override
	public int hashCode() {
		String long_name = this.getLongName();
		return long_name == null ? 0 : long_name.hashCode();
	}
}
