/*
 * Describes a table logging item: row and column counts, a data size, the template it follows by
 * id and name, and that template's column definitions as LogTableTemplateColumn entries. Nothing
 * checks that columnNum matches the size of tableColumns.
 */
package com.galnevan.riped.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "logTableInfo", propOrder = { "columnNum", "dataSize", "rowNum", "tableColumns", "templateID",
		"templateName" })
public class LogTableInfo extends LogCurveBase {

	protected int columnNum;
	protected int dataSize;
	protected int rowNum;
	// nillable lets a null entry in the list be written as an xsi:nil element instead of being
	// dropped.
	@XmlElement(nillable = true)
	protected List<LogTableTemplateColumn> tableColumns;
	protected long templateID;
	protected String templateName;

	public int getColumnNum() {
		return columnNum;
	}

	public void setColumnNum(int value) {
		this.columnNum = value;
	}

	public int getDataSize() {
		return dataSize;
	}

	public void setDataSize(int value) {
		this.dataSize = value;
	}

	public int getRowNum() {
		return rowNum;
	}

	public void setRowNum(int value) {
		this.rowNum = value;
	}

	// There is no setter, so callers fill the list through this returned live reference, which is
	// created empty on the first call.
	public List<LogTableTemplateColumn> getTableColumns() {
		if (tableColumns == null) {
			tableColumns = new ArrayList<LogTableTemplateColumn>();
		}
		return this.tableColumns;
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

}
