/*
 * Binds the XML complex type renameCurves1DResponse to a single element that holds a
 * DefaultResponseDocument for JAXB.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "renameCurves1DResponse", propOrder = {
	"_return"
})
public class RenameCurves1DResponse {
	// The element is named return, which is reserved in Java, so the field is _return, and
	// propOrder must list that field name.
	@XmlElement(name = "return")
	protected DefaultResponseDocument _return;

	public DefaultResponseDocument getReturn() {
		return _return;
	}

	public void setReturn(DefaultResponseDocument value) {
		this._return = value;
	}
}
