/*
 * Holds one log record as an XML-bound value object. JAXB reads and writes the fields directly and
 * emits the elements in propOrder sequence, while the accessors serve Java callers. No field is
 * validated or derived, and each value is returned exactly as it was set.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * With field access, renaming a field renames its XML element. Each field must also appear in
 * propOrder, or building the JAXB context fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "log", propOrder = { "logID", "objectID", "operationParameters", "operationTime", "operationType",
		"userID" })
public class Log {

	protected long logID;
	protected long objectID;
	protected String operationParameters;
	// Mapped to xs:dateTime; it stays null and is left out of the output when unset.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar operationTime;
	protected String operationType;
	protected long userID;

	public long getLogID() {
		return logID;
	}

	public void setLogID(long value) {
		this.logID = value;
	}

	public long getObjectID() {
		return objectID;
	}

	public void setObjectID(long value) {
		this.objectID = value;
	}

	public String getOperationParameters() {
		return operationParameters;
	}

	public void setOperationParameters(String value) {
		this.operationParameters = value;
	}

	public XMLGregorianCalendar getOperationTime() {
		return operationTime;
	}

	public void setOperationTime(XMLGregorianCalendar value) {
		this.operationTime = value;
	}

	public String getOperationType() {
		return operationType;
	}

	public void setOperationType(String value) {
		this.operationType = value;
	}

	public long getUserID() {
		return userID;
	}

	public void setUserID(long value) {
		this.userID = value;
	}

}
