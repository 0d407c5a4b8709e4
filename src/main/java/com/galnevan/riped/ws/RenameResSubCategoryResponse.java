/*
 * Binds the XML complex type renameResSubCategoryResponse to one element that carries a
 * DefaultResponseDocument for JAXB.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "renameResSubCategoryResponse", propOrder = {
	"_return"
})
public class RenameResSubCategoryResponse {
	// Because return is reserved in Java, the element is stored in _return, and the propOrder
	// entry must match that field name.
	@XmlElement(name = "return")
	protected DefaultResponseDocument _return;

	public DefaultResponseDocument getReturn() {
		return _return;
	}

	public void setReturn(DefaultResponseDocument value) {
		this._return = value;
	}
}
