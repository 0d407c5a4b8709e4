/*
 * Root of the curve-description hierarchy, holding the identifying fields every logging item
 * shares: category, id, name, a one-byte type and propertiesEX. The @XmlSeeAlso list registers the
 * three direct subclasses, so a context built from this class can read and write them as xsi:type
 * variants.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "logCurveBase", propOrder = { "categoryID", "loggingId", "loggingName", "loggingType", "propertiesEX" })
@XmlSeeAlso({ LogDocInfo.class, LogCurveInfo.class, LogTableInfo.class })
public class LogCurveBase {

	protected long categoryID;
	protected long loggingId;
	protected String loggingName;
	// loggingType is a signed byte, so only values from -128 to 127 fit.
	protected byte loggingType;
	protected String propertiesEX;

	public long getCategoryID() {
		return categoryID;
	}

	public void setCategoryID(long value) {
		this.categoryID = value;
	}

	public long getLoggingId() {
		return loggingId;
	}

	public void setLoggingId(long value) {
		this.loggingId = value;
	}

	public String getLoggingName() {
		return loggingName;
	}

	public void setLoggingName(String value) {
		this.loggingName = value;
	}

	public byte getLoggingType() {
		return loggingType;
	}

	public void setLoggingType(byte value) {
		this.loggingType = value;
	}

	public String getPropertiesEX() {
		return propertiesEX;
	}

	public void setPropertiesEX(String value) {
		this.propertiesEX = value;
	}

}
