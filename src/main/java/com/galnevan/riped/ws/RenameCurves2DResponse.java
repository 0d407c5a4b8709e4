/*
 * Binds the XML complex type renameCurves2DResponse to one element that carries a
 * DefaultResponseDocument for JAXB.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "renameCurves2DResponse", propOrder = {
	"_return"
})
public class RenameCurves2DResponse {
	// The field is named _return because return is a Java keyword; the annotation restores the XML
	// name, and propOrder keeps the field name.
	@XmlElement(name = "return")
	protected DefaultResponseDocument _return;

	public DefaultResponseDocument getReturn() {
		return _return;
	}

	public void setReturn(DefaultResponseDocument value) {
		this._return = value;
	}
}
