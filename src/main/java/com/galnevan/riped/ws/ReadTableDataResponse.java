/*
 * Binds the XML complex type readTableDataResponse to one element that holds a
 * ReadBlobDataResponseDocument for JAXB.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readTableDataResponse", propOrder = {
	"_return"
})
public class ReadTableDataResponse {
	// The field is called _return because the element name return is reserved in Java; propOrder
	// refers to the field name, not the XML name.
	@XmlElement(name = "return")
	protected ReadBlobDataResponseDocument _return;

	public ReadBlobDataResponseDocument getReturn() {
		return _return;
	}

	public void setReturn(ReadBlobDataResponseDocument value) {
		this._return = value;
	}
}
