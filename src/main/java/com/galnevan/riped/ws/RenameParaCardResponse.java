/*
 * Binds the XML complex type renameParaCardResponse to one element that holds a
 * DefaultResponseDocument for JAXB.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "renameParaCardResponse", propOrder = {
	"_return"
})
public class RenameParaCardResponse {
	// Because return is reserved in Java, the element is mapped onto _return, and propOrder lists
	// the field name rather than the element name.
	@XmlElement(name = "return")
	protected DefaultResponseDocument _return;

	public DefaultResponseDocument getReturn() {
		return _return;
	}

	public void setReturn(DefaultResponseDocument value) {
		this._return = value;
	}
}
