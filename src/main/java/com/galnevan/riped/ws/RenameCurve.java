/*
 * Binds the XML complex type renameCurve to one arg0 element that holds a TokenRenameCurveDocument
 * for JAXB marshalling.
 */
package com.galnevan.riped.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "renameCurve", propOrder = {
	"arg0"
})
public class RenameCurve {
	// Under FIELD access the field name sets the element name arg0 and must match the propOrder
	// entry above.
	protected TokenRenameCurveDocument arg0;

	public TokenRenameCurveDocument getArg0() {
		return arg0;
	}

	public void setArg0(TokenRenameCurveDocument value) {
		this.arg0 = value;
	}
}
