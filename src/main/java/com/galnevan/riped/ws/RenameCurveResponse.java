/*
 * Binds the XML complex type renameCurveResponse to one element that carries a
 * DefaultResponseDocument for JAXB.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "renameCurveResponse", propOrder = {
	"_return"
})
public class RenameCurveResponse {
	// Maps the Java field _return onto the element name return, which the language reserves; the
	// propOrder entry follows the field name.
	@XmlElement(name = "return")
	protected DefaultResponseDocument _return;

	public DefaultResponseDocument getReturn() {
		return _return;
	}

	public void setReturn(DefaultResponseDocument value) {
		this._return = value;
	}
}
