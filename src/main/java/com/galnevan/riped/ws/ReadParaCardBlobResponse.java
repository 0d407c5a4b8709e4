/*
 * Binds the XML complex type readParaCardBlobResponse to a single element that carries a
 * ReadBlobDataResponseDocument, for JAXB marshalling and unmarshalling.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "readParaCardBlobResponse", propOrder = {
	"_return"
})
public class ReadParaCardBlobResponse {
	// The XML element is named return, which is a Java keyword, so the field is called _return;
	// propOrder lists the field name and must change with it.
	@XmlElement(name = "return")
	protected ReadBlobDataResponseDocument _return;

	public ReadBlobDataResponseDocument getReturn() {
		return _return;
	}

	public void setReturn(ReadBlobDataResponseDocument value) {
		this._return = value;
	}
}
