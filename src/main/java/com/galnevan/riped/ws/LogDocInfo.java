/*
 * Adds one long, docLength, to LogCurveBase. It is bound as the last XML element, after the
 * inherited ones, and reads as 0 when its element is absent.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "logDocInfo", propOrder = { "docLength" })
public class LogDocInfo extends LogCurveBase {

	protected long docLength;

	public long getDocLength() {
		return docLength;
	}

	public void setDocLength(long value) {
		this.docLength = value;
	}

}
