/*
 * Binds the XML complex type saveCurve1dAsResponse to one element that carries a
 * GetCurve1DInfoReponseDocument for JAXB.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "saveCurve1dAsResponse", propOrder = {
	"_return"
})
public class SaveCurve1DAsResponse {
	// Because return is a Java keyword, the element is mapped onto _return; the propOrder entry
	// uses the field name and must follow it.
	@XmlElement(name = "return")
	protected GetCurve1DInfoReponseDocument _return;

	public GetCurve1DInfoReponseDocument getReturn() {
		return _return;
	}

	public void setReturn(GetCurve1DInfoReponseDocument value) {
		this._return = value;
	}
}
