/*
 * Plain XML-bound record of a project: a numeric id, a name, an int index and two strings,
 * testGroup and watchCode, written in propOrder sequence. The accessors store and return values
 * unchanged.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "logProject", propOrder = { "logPrjID", "logPrjName", "prjIndex", "testGroup", "watchCode" })
public class LogProject {

	// logPrjID and prjIndex read as 0 when their elements are absent, while the three strings stay
	// null and are left out of the output.
	protected long logPrjID;
	protected String logPrjName;
	protected int prjIndex;
	protected String testGroup;
	protected String watchCode;

	public long getLogPrjID() {
		return logPrjID;
	}

	public void setLogPrjID(long value) {
		this.logPrjID = value;
	}

	public String getLogPrjName() {
		return logPrjName;
	}

	public void setLogPrjName(String value) {
		this.logPrjName = value;
	}

	public int getPrjIndex() {
		return prjIndex;
	}

	public void setPrjIndex(int value) {
		this.prjIndex = value;
	}

	public String getTestGroup() {
		return testGroup;
	}

	public void setTestGroup(String value) {
		this.testGroup = value;
	}

	public String getWatchCode() {
		return watchCode;
	}

	public void setWatchCode(String value) {
		this.watchCode = value;
	}

}
