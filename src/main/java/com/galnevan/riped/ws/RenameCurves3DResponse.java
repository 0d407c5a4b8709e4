/*
 * Binds the XML complex type renameCurves3DResponse to a single element that carries a
 * DefaultResponseDocument for JAXB.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "renameCurves3DResponse", propOrder = {
	"_return"
})
public class RenameCurves3DResponse {
	// The element name return is mapped onto _return because the keyword cannot name a field;
	// propOrder must be kept in step with the field name.
	@XmlElement(name = "return")
	protected DefaultResponseDocument _return;

	public DefaultResponseDocument getReturn() {
		return _return;
	}

	public void setReturn(DefaultResponseDocument value) {
		this._return = value;
	}
}
