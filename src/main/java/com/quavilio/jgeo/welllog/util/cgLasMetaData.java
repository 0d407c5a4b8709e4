/*
 * Describes one LAS metadata item by name, unit and description. Its value type goes into the
 * inherited property store under the "VALUE_TYPE" key, and getValueType reads it back with a cast.
 */
package com.quavilio.jgeo.welllog.util;

import com.quavilio.jgeo.welllog.model.data.cgAbstractMetaData;

public class cgLasMetaData extends cgAbstractMetaData {
	private String _name;
	private String _unit;
	private String _description;
	public enum ValueType { DateTime, String, Integer, Double };
	private static String VALUE_TYPE = "VALUE_TYPE";
	
	public cgLasMetaData(String name, String unit, ValueType type, String description) {
		this._name = name;
		this._unit = unit;
		this._description = description;
		this.setValue(VALUE_TYPE, type);
	}
	
	public String getName() { return _name; }
	public String getUnit() { return _unit; }
	public ValueType getValueType() { return (ValueType)this.getValue(VALUE_TYPE); }
	public String getDescription() { return _description; }

	@Override
	public String toString() {
		// Shows the fields together with up to the inherited property listing, produced by
		// propertiesToString with argument 10.
		return "cgLasMetaData [name=" + _name + ", unit=" + _unit
				+ ", valueType=" + this.getValueType() + ", description=" + _description
				+ ", properties=" + propertiesToString(10) + "]";
	}
	
}
