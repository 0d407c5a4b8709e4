/*
 * Describes a table template: its birthDate, category, comment, id, name, an int type, and the
 * ordered column definitions. Only columnList is computed on access. Every other member is a plain
 * stored value bound to an XML element in propOrder sequence.
 */
package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "logTableTemplateInfo", propOrder = { "birthDate", "category", "columnList", "comment", "templateID",
		"templateName", "templateType" })
public class LogTableTemplateInfo {

	// Bound as xs:dateTime. XMLGregorianCalendar keeps any timezone offset, and a null value
	// leaves the element out.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar birthDate;
	protected String category;
	@XmlElement(nillable = true)
	protected List<LogTableTemplateColumn> columnList;
	protected String comment;
	protected long templateID;
	protected String templateName;
	protected int templateType;

	public XMLGregorianCalendar getBirthDate() {
		return birthDate;
	}

	public void setBirthDate(XMLGregorianCalendar value) {
		this.birthDate = value;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String value) {
		this.category = value;
	}

	// Created empty on the first call and returned live, so items added to the result become part
	// of this object. There is no setter, and JAXB fills the field directly during unmarshalling.
	public List<LogTableTemplateColumn> getColumnList() {
		if (columnList == null) {
			columnList = new ArrayList<LogTableTemplateColumn>();
		}
		return this.columnList;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String value) {
		this.comment = value;
	}

	public long getTemplateID() {
		return templateID;
	}

	public void setTemplateID(long value) {
		this.templateID = value;
	}

	public String getTemplateName() {
		return templateName;
	}

	public void setTemplateName(String value) {
		this.templateName = value;
	}

	public int getTemplateType() {
		return templateType;
	}

	public void setTemplateType(int value) {
		this.templateType = value;
	}

}
