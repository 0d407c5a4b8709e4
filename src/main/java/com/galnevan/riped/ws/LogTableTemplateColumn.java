/*
 * Defines one column of a table template: its id, name, unit, a default value held as text,
 * element count and type, length, owning templateID and valueListID. Instances appear both in
 * LogTableInfo.tableColumns and in LogTableTemplateInfo.columnList, so a change to this class
 * alters both XML payloads.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "logTableTemplateColumn", propOrder = { "columnID", "columnName", "dataUnit", "defaultValue",
		"elementNumber", "elementType", "length", "templateID", "valueListID" })
public class LogTableTemplateColumn {

	protected long columnID;
	protected String columnName;
	protected String dataUnit;
	// defaultValue is kept as a String whatever the column's elementType, so any conversion
	// happens outside this class.
	protected String defaultValue;
	protected int elementNumber;
	// elementType is a signed byte, holding values from -128 to 127.
	protected byte elementType;
	protected int length;
	// This templateID is independent of the enclosing template's templateID; nothing keeps the two
	// equal.
	protected long templateID;
	protected long valueListID;

	public long getColumnID() {
		return columnID;
	}

	public void setColumnID(long value) {
		this.columnID = value;
	}

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String value) {
		this.columnName = value;
	}

	public String getDataUnit() {
		return dataUnit;
	}

	public void setDataUnit(String value) {
		this.dataUnit = value;
	}

	public String getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(String value) {
		this.defaultValue = value;
	}

	public int getElementNumber() {
		return elementNumber;
	}

	public void setElementNumber(int value) {
		this.elementNumber = value;
	}

	public byte getElementType() {
		return elementType;
	}

	public void setElementType(byte value) {
		this.elementType = value;
	}

	public int getLength() {
		return length;
	}

	public void setLength(int value) {
		this.length = value;
	}

	public long getTemplateID() {
		return templateID;
	}

	public void setTemplateID(long value) {
		this.templateID = value;
	}

	public long getValueListID() {
		return valueListID;
	}

	public void setValueListID(long value) {
		this.valueListID = value;
	}

}
