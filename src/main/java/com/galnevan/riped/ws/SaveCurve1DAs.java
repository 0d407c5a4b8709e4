/*
 * Binds the XML complex type saveCurve1dAs, with a lowercase d unlike the class name, to one arg0
 * element that holds a TokenIDNameDocument.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "saveCurve1dAs", propOrder = {
	"arg0"
})
public class SaveCurve1DAs {
	// JAXB reads and writes this field directly, and the XML type name, not the class name, must
	// match the schema.
	protected TokenIDNameDocument arg0;

	public TokenIDNameDocument getArg0() {
		return arg0;
	}

	public void setArg0(TokenIDNameDocument value) {
		this.arg0 = value;
	}
}
