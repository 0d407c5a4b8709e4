/*
 * Binds the XML complex type renameResSubFileResponse to a single element that holds a
 * DefaultResponseDocument for JAXB.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "renameResSubFileResponse", propOrder = {
	"_return"
})
public class RenameResSubFileResponse {
	// Maps _return onto the element name return, which cannot name a Java field; propOrder keeps
	// the field name, so the two change together.
	@XmlElement(name = "return")
	protected DefaultResponseDocument _return;

	public DefaultResponseDocument getReturn() {
		return _return;
	}

	public void setReturn(DefaultResponseDocument value) {
		this._return = value;
	}
}
