/*
 * Binds the XML complex type readResourceBlobResponse to one element that carries a
 * ReadBlobDataResponseDocument for JAXB.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readResourceBlobResponse", propOrder = {
	"_return"
})
public class ReadResourceBlobResponse {
	// The name return cannot be a Java identifier, so the element is mapped onto _return; renaming
	// the field also requires updating the propOrder entry.
	@XmlElement(name = "return")
	protected ReadBlobDataResponseDocument _return;

	public ReadBlobDataResponseDocument getReturn() {
		return _return;
	}

	public void setReturn(ReadBlobDataResponseDocument value) {
		this._return = value;
	}
}
